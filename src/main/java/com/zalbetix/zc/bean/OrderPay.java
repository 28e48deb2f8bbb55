/*
 * Carries four strings, pay_id, pay_money, product_name and people_fundraiser, with plain getters
 * and setters. pay_money stays text, so a value like "abc" or an empty string is stored without
 * error, and any arithmetic needs the caller to parse it first.
 */
package com.zalbetix.zc.bean;

public class OrderPay {
    private String pay_id;
    private String pay_money;
    private String product_name;
    private String people_fundraiser;

    public String getPeople_fundraiser() {
        return people_fundraiser;
    }

    public void setPeople_fundraiser(String people_fundraiser) {
        this.people_fundraiser = people_fundraiser;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}

/*
 * Holds four account money values as strings with plain getters and setters. Nothing is parsed,
 * summed or checked, so money_total is not derived from the other three, and null, empty or
 * non-numeric values pass through unchanged.
 */
package com.zalbetix.zc.bean;

public class AccountInfo {
    private String money_balance;
    private String money_dongjie;
    private String money_leijishouyi;
    private String money_total;

    public String getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(String money_balance) {
        this.money_balance = money_balance;
    }

    public String getMoney_dongjie() {
        return money_dongjie;
    }

    public void setMoney_dongjie(String money_dongjie) {
        this.money_dongjie = money_dongjie;
    }

    public String getMoney_leijishouyi() {
        return money_leijishouyi;
    }

    public void setMoney_leijishouyi(String money_leijishouyi) {
        this.money_leijishouyi = money_leijishouyi;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }
}

/*
 * Holds one order line for listing intended or completed projects: ids, the product name, the
 * title image URL, the total price, the rebate type and value, and the deal and payment states.
 * Every field is a String that is set and read back unchanged, so no amount, date or state is
 * parsed or checked here.
 */
package com.zalbetix.zc.ui.my.bean;

/**
 * 用于我的-意向项目或成交项目，的item实体类
 */

public class ProjectItem {

    // 时间
    private String create_time;
    // 标题图
    private String list_image_url;
    // 产品总价
    private String money_total;
    // 订单编号
    private String order_id;
    // 产品id
    private String product_id;
    // 产品名称
    private String product_name;
    // 返费类型
    private String rebate_name;
    // 返费
    private String rebate_value;
    // 交易状态
    private String state_deal;
    // 支付状态
    private String state_pay;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getList_image_url() {
        return list_image_url;
    }

    /**
     * The image URL is stored as given, with no check that it is well formed.
     */
    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getMoney_total() {
        return money_total;
    }

    /**
     * The total price is stored as text, so callers must parse it before any arithmetic and must
     * handle null or empty values.
     */
    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getRebate_name() {
        return rebate_name;
    }

    public void setRebate_name(String rebate_name) {
        this.rebate_name = rebate_name;
    }

    public String getRebate_value() {
        return rebate_value;
    }

    /**
     * The rebate value is a string stored beside its type name; nothing here ties the value to the
     * type or checks its format.
     */
    public void setRebate_value(String rebate_value) {
        this.rebate_value = rebate_value;
    }

    public String getState_deal() {
        return state_deal;
    }

    /**
     * Deal and payment states are separate strings, so one order can carry any mix of the two; no
     * allowed values are enforced.
     */
    public void setState_deal(String state_deal) {
        this.state_deal = state_deal;
    }

    public String getState_pay() {
        return state_pay;
    }

    public void setState_pay(String state_pay) {
        this.state_pay = state_pay;
    }
}

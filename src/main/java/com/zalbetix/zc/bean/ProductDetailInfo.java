/*
 * Holds one product's detail as plain fields with getters and setters and no other logic: the same
 * twenty-four string fields as ProductItem plus an attachment list. Every value, including counts,
 * prices and times, is kept as a String, so callers must parse and check them. Setters store their
 * input unchanged, so null or empty values pass through, and each getter returns null until its
 * setter runs.
 */
package com.zalbetix.zc.bean;

import java.util.List;

public class ProductDetailInfo {

    /**
     * getAttList hands back this same list reference, so changes made through it change this
     * object. It is null until setAttList is called.
     */
    private List<ProductAttachment> attList;
    private String att_name;
    /**
     * Both purchase bounds are strings, and nothing keeps buy_num_min at or below buy_num_max;
     * values "5" and "2" are accepted together.
     */
    private String buy_num_max;
    private String buy_num_min;
    private String create_time;
    /**
     * The three inventory values are stored independently, and nothing makes remain plus salesed
     * equal totle; for example 100, 30 and 50 are all accepted together.
     */
    private String inventory_num_remain;
    private String inventory_num_salesed;
    private String inventory_num_totle;
    /**
     * key_words_list is one String, not a list, so any splitting is left to the caller.
     */
    private String key_words_list;
    private String list_image_url;
    private String operation_time;
    /**
     * order_weight_value is also text, so comparing it as a string puts "10" before "9"; numeric
     * ordering needs parsing first.
     */
    private String order_weight_value;
    private String other_flag;
    private String people_fundraiser;
    private String people_report_name;
    private String people_reviewer_name;
    private String product_id;
    private String product_name;
    private String product_name_sub;
    /**
     * The price is text, so turning it into a number is up to the caller, and a value such as
     * "abc" is kept without error.
     */
    private String product_price;
    private String remark;
    /**
     * Both state fields hold raw strings, and no set of allowed values is checked here.
     */
    private String state_raise;
    private String state_review;
    /**
     * time_begin and time_end are plain strings with no format or ordering check, so an end before
     * the begin is accepted.
     */
    private String time_begin;
    private String time_end;

    public List<ProductAttachment> getAttList() {
        return attList;
    }

    public void setAttList(List<ProductAttachment> attList) {
        // Keeps the passed list itself rather than a copy.
        this.attList = attList;
    }

    public String getAtt_name() {
        return att_name;
    }

    public void setAtt_name(String att_name) {
        this.att_name = att_name;
    }

    public String getBuy_num_max() {
        return buy_num_max;
    }

    public void setBuy_num_max(String buy_num_max) {
        this.buy_num_max = buy_num_max;
    }

    public String getBuy_num_min() {
        return buy_num_min;
    }

    public void setBuy_num_min(String buy_num_min) {
        this.buy_num_min = buy_num_min;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInventory_num_remain() {
        return inventory_num_remain;
    }

    public void setInventory_num_remain(String inventory_num_remain) {
        this.inventory_num_remain = inventory_num_remain;
    }

    public String getInventory_num_salesed() {
        return inventory_num_salesed;
    }

    public void setInventory_num_salesed(String inventory_num_salesed) {
        this.inventory_num_salesed = inventory_num_salesed;
    }

    public String getInventory_num_totle() {
        return inventory_num_totle;
    }

    public void setInventory_num_totle(String inventory_num_totle) {
        this.inventory_num_totle = inventory_num_totle;
    }

    public String getKey_words_list() {
        return key_words_list;
    }

    public void setKey_words_list(String key_words_list) {
        this.key_words_list = key_words_list;
    }

    public String getList_image_url() {
        return list_image_url;
    }

    public void setList_image_url(String list_image_url) {
        this.list_image_url = list_image_url;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(String order_weight_value) {
        this.order_weight_value = order_weight_value;
    }

    public String getOther_flag() {
        return other_flag;
    }

    public void setOther_flag(String other_flag) {
        this.other_flag = other_flag;
    }

    public String getPeople_fundraiser() {
        return people_fundraiser;
    }

    public void setPeople_fundraiser(String people_fundraiser) {
        this.people_fundraiser = people_fundraiser;
    }

    public String getPeople_report_name() {
        return people_report_name;
    }

    public void setPeople_report_name(String people_report_name) {
        this.people_report_name = people_report_name;
    }

    public String getPeople_reviewer_name() {
        return people_reviewer_name;
    }

    public void setPeople_reviewer_name(String people_reviewer_name) {
        this.people_reviewer_name = people_reviewer_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        // product_id is a String, so comparing ids needs equals rather than ==.
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_name_sub() {
        return product_name_sub;
    }

    public void setProduct_name_sub(String product_name_sub) {
        this.product_name_sub = product_name_sub;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState_raise() {
        return state_raise;
    }

    public void setState_raise(String state_raise) {
        this.state_raise = state_raise;
    }

    public String getState_review() {
        return state_review;
    }

    public void setState_review(String state_review) {
        this.state_review = state_review;
    }

    public String getTime_begin() {
        return time_begin;
    }

    public void setTime_begin(String time_begin) {
        this.time_begin = time_begin;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }
}

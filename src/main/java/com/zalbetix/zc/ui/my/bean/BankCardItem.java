/*
 * Holds one bank card's details as plain strings: the card number, holder name and ID card number,
 * reserved mobile, expiry month and year, CCV, bank code and names, two type values, the owner id
 * and the creation time. Every field is a String with a matching getter and setter that store the
 * value as given, so any format check or parsing is left to callers. The class implements
 * Serializable, so instances can be written and read whole through Java serialization.
 */
package com.zalbetix.zc.ui.my.bean;

import java.io.Serializable;

/**
 * 银行卡信息实体类
 */

public class BankCardItem implements Serializable{

    /**
     * The card values are kept as text like every other field here, so any leading zeros in them
     * are not lost.
     */
    private  String            bank_ccv;
    private  String            bank_code;
    /**
     * Expiry month and year are separate strings with no range check, so a value such as 13 is
     * stored as given.
     */
    private  String            bank_exp_month;
    private  String            bank_exp_year;
    private  String            bank_id;
    private  String            bank_name;
    private  String            bank_name_sub;
    private  String            bank_user_card_no;
    private  String            bank_user_name;
    private  String            bank_user_reserved_mobile;
    /**
     * The creation time is stored as received text and is not parsed into a date here.
     */
    private  String            create_time;
    /**
     * type_bank and type_use are open strings; no set of allowed values is enforced by this class.
     */
    private  String            type_bank;
    private  String            type_use;
    private  String            user_id;
    private  String            user_id_card_no;

    public String getBank_ccv() {
        return bank_ccv;
    }

    /**
     * Setters accept null or empty strings without checks, and each getter returns exactly what
     * was last set, or null if nothing was.
     */
    public void setBank_ccv(String bank_ccv) {
        this.bank_ccv = bank_ccv;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_exp_month() {
        return bank_exp_month;
    }

    public void setBank_exp_month(String bank_exp_month) {
        this.bank_exp_month = bank_exp_month;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_exp_year() {
        return bank_exp_year;
    }

    public void setBank_exp_year(String bank_exp_year) {
        this.bank_exp_year = bank_exp_year;
    }

    public String getBank_name_sub() {
        return bank_name_sub;
    }

    public void setBank_name_sub(String bank_name_sub) {
        this.bank_name_sub = bank_name_sub;
    }

    public String getBank_user_card_no() {
        return bank_user_card_no;
    }

    public void setBank_user_card_no(String bank_user_card_no) {
        this.bank_user_card_no = bank_user_card_no;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public void setBank_user_name(String bank_user_name) {
        this.bank_user_name = bank_user_name;
    }

    public String getBank_user_reserved_mobile() {
        return bank_user_reserved_mobile;
    }

    public void setBank_user_reserved_mobile(String bank_user_reserved_mobile) {
        this.bank_user_reserved_mobile = bank_user_reserved_mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getType_bank() {
        return type_bank;
    }

    public void setType_bank(String type_bank) {
        this.type_bank = type_bank;
    }

    public String getType_use() {
        return type_use;
    }

    public void setType_use(String type_use) {
        this.type_use = type_use;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id_card_no() {
        return user_id_card_no;
    }

    public void setUser_id_card_no(String user_id_card_no) {
        this.user_id_card_no = user_id_card_no;
    }
}

/*
 * Holds one trade record's time, sign, amount and source type, all as strings with plain getters
 * and setters. Nothing here checks the sign or parses the amount.
 */
package com.zalbetix.zc.ui.my.bean;

/**
 * 交易记录. oper_flag is "+" or "-".
 */
public class TradeRecordItem {
    private String create_time;
    /**
     * No check holds the value to "+" or "-"; any string is stored as given.
     */
    private String oper_flag;
    private String amount;
    private String from_oper_type;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public void setOper_flag(String oper_flag) {
        this.oper_flag = oper_flag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFrom_oper_type() {
        return from_oper_type;
    }

    public void setFrom_oper_type(String from_oper_type) {
        this.from_oper_type = from_oper_type;
    }
}

/*
 * Wraps a list of bank cards. The getter returns the stored list itself, or null if it was never
 * set.
 */
package com.zalbetix.zc.ui.my.bean;

import java.util.List;

public class BankCardListBean {


    private List<BankCardItem> bank_list;

    public List<BankCardItem> getBank_list() {
        return bank_list;
    }

    public void setBank_list(List<BankCardItem> bank_list) {
        this.bank_list = bank_list;
    }
}

/*
 * Holds one account's info together with its list of trade records. Both fields are plain
 * containers that are set and read through the getters and setters, with no checks.
 */
package com.zalbetix.zc.ui.my.bean;

import com.zalbetix.zc.bean.AccountInfo;
import java.util.List;

/**
 * <p>作用: 账户信息和交易记录.
 */

public class AccountInfoItem {

    AccountInfo account_info;
    List<TradeRecordItem> acc_record_list;

    public AccountInfo getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfo account_info) {
        this.account_info = account_info;
    }

    public List<TradeRecordItem> getAcc_record_list() {
        return acc_record_list;
    }

    public void setAcc_record_list(List<TradeRecordItem> acc_record_list) {
        this.acc_record_list = acc_record_list;
    }
}

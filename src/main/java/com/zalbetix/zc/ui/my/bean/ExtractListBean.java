/*
 * Wraps the list of withdrawal records. A list that was never set reads back as null, not as an
 * empty list.
 */
package com.zalbetix.zc.ui.my.bean;

import java.util.List;

public class ExtractListBean {


    private  List<ExtractReportBean> withdrawalList;

    public List<ExtractReportBean> getWithdrawalList() {
        return withdrawalList;
    }

    public void setWithdrawalList(List<ExtractReportBean> withdrawalList) {
        this.withdrawalList = withdrawalList;
    }
}

/*
 * Groups the contact details with a list of question items. Both are stored as given and read back
 * unchanged, and an unset value reads as null.
 */
package com.zalbetix.zc.ui.my.bean;

import java.util.List;

public class CustomerServiceInfo {

    /**
     * 联系方式相关信息
     */
    private CustomerServiceBean CustomerServiceInfo;

    private List<IssueItem> question_list;

    public List<IssueItem> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<IssueItem> question_list) {
        this.question_list = question_list;
    }

    public CustomerServiceBean getCustomerServiceInfo() {
        return CustomerServiceInfo;
    }

    public void setCustomerServiceInfo(CustomerServiceBean customerServiceInfo) {
        // The field name differs from the parameter only in case, so the plain assignment writes
        // the field without needing this.
        CustomerServiceInfo = customerServiceInfo;
    }
}

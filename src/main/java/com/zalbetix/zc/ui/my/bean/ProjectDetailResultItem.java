/*
 * Pairs one order's summary with its list of progress items. Both are held as given, and an unset
 * list reads as null, not as an empty list.
 */
package com.zalbetix.zc.ui.my.bean;

import java.util.List;

/**
 * <p>作用: 项目详情.
 */

public class ProjectDetailResultItem {

    ProjectItem order_info;
    List<ProjectProgressItem> att_list;

    public List<ProjectProgressItem> getAtt_list() {
        return att_list;
    }

    public void setAtt_list(List<ProjectProgressItem> att_list) {
        this.att_list = att_list;
    }

    public ProjectItem getOrder_info() {
        return order_info;
    }

    public void setOrder_info(ProjectItem order_info) {
        this.order_info = order_info;
    }
}

/*
 * Wraps the list of order items shown for projects. An unset list reads back as null.
 */
package com.zalbetix.zc.ui.my.bean;

import java.util.List;

/**
 * <p>作用: 我的-意向项目
 */

public class ProjectResultItem {

    List<ProjectItem> order_list;

    public List<ProjectItem> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<ProjectItem> order_list) {
        this.order_list = order_list;
    }
}

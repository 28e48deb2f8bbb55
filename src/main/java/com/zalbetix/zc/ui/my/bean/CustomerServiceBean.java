/*
 * Holds three customer service contact strings that are read and written only through plain
 * getters and setters.
 */
package com.zalbetix.zc.ui.my.bean;

/**
 * 客服联系方式
 */
public class CustomerServiceBean {
    /**
     * The constructor sets nothing, so each getter returns null until its setter runs.
     */
    private String mobile;
    private String weixin;
    private String address;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

/*
 * Holds one address as plain String fields with getters and setters. With Gson's default naming,
 * as JsonConvert uses, each JSON key fills the field of the same name, so renaming a field breaks
 * parsing. Being Serializable lets a whole address be put into an Intent extra or a Bundle.
 */
package com.zalbetix.zc.bean;

import java.io.Serializable;

/**
 * A delivery address. other_flag "1" marks the default address.
 */
public class AddressItem implements Serializable {
    /**
     * Every field stays null until it is set or parsed, and nothing here checks the values.
     */
    private String address_id;
    private String contact_name;
    private String contact_mobile;
    private String prov_name;
    private String city_name;
    private String area_name;
    private String detail_address;
    /**
     * This is compared as text, so a test for the default address must use equals("1"), not a
     * number.
     */
    private String other_flag;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getProv_name() {
        return prov_name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getOther_flag() {
        return other_flag;
    }

    public void setOther_flag(String other_flag) {
        this.other_flag = other_flag;
    }

    /** Province, city, area and detail address joined without separators. */
    public String getFullAddress() {
        // A null part prints as the text "null". For example, prov "A", city "B", area null and
        // detail "D" give "ABnullD".
        return prov_name + city_name + area_name + detail_address;
    }
}

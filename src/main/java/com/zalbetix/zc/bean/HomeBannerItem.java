package com.zalbetix.zc.bean;

/**
 * One home banner. jump_type "0" none, "1" web page, "2" text, "3" product; jump_value is the url, text or product id.
 */
public class HomeBannerItem {
    private String image_url;
    private String jump_type;
    private String jump_value;
    private String title;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Nine String fields with plain getters and setters, and no checks or derived values. Every field
 * stays null until it is set or filled by Gson from the JSON key of the same name, so renaming a
 * field breaks parsing.
 */
package com.zalbetix.zc.bean;

/**
 * The logged-in user. login_pwd and pay_pwd hold the MD5 text the server keeps.
 */
public class UserInfo {
    private String user_id;
    /**
     * The session token sits with the profile, so any copy of this object carries the token with
     * it.
     */
    private String token;
    private String nick_name;
    private String mobile;
    private String email;
    private String real_name;
    /**
     * The setters store the given text as is and nothing here hashes it, so callers must pass text
     * already in the server's form.
     */
    private String login_pwd;
    private String pay_pwd;
    private String head_image_url;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getLogin_pwd() {
        return login_pwd;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }
}

package com.zalbetix.zc.config;

/**
 * Preference key names; UserManager reads and writes the user info, login name and login password
 * keys through SPUtils.
 */
public interface SPKey {
    final String KEY_USER_INFO="key_user_info";
    final String KEY_ACCOUNT_INFO="key_account_info";
    final String KEY_LOGIN_USER_NAME="key_login_name";
    final String KEY_LOGIN_USER_PWD="key_login_pwd";
    final String KEY_FIRST_START="key_first_start";


}

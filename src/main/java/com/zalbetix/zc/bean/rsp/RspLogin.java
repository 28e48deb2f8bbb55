/*
 * Wraps the login response in two parts, the user profile and the account data, filled from the
 * user_info and account_info keys. Either part stays null when its key is absent.
 */
package com.zalbetix.zc.bean.rsp;

import com.zalbetix.zc.bean.AccountInfo;
import com.zalbetix.zc.bean.UserInfo;

public class RspLogin {
    private UserInfo user_info;
    private AccountInfo account_info;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public AccountInfo getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfo account_info) {
        this.account_info = account_info;
    }
}

package com.zalbetix.zc.push;

import cn.jpush.android.api.JPushInterface;

import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.config.UserManager;

/**
 * Ties the push alias to the logged-in user: set after login, cleared on logout.
 */
public class JPushMangaer {

    private static final int SEQUENCE = 1;

    public static void setAlias() {
        JPushInterface.setAlias(ZCApplication.getInstance(), SEQUENCE, UserManager.getInstance().getUserId());
    }

    public static void clearAlias() {
        JPushInterface.deleteAlias(ZCApplication.getInstance(), SEQUENCE);
    }
}

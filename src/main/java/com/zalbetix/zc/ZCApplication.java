package com.zalbetix.zc;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.zalbetix.zc.util.ALocationUtil;

/**
 * The app's Application: sets up the libraries before any screen and keeps the one location helper.
 */
public class ZCApplication extends Application {

    private static ZCApplication instance;

    private ALocationUtil loactionUtil;

    public static ZCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /**
     * Built on first use; MainActivity starts it and ServerApi.requestRegister reads its last fix.
     */
    public ALocationUtil getLoactionUtil() {
        if (loactionUtil == null) {
            loactionUtil = new ALocationUtil(this);
        }
        return loactionUtil;
    }
}

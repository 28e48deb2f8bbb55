package com.zalbetix.zc.util;

public class DetailTypeUtil {
    /**
     * Maps "0", "1" and "2" to labels. Any other value, including null, gives "".
     */
    public static String getStateRasieDesc(String state_raise) {
        String desc = "";

        if ("0".equals(state_raise)) {
            desc = "预发布";
        } else if ("1".equals(state_raise)) {
            desc = "众筹中";
        } else if ("2".equals(state_raise)) {
            desc = "众筹结束";
        }

        return desc;
    }
}

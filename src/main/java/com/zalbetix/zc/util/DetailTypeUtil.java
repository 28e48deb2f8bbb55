package com.zalbetix.zc.util;

import com.zalbetix.zc.config.ProductType;

public class DetailTypeUtil {
    /**
     * Maps the three STATE_RAISE_ values to labels. Any other value, including null, gives "".
     */
    public static String getStateRasieDesc(String state_raise) {
        String desc = "";

        if (ProductType.STATE_RAISE_UNSTART.equals(state_raise)) {
            desc = "预发布";
        } else if (ProductType.STATE_RAISE_GOING.equals(state_raise)) {
            desc = "众筹中";
        } else if (ProductType.STATE_RAISE_END.equals(state_raise)) {
            desc = "众筹结束";
        }

        return desc;
    }
}

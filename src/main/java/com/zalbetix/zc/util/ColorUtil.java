/*
 * Color helpers: one resolves a color resource to an int, and one styles the first occurrence of a
 * substring with a color, an optional pixel size and optional bold.
 */
package com.zalbetix.zc.util;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class ColorUtil {


    @ColorInt
    public static int resolveColor(@ColorRes int color, Context context) {
        // On API 23 and later the theme-aware getColor overload is used; older levels use the
        // one-argument form.
        return Build.VERSION.SDK_INT >= 23
                ? context.getResources().getColor(color, context.getTheme())
                : context.getResources().getColor(color);
    }


    /**
     * @param name   需要改变颜色的全部内容
     * @param value  需要改变全部内容种某一段改变颜色的内容
     * @param size   字体大小，大于0时生效
     * @param color  需要改变的颜色
     * @param isBold 是否加粗
     * @return
     */
    public static SpannableStringBuilder setColorSpannable(String name, String value, int size, @ColorInt int color, boolean isBold) {
        // Only the first occurrence of value is styled, and value must occur in name, because a -1
        // from indexOf would start every span at -1. Example: name "总价100元" with value "100" gives
        // index 2 and len 3, so the spans cover [2, 5).
        int index = name.indexOf(value);
        int len = value.length();
        SpannableStringBuilder setColorSpan = new SpannableStringBuilder(name);
        if (size > 0) {
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size);  //绝对
            setColorSpan.setSpan(ass, index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isBold)
            setColorSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置粗体
        setColorSpan.setSpan(new ForegroundColorSpan(color), index, index + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return setColorSpan;
    }
}

/*
 * Holds the image, tip text, button text and click listener for the empty state and for the
 * network-error state. Values are filled through chained setters on an instance from builder(),
 * and ErrorDefautOpt reads the public fields directly when it shows either state.
 */
package com.zalbetix.zc.view.error;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

public class ErrorData {

    /**
     * -1 means no image was set, so the view keeps whatever image it already shows.
     */
    public int emptyImgResId = -1;
    public String emptyTipMsg = "暂无内容";
    public View.OnClickListener emptyGoLisenter;
    public String emptyBtnTxt = "重新加载";

    public int netErrImgResId = -1;
    public String netErrTipMsg = "网络正在开小差";
    public View.OnClickListener netErrGoLisenter;
    public String netErrBtnTxt = "重新加载";

    private ErrorData() {

    }

    public static ErrorData builder() {
        return new ErrorData();
    }

    public ErrorData setEmptyImgResId(int resId) {
        emptyImgResId = resId;
        return this;
    }

    public ErrorData setEmptyTipMsg(String txt) {
        emptyTipMsg = txt;
        return this;
    }

    /**
     * A null or empty txt keeps the current button text. The listener is stored even when it is
     * null, and a null listener makes the view hide the button.
     */
    public ErrorData setEmptyRetryListener(@Nullable String txt, View.OnClickListener listener) {
        emptyGoLisenter = listener;
        if (!TextUtils.isEmpty(txt)) {
            emptyBtnTxt = txt;
        }
        return this;
    }

    public ErrorData setErrorImgResId(int resId) {
        netErrImgResId = resId;
        return this;
    }

    public ErrorData setErrorTipMsg(String txt) {
        netErrTipMsg = txt;
        return this;
    }

    public ErrorData setErrorRetryListener(@Nullable String txt, View.OnClickListener listener) {
        netErrGoLisenter = listener;
        if (!TextUtils.isEmpty(txt)) {
            netErrBtnTxt = txt;
        }
        return this;
    }

}

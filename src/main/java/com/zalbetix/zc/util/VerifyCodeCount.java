package com.zalbetix.zc.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Verification code countdown on a button: once started, the button is disabled and shows the
 * seconds left ("60秒" ... "1秒"); at the end it is enabled again with "重新获取".
 */
public class VerifyCodeCount extends CountDownTimer {
    private Button button;

    public VerifyCodeCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}

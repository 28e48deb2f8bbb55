/*
 * Runs a countdown on a button so it cannot be pressed again for about two minutes. startCount
 * posts a runnable to the handler, which updates the label each second and re-posts itself until
 * the counter runs out, then re-enables the button. reset removes any pending tick and restores
 * the starting label.
 */
package com.zalbetix.zc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class RegetCodeButton extends Button {
    private static final int START_SECONDS = 120;
    private static final int TICK_MILLIS = 1000;

    /**
     * Created with no looper argument, so ticks run on the looper of the thread that builds the
     * button.
     */
    private Handler handler = new Handler();
    // The counter persists between ticks. It is set back to the start value once it reaches zero,
    // and by reset().
    private int time = START_SECONDS;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The label shows the count before it is decremented. From 120 it reads 120秒 down to
            // 1秒, and the tick after that finds 0, restores the counter and enables the button.
            if (time == 0) {
                time = START_SECONDS;
                RegetCodeButton.this.setText("重新获取");
                RegetCodeButton.this.setEnabled(true);
            } else {
                RegetCodeButton.this.setText(Integer.toString(time) + "秒");
                --time;
                RegetCodeButton.this.setEnabled(false);
                RegetCodeButton.this.handler.postDelayed(this, TICK_MILLIS);
            }
        }

        public void reset() {
            time = START_SECONDS;
            RegetCodeButton.this.setEnabled(true);
        }
    };

    public RegetCodeButton(Context context) {
        super(context);
        init(context);
    }

    public RegetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RegetCodeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

    }

    public void reset(){
        // Removing the pending tick first stops a running countdown from overwriting the label set
        // below.
        handler.removeCallbacks(runnable);
        time = START_SECONDS;
        setText("获取验证码");
        setEnabled(true);
    }

    public void startCount(){
        handler.post(runnable);
    }
}

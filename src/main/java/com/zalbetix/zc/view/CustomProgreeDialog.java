package com.zalbetix.zc.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalbetix.zc.R;

/**
 * Loading dialog of BaseActivity and BaseFragment: a spinner beside the message given by
 * setMessage.
 */
public class CustomProgreeDialog extends Dialog {

    private TextView mMessageTv;

    public CustomProgreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading_progress);
        mMessageTv = (TextView) findViewById(R.id.tv_loading_msg);
    }

    public void setMessage(String message) {
        mMessageTv.setText(message);
    }
}

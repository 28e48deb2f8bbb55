/*
 * Edits the nickname, keeping the trimmed text at most MAX_INPUT_COUNT characters and showing how
 * many remain in textNumTv. A TextWatcher recomputes the length on every change, cuts longer text
 * down to the limit and refreshes the counter. Save sends a non-empty trimmed nickname through
 * sendReqUpdate with NICKNAME. Success shows a toast and closes, and the screen closes on resume
 * if no user is logged in.
 */
package com.zalbetix.zc.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;

/**
 * 编辑昵称修改
 */

public class ModifyNickNameActivity extends BaseUpdateInfoActivity {

    Context mContext;
    @BindView(R.id.edit_nickname)
    EditText editTextNick;
    @BindView(R.id.tv_text_num)
    TextView textNumTv;

    /**
     * Used both for cutting the text and for the remaining-count display.
     */
    private final int MAX_INPUT_COUNT = 10;
    private int inputLength;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentViewAddTitle(R.layout.activity_modify_nickname);
        setPageTitle(R.string.str_modify_nickname);
        setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);

        //输入框字符长度改变监听器
        editTextNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Measured on the trimmed text, so leading and trailing spaces do not count toward
                // the limit.
                inputLength = editTextNick.getText().toString().trim().length();
                //如果字符数量大于等于MAX_INPUT_COUNT
                if (inputLength >= MAX_INPUT_COUNT) {
                    //移除输入框字符长度改变监听器
                    editTextNick.removeTextChangedListener(this);
                    //将输入框内容改成只有MAX_INPUT_COUNT位长度的字符串
                    editTextNick.setText(editTextNick.getText().toString().trim().substring(0, MAX_INPUT_COUNT));
                    //重新添加输入框字符长度改变监听器
                    editTextNick.addTextChangedListener(this);
                    //将新字符串的结尾设置为光标所在位置
                    editTextNick.setSelection(MAX_INPUT_COUNT);
                    // setText fires onTextChanged again, which is why the watcher is removed
                    // around it. Example: a trimmed 11-character entry is cut to its first 10, the
                    // cursor moves to 10 and the counter shows 0.
                    inputLength = MAX_INPUT_COUNT;
                }

                if (inputLength >= 0) {
                    // Remaining count: with 7 characters, 10 - 7 = 3 is passed as a string into
                    // the str_edit_num format.
                    int _length = MAX_INPUT_COUNT - inputLength;
                    String format = String.format(mContext.getString(R.string.str_edit_num), String.valueOf(_length));
                    textNumTv.setText(format);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String nickName = editTextNick.getText().toString().trim();
            // An empty nickname does nothing, and no toast is shown.
            if (!TextUtils.isEmpty(nickName)) {
                sendReqUpdate(Constants.OperType.NICKNAME, nickName);
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }


    @Override
    public void respUpdateSuccess() {
        super.respUpdateSuccess();
        ToastUtils.showShort("保存成功");
        finish();
    }
}

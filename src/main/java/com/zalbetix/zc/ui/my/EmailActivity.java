/*
 * Lets a logged-in user enter a new email address and save it. Tapping Save in the title bar
 * validates the input, and only a non-empty address that passes RegexUtils.isEmail is passed to
 * the base class's sendReqUpdate with the EMAIL operation type. respUpdateSuccess shows a toast
 * and closes the screen, and the screen also closes whenever it resumes with no user logged in.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;

/**
 * 邮箱修改界面
 */

public class EmailActivity extends BaseUpdateInfoActivity {

    @BindView(R.id.edit_input_email)
    EditText inputEmailEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_email);
        setPageTitle(R.string.str_email_title);
        // clickListener is set in a field initializer, which runs during construction and so
        // before onCreate, so it is already non-null when handed to the title bar here.
        setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Trimmed, so input made only of spaces counts as empty and surrounding spaces are
            // never sent.
            String emailStr = inputEmailEdit.getText().toString().trim();
            if (TextUtils.isEmpty(emailStr)) {
                ToastUtils.showShort("请输入邮箱号");
            } else if (!RegexUtils.isEmail(emailStr)) {
                ToastUtils.showShort("请输入正确邮箱号");
            } else {
                sendReqUpdate(Constants.OperType.EMAIL, emailStr);
            }
        }
    };

    @Override
    public void respUpdateSuccess() {
        super.respUpdateSuccess();
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just in onCreate, so the screen also closes if the login
        // state was lost while it was in the background.
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }
}

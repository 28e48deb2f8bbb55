/*
 * Changes the login password. Save checks that all three fields are filled and that the new
 * password matches its repetition, then turns the old and new passwords into MD5 hex strings. The
 * old hash is compared, ignoring case, with the login_pwd in UserManager's user info, and only on
 * a match is the new hash sent through sendReqUpdate with LOGIN_PWD. Success shows a toast and
 * closes, and resuming while logged out closes the screen.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;

/**
 *  设置修改登录密码界面
 */

public class ModifyLoginPwdActivity extends BaseUpdateInfoActivity {

    @BindView(R.id.edit_original_loginpwd)
    EditText originalLoginPwdEdit;
    @BindView(R.id.edit_new_loginpwd)
    EditText newLoginPwdEdit;
    @BindView(R.id.edit_reinput_loginpwd)
    EditText reinputLoginPwdEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_modify_loginpwd);
        setPageTitle(R.string.str_modify_loginpwd);
        setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);

    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String orignalPwd = originalLoginPwdEdit.getText().toString().trim();
            String newPwd = newLoginPwdEdit.getText().toString().trim();
            String reinputPwd = reinputLoginPwdEdit.getText().toString().trim();
            // Checks run in order and stop at the first failure, so each tap shows at most one
            // toast.
            if (TextUtils.isEmpty(orignalPwd)) {
                ToastUtils.showShort("请输入原登录密码");
            } else if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showShort("请输入新登录密码");
            } else if (TextUtils.isEmpty(reinputPwd)) {
                ToastUtils.showShort("请重新输入登录密码");
            } else if (!newPwd.equals(reinputPwd)) { //判断新密码和确认密码是否一致
                ToastUtils.showShort("重新输入的登录密码不一致");
            } else {
                String orignalPwdMD5 = EncryptUtils.encryptMD5ToString(orignalPwd);
                String newPwdMD5 = EncryptUtils.encryptMD5ToString(newPwd);
                // The old password is checked locally against the stored hash, with no request, so
                // a mismatch never reaches the server.
                if (!orignalPwdMD5.equalsIgnoreCase(UserManager.getInstance().getUserInfo().getLogin_pwd())) {
                    ToastUtils.showShort("请输入正确的原登录密码");
                } else {
                    // Only the new hash is sent; the old password is not part of the request.
                    sendReqUpdate(Constants.OperType.LOGIN_PWD, newPwdMD5);
                }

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
        ToastUtils.showShort("保存登录密码成功");
        finish();
    }
}

/*
 * Password-reset screen: the user requests an SMS code for a phone number, enters the code and a
 * new password twice, and submits. Both server calls show a loading state on subscribe and hide it
 * in onComplete. On a successful reset, the phone and new password go back to the caller as the
 * activity result and the screen closes. LoginActivity starts this screen with REQ_TO_RESET_PWD
 * and uses that result to log in straight away.
 */
package com.zalbetix.zc.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.view.RegetCodeButton;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Views are injected by ButterKnife, so the fields hold views only after the content view is set
 * in onCreate.
 */
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_msg_code)
    EditText etMsgCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;
    @BindView(R.id.btn_get_code)
    RegetCodeButton btnGetCode;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_forget_pwd);
        setPageTitle("密码找回");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the unbinding drops the button.
        btnGetCode.reset();
        super.onDestroy();
    }

    @OnClick({R.id.btn_get_code, R.id.iv_pwd_switch, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Only the phone field is checked before the code request; an ill-formed number
                // gets a toast and no request is sent.
                String phone = etPhone.getText().toString();
                if (RegexUtils.isMobileSimple(phone)) {
                    // doOnSubscribe runs showLoading when subscribe is called, so the loading
                    // state appears before the request goes out.
                    ServerApi.requestGetMsgCode(phone).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();
                        }
                    }).subscribe(new SimpleObsever<RspBase>() {
                        @Override
                        public void onReqSucess(RspBase rspBase) {
                            super.onReqSucess(rspBase);
                            // Starting the countdown only inside onReqSucess means a failed
                            // request leaves the button free for a retry.
                            btnGetCode.startCount();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
                } else {
                    ToastUtils.showShort("请输入正确格式的手机号");
                }
                break;
            case R.id.iv_pwd_switch:
                // Changing the transformation method can move the cursor, so the end of the
                // selection is saved first and restored afterwards.
                int selection = etPwd.getSelectionEnd();
                // The icon's selected state doubles as the visibility flag: selected means the
                // password shows as plain text, unselected means it is masked.
                if (ivPwdSwitch.isSelected()) {
                    ivPwdSwitch.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivPwdSwitch.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                etPwd.setSelection(selection);
                break;
            case R.id.tv_confirm:
                sendReq();
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. For example, a valid phone, code
     * "1234", password "abc" and confirmation "abd" pass the first three checks and stop at the
     * mismatch toast. An empty confirmation also fails the equality check once the password is
     * non-empty.
     */
    private void sendReq() {
        // phone and pwd are final because the anonymous observer reads them to build the result
        // intent.
        final String phone = etPhone.getText().toString();
        final String pwd = etPwd.getText().toString();
        String msgCode = etMsgCode.getText().toString();
        String pwdConfrim = etPwdConfirm.getText().toString();

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确格式的手机号");
        } else if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
        } else if (!pwd.equals(pwdConfrim)) {
            ToastUtils.showShort("两次输入的密码不一致哦");
        } else {
            ServerApi.requestResetLoginPwd(phone, msgCode, pwd)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();
                        }
                    })
                    .subscribe(new SimpleObsever<RspBase>() {
                        @Override
                        public void onReqSucess(RspBase rspBase) {
                            super.onReqSucess(rspBase);
                            ToastUtils.showShort("重置密码成功");
                            // LoginActivity.onActivityResult reads the "phone" and "pwd" extras
                            // under RESULT_OK, fills its fields and logs in with them.
                            setResult(RESULT_OK, new Intent().putExtra("phone", phone)
                                    .putExtra("pwd", pwd));
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        }
    }
}

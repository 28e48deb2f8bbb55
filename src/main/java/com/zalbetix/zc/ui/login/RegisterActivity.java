/*
 * Registration screen: the user requests an SMS code, enters the code, a password and an optional
 * recommend code, and must keep the agreement toggle selected. Links open the service agreement
 * and privacy policy in a web view, and a phone row dials the service number. After a successful
 * register call, the phone and password go back as the result, and LoginActivity uses them to log
 * in at once. Loading is shown on subscribe and hidden in onComplete for both server calls.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.view.RegetCodeButton;
import com.zalbetix.zc.view.web.WebViewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.btn_get_code)
    RegetCodeButton btnGetCode;
    @BindView(R.id.tv_msg_code)
    EditText tvMsgCode;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    /**
     * tvRule's selected state is the agreement flag that sendRegister checks before submitting.
     */
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.et_recommend)
    EditText etRecommend;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_register);
        setPageTitle("注册");
        // The agreement starts out selected, so the user has to untick it to be blocked.
        tvRule.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the unbinding drops the button.
        btnGetCode.reset();
        super.onDestroy();
    }

    @OnClick({R.id.tv_register, R.id.tv_rule, R.id.tv_rule_rigister, R.id.tv_rule_policy, R.id.iv_pwd_switch, R.id.btn_get_code, R.id.layout_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                // Each tap flips the agreement flag; no other state depends on it until submit.
                tvRule.setSelected(!tvRule.isSelected());
                break;
            case R.id.tv_rule_rigister:
                // The agreement and policy pages are web pages opened in WebViewActivity with a
                // title passed alongside.
                WebViewActivity.startWebActivity(this, "http://h5.example/H5/html/reg_agree.html","注册服务协议");
                break;
            case R.id.tv_rule_policy:
                WebViewActivity.startWebActivity(this, "http://h5.example/H5/html/privacy_policy.html","隐私政策");
                break;
            case R.id.tv_register:
                sendRegister();
                break;
            case R.id.iv_pwd_switch:
                // Same masking toggle as the other screens: the cursor end is saved and restored,
                // and a selected icon means plain text.
                int selection = etPwd.getSelectionEnd();
                if (ivPwdSwitch.isSelected()) {
                    ivPwdSwitch.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivPwdSwitch.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                etPwd.setSelection(selection);
                break;
            case R.id.btn_get_code:
                String phone = tvPhone.getText().toString();
                // The code request is sent only for a phone that passes RegexUtils.isMobileSimple,
                // and the countdown starts only after the server accepts it.
                if (RegexUtils.isMobileSimple(phone)) {
                    ServerApi.requestGetMsgCode(phone).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();
                        }
                    }).subscribe(new SimpleObsever<RspBase>() {
                        @Override
                        public void onReqSucess(RspBase rspBase) {
                            super.onReqSucess(rspBase);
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
            case R.id.layout_phone:
                // Builds a dial intent for the service number held in the app_service_phone string
                // resource, so changing the number needs no code change.
                startActivity(IntentUtils.getDialIntent(getResources().getString(R.string.app_service_phone)));
                break;
        }
    }

    /**
     * Validation stops at the first failure in this order: phone format, empty code, empty
     * password, then the agreement flag. For example, valid fields with the agreement unticked
     * show only the agreement toast. The recommend code is never checked and is sent even when it
     * is empty.
     */
    private void sendRegister() {
        // phone and pwd are final because the success callback puts them on the result intent.
        final String phone = tvPhone.getText().toString();
        String msgCode = tvMsgCode.getText().toString();
        final String pwd = etPwd.getText().toString();
        String recommondCode = etRecommend.getText().toString();

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确格式的手机号");
        } else if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
        } else if (!tvRule.isSelected()) {
            ToastUtils.showShort("请先阅读并同意《注册服务协议》和《隐私政策》");
        } else {
            ServerApi.requestRegister(phone, msgCode, pwd, recommondCode)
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
                            ToastUtils.showShort("注册成功");
                            // The extras match the keys LoginActivity reads under REQ_TO_REGISTER,
                            // so the new account is logged in without retyping.
                            setResult(RESULT_OK, new Intent().putExtra("phone", phone).putExtra("pwd", pwd));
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

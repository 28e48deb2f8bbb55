/*
 * Login screen that checks the phone and password, calls the login API and, on success, stores the
 * returned user info and credentials in UserManager before closing. It starts registration and
 * password reset for a result. When either returns RESULT_OK, the phone and password it hands back
 * are written into the fields and the same login path runs without further user input. Pressing
 * back reports a not-logged-in callback through UserManager.
 */
package com.zalbetix.zc.ui.login;

import android.content.Context;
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
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspLogin;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.push.JPushMangaer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_pwd)
    EditText tvPwd;
    @BindView(R.id.iv_pwd_switch)
    ImageView ivPwdSwitch;


    /**
     * The two request codes tell onActivityResult which screen returned, though both are handled
     * the same way.
     */
    public static final int REQ_TO_REGISTER = 100;
    public static final int REQ_TO_RESET_PWD = 101;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_login);
        setPageTitle("登录");
        // Pre-fills the phone field with the login name that saveLoginNamePwd stored after an
        // earlier successful login.
        tvPhone.setText(UserManager.getInstance().getLoginName());
    }

    @OnClick({R.id.tv_rigister, R.id.tv_forget_pwd, R.id.tv_login, R.id.iv_pwd_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rigister:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQ_TO_REGISTER);
                break;
            case R.id.tv_forget_pwd:
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), REQ_TO_RESET_PWD);
                break;
            case R.id.tv_login:
                sendLoginReq();
                break;
            case R.id.iv_pwd_switch:
                // Saves the cursor end before switching masking and restores it afterwards; the
                // icon's selected state means the password is shown.
                int selection = tvPwd.getSelectionEnd();
                if (ivPwdSwitch.isSelected()) {
                    ivPwdSwitch.setSelected(false);
                    tvPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivPwdSwitch.setSelected(true);
                    tvPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                tvPwd.setSelection(selection);
                break;
        }
    }

    /**
     * The empty check comes before the format check so a blank field gets "enter phone" rather
     * than "wrong format"; the password is only checked for emptiness.
     */
    private void sendLoginReq() {
        final String phone = tvPhone.getText().toString();
        final String pwd = tvPwd.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确格式的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
        } else {
            ServerApi.requestLogin(phone, pwd)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();
                        }
                    })
                    .subscribe(new SimpleObsever<RspBaseResult<RspLogin>>() {
                        @Override
                        public void onReqSucess(RspBaseResult<RspLogin> result) {
                            super.onReqSucess(result);
                            // User info comes from result_info.user_info of the response; it is
                            // saved before the credentials and the logged-in callback, and the
                            // push alias is set after them, and only then does the screen finish.
                            UserManager.getInstance().saveUserInfo(result.getResult_info()
                                    .getUser_info());
                            UserManager.getInstance().saveLoginNamePwd(phone, pwd);
                            UserManager.getInstance().setLoginedCallBack(true);
                            JPushMangaer.setAlias();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out of register or reset,
        // leaves the fields untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_TO_REGISTER:
                case REQ_TO_RESET_PWD:
                    // The registration and reset screens both put "phone" and "pwd" extras on
                    // their result intents, so one branch serves both request codes.
                    String phone = data.getStringExtra("phone");
                    String pwd = data.getStringExtra("pwd");
                    tvPhone.setText(phone);
                    tvPwd.setText(pwd);
                    // Reusing sendLoginReq reruns the same validation on the returned values
                    // before requesting a login.
                    sendLoginReq();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen, and the callback is then told that no login
        // happened.
        super.onBackPressed();
        UserManager.getInstance().setLoginedCallBack(false);
    }
}

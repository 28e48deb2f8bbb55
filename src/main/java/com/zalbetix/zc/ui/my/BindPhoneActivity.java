/*
 * Lets a logged-in user bind a phone number. The send button checks the number's format, requests
 * an SMS code, and starts a 60-second countdown on that button when the request succeeds. The
 * header's save action requires both a number and a code, then sends them as a mobile update with
 * the code as the extension value. On success it shows a toast and closes the screen. The
 * countdown is cancelled in onDestroy, and the screen closes itself if it resumes while logged
 * out.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.util.VerifyCodeCount;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.edit_input_phone)
    EditText inputPhoneNumber;
    @BindView(R.id.edit_ver_code)
    EditText inputVerCode;
    @BindView(R.id.bt_send_vercode)
    Button sendVerCodeBtn;


    private VerifyCodeCount verifyCodeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewAddTitle(R.layout.activity_bind_phone);
        this.setPageTitle(R.string.str_bind_phone);
        this.setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);
        // A 60,000 ms countdown that ticks every 1,000 ms and drives the send button. It is
        // created after the content view is set, because sendVerCodeBtn is a bound view.
        verifyCodeCount = new VerifyCodeCount(60 *1000L,1000L,sendVerCodeBtn);
    }

    /**
     * Initialized as a field, so it is already non-null when onCreate passes it to
     * setHeadRightTxt.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String mobile = inputPhoneNumber.getText().toString().trim();
            String verCode = inputVerCode.getText().toString().trim();
            // Save checks only that the fields are not empty. The number's format is checked only
            // when a code is requested.
            if (TextUtils.isEmpty(mobile)){
                ToastUtils.showShort("请输入手机号码");
            } else if (TextUtils.isEmpty(verCode)){
                ToastUtils.showShort("请输入手机验证码");
            } else {
                // The code travels as extendValue alongside the mobile value.
                sendReqUpdate(Constants.OperType.MOBILE,mobile, verCode);
            }
        }
    };


    @OnClick(R.id.bt_send_vercode)
    public void sendVerCode(){
        getVerCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer drives the button after the activity is gone.
        verifyCodeCount.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }

    public void getVerCode( ){

        // This text is trimmed, and it must pass RegexUtils.isMobileSimple before any request
        // is sent.
        final String phone =inputPhoneNumber.getText().toString().trim();
        if (RegexUtils.isMobileSimple(phone)){
            ServerApi.requestGetMsgCode(phone)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();
                        }
                    })
                    .subscribe(new SimpleObsever<RspBase>(){

                        @Override
                        public void onReqSucess(RspBase rspBase) {
                            super.onReqSucess(rspBase);
                            // The countdown starts only after the server accepts the request, so a
                            // failed request does not start it.
                            verifyCodeCount.start();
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



    }


    /**
     * Called after a successful save. Closing the screen returns the user to the previous page.
     */
    public void respUpdateSuccess(){
        ToastUtils.showShort("保存成功");
        finish();
    }

    public void sendReqUpdate(int operType, String valueContent, String extendValue){
        ServerApi.requestUpdateUserInfo(operType,valueContent,extendValue)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBase>(){

                    @Override
                    public void onReqSucess(RspBase rspBase) {
                        super.onReqSucess(rspBase);
                        respUpdateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
}

/*
 * Collects card holder, ID number, bank, branch, card number and reserved phone, requests a
 * verification code, and submits everything once the agreement is accepted. The send-code button
 * calls getVerCode. It needs name, ID, card and phone filled and a phone that passes a simple
 * mobile check, and only a successful send starts the countdown tied to that button. The open text
 * calls openBankCard, which rejects an unaccepted agreement before any field check. newAddRequest
 * then posts ACTION_BANKCARD_ADD_WITHHOLD and closes the screen on success. isChecked and
 * verifyCodeCount are the state shared across these calls.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.util.EventBusUtil;
import com.zalbetix.zc.util.VerifyCodeCount;
import com.zalbetix.zc.view.web.WebViewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddWithholdActivity extends BaseActivity {

    @BindView(R.id.edit_card_user)
    EditText userNameEdit;
    @BindView(R.id.edit_user_ID)
    EditText userIDEdit;
    @BindView(R.id.edit_select_bank)
    EditText bankNameEdit;
    @BindView(R.id.edit_branch_bank)
    EditText bankBranchEdit;
    @BindView(R.id.edit_card_num)
    EditText cardNumEdit;
    @BindView(R.id.edit_reserve_phone)
    EditText reservePhoneEdit;
    @BindView(R.id.edit_ver_code)
    EditText verCodeEdit;
    @BindView(R.id.bt_send_vercode)
    Button sendVerCodeBtn;
    @BindView(R.id.im_agreement_checkbox)
    ImageView agreementCbox;

    /**
     * Event code posted after a card is added. AddExtractActivity posts it too.
     */
    public final static int ACTION_BANKCARD_ADD_WITHHOLD = 1020;
    /**
     * Built in onCreate around the send-code button, started only after a successful code request,
     * and cancelled in onDestroy.
     */
    private VerifyCodeCount verifyCodeCount;//倒计时类
    /**
     * Starts true, so the agreement counts as accepted until the user taps the box.
     */
    private boolean isChecked = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_add_withhold);
        setPageTitle(R.string.str_add_withhold);
        verifyCodeCount = new VerifyCodeCount(60000, 1000, sendVerCodeBtn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that onCreate created, together with the screen's destruction.
        verifyCodeCount.cancel();
    }

    @OnClick(R.id.bt_send_vercode)
    public void sendVerCode() {
        getVerCode();
    }

    @OnClick(R.id.im_agreement_checkbox)
    public void checkAgreement() {
        // Each tap flips the flag and then sets the matching checked or unchecked image.
        isChecked = !isChecked;
        if (isChecked)
            agreementCbox.setImageResource(R.drawable.ic_cb_checked);
        else
            agreementCbox.setImageResource(R.drawable.ic_cb_uncheck);
    }

    @OnClick(R.id.tv_withhold_xy)
    public void goProtocol() {
        String url = "http://app.example/H5/html/pay_agree.html";
        WebViewActivity.startWebActivity(this,url,"代扣支付协议");
    }

    @OnClick(R.id.tv_open)
    public void openBankCard() {
        // The agreement is checked before the fields, so while it is unaccepted no missing-field
        // message is shown.
        if (!isChecked) {
            ToastUtils.showShort("请入勾选协议");
            return;
        }
        String userName = userNameEdit.getText().toString().trim();
        String userID = userIDEdit.getText().toString().trim();
        String bankName = bankNameEdit.getText().toString().trim();
        String branchBankName = bankBranchEdit.getText().toString().trim();
        String cardNum = cardNumEdit.getText().toString().trim();
        String verCode = verCodeEdit.getText().toString().trim();
        String reserveMobile = reservePhoneEdit.getText().toString().trim();
        // All seven fields, including the verification code, must be non-empty after trimming. The
        // phone format is not checked again here; only getVerCode checks it.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userID) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(branchBankName) || TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(verCode) || TextUtils.isEmpty(reserveMobile)) {
            ToastUtils.showShort("请正确填写信息");
        } else {
            // The arguments are passed in newAddRequest's parameter order, which differs from the
            // order the fields were read in.
            newAddRequest(bankName, branchBankName, userName, verCode, cardNum, reserveMobile, userID);
        }
    }

    public void getVerCode() {
        String userName = userNameEdit.getText().toString().trim();
        String userID = userIDEdit.getText().toString().trim();
        String cardNum = cardNumEdit.getText().toString().trim();
        String phone = reservePhoneEdit.getText().toString().trim();
        // Bank and branch names are not needed for a code, only the four values the send call
        // takes.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userID) || TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请正确填写信息");
            return;
        }
        // An empty or badly formed phone never reaches the server. Loading is shown only once the
        // request is actually subscribed.
        if (RegexUtils.isMobileSimple(phone))
            ServerApi.sendBankCardVer(userName, cardNum, phone, userID)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoading();

                        }
                    }).subscribe(new SimpleObsever<RspBase>() {
                @Override
                public void onReqSucess(RspBase rspBaseResult) {
                    super.onReqSucess(rspBaseResult);
                    // The countdown starts only when the server accepts the request, so a failed
                    // send does not start it.
                    verifyCodeCount.start();

                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                }
            });
        else
            ToastUtils.showShort("请输入正确格式的手机号");


    }

    public void newAddRequest(String bankName, String bankSubName, String bankUserName, String msgCode, String bankUserCardNo, String reservedMobile, String userIdCardNo) {
        // The first argument "1" sets this request apart from AddExtractActivity's "2". Here every
        // field is filled, including msgCode, reservedMobile and userIdCardNo.
        ServerApi.reqNewAddBankCard("1", "1", bankName, msgCode, bankSubName, bankUserName, bankUserCardNo, reservedMobile, userIdCardNo)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();

                    }
                }).subscribe(new SimpleObsever<RspBase>() {
            @Override
            public void onReqSucess(RspBase rspBase) {
                super.onReqSucess(rspBase);
                ToastUtils.showShort("新增成功");
                EventBusUtil.postEvent(ACTION_BANKCARD_ADD_WITHHOLD);
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a user who logged out elsewhere cannot come back to this
        // form.
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }
}

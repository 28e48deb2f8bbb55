/*
 * Lets a logged-in user enter a card holder name, bank, branch and card number and submit them as
 * a new card. The save text in the title bar reads and trims the four fields. If any field is
 * empty it shows a toast; otherwise newAddRequest sends the values with the message code, reserved
 * mobile and ID number left null. A successful reply posts the event code that AddWithholdActivity
 * also posts, so any subscriber to that code reacts to either screen, and then the screen closes.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.util.EventBusUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddExtractActivity extends BaseActivity {

    @BindView(R.id.edit_card_user)
    EditText userNameEdit;
    @BindView(R.id.edit_select_bank)
    EditText bankNameEdit;
    @BindView(R.id.edit_branch_bank)
    EditText branchBankEdit;
    @BindView(R.id.edit_card_num)
    EditText cardNumEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_add_extract);
        setPageTitle(R.string.str_add_extract);
        // The save action is wired here rather than through a click binding. clickListener is an
        // instance field initialiser, so it is already set before onCreate passes it in.
        setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);
    }


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String userName = userNameEdit.getText().toString().trim();
            String bankName = bankNameEdit.getText().toString().trim();
            String branchBankName = branchBankEdit.getText().toString().trim();
            String cardNum = cardNumEdit.getText().toString().trim();
            // Trimming comes first, so a field holding only spaces counts as empty and blocks the
            // request.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(branchBankName) || TextUtils.isEmpty(cardNum)) {
                ToastUtils.showShort("请正确填写内容");
            } else {
                newAddRequest(bankName, branchBankName, userName, null, cardNum, null, null);
            }
        }
    };

    /**
     * Shows loading on subscribe and hides it in onComplete. On success it posts
     * AddWithholdActivity.ACTION_BANKCARD_ADD_WITHHOLD and closes the screen.
     */
    public void newAddRequest(String bankName, String bankSubName, String bankUserName, String msgCode, String bankUserCardNo, String reservedMobile, String userIdCardNo) {
        // The first argument is "2" here, while AddWithholdActivity passes "1". The remaining
        // arguments are reordered to match the server call, with msgCode placed before
        // bankSubName.
        ServerApi.reqNewAddBankCard("2", "1", bankName, msgCode, bankSubName, bankUserName, bankUserCardNo,
                reservedMobile, userIdCardNo)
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
                EventBusUtil.postEvent(AddWithholdActivity.ACTION_BANKCARD_ADD_WITHHOLD);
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
        // This is checked on every resume, not just on creation, so coming back to the form after
        // a logout closes it instead of letting it submit.
        if (!UserManager.getInstance().isLogined()) {
            finish();
        }

    }
}

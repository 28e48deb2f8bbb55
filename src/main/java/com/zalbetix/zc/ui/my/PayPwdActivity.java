/*
 * Lets a signed-in user set a payment password from two matching entries. The title-bar save
 * button runs clickListener, which checks that both trimmed entries are non-empty and equal,
 * hashes the value with MD5 and passes it to the inherited sendReqUpdate with the PAY_PWD
 * operation type. When the update reports success, respUpdateSuccess shows a saved toast and
 * closes the screen. onResume closes the screen first if the user is no longer logged in.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;

public class PayPwdActivity extends BaseUpdateInfoActivity {

    @BindView(R.id.edit_set_paypwd)
    EditText payPwdEdit;

    @BindView(R.id.edit_reinput_paypwd)
    EditText reinputPayPwdEdit;


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both inputs are trimmed, so leading and trailing spaces never become part of the
            // password, and an entry of only spaces counts as empty.
            String orignalPwd = payPwdEdit.getText().toString().trim();
            String reinputPwd = reinputPayPwdEdit.getText().toString().trim();

            // The checks run in order (first entry empty, second empty, mismatch), and only the
            // first one that fails shows a toast; nothing is sent in those cases.
            if(TextUtils.isEmpty(orignalPwd)){
                ToastUtils.showShort("请输入支付密码");
            }else if(TextUtils.isEmpty(reinputPwd)){
                ToastUtils.showShort("请再次输入支付密码");
            }else if(!StringUtils.equals(orignalPwd,reinputPwd)){
                ToastUtils.showShort("两次输入支付密码不一致");
            }else{
                // Only the MD5 hex string of the confirmed value goes to the request; the plain
                // text is never passed on.
                String newPayPwdMD5 = EncryptUtils.encryptMD5ToString(reinputPwd);
                sendReqUpdate(Constants.OperType.PAY_PWD,newPayPwdMD5);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_set_paypwd);
        setPageTitle(R.string.str_set_paypwd);
        setHeadRightTxt(getResources().getString(R.string.str_save),clickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so logging out elsewhere closes it as soon as
        // it resumes.
        if(!UserManager.getInstance().isLogined()){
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

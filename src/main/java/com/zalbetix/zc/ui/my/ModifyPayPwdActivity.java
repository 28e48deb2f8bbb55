/*
 * Lets a logged-in user change their payment password. The title-bar save button reads the three
 * inputs and checks them in order. It then hashes the old and new passwords with MD5 and compares
 * the old hash with the pay password stored in UserManager's user info. Only then is the new hash
 * handed to sendReqUpdate from BaseUpdateInfoActivity. On success, respUpdateSuccess confirms with
 * a toast and closes the page, and onResume closes the page whenever the user is no longer logged
 * in.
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
 * 修改支付密码
 */
public class ModifyPayPwdActivity extends BaseUpdateInfoActivity{

    @BindView(R.id.edit_original_paypwd)
    EditText originalPayPwdEdit;
    @BindView(R.id.edit_new_paypwd)
    EditText newPayPwdEdit;
    @BindView(R.id.edit_reinput_paypwd)
    EditText reinputPayPwdEdit;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just once at creation, so a logout made elsewhere closes
        // this page when it comes back to the foreground.
        if(!UserManager.getInstance().isLogined()) finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_modify_paypwd);
        setPageTitle(R.string.str_modify_paypwd);
        setHeadRightTxt(getResources().getString(R.string.str_save), clickListener);
        // This is only a warning, and the page still opens; the save handler repeats the same
        // check, so saving stays blocked until a pay password exists.
        if(TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPay_pwd())){
            ToastUtils.showShort("请先去设置页面设置支付密码");
        }
    }

    /**
     * The checks run in a fixed order: no stored pay password, empty old input, empty new input,
     * empty repeat, new and repeat differ, then wrong old password. Only the first failing check
     * shows its toast, and no request is sent.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // All three inputs are trimmed, so leading or trailing spaces never become part of a
            // password or its hash.
            String orignalPwd = originalPayPwdEdit.getText().toString().trim();
            String newPwd = newPayPwdEdit.getText().toString().trim();
            String reinputPwd = reinputPayPwdEdit.getText().toString().trim();
            if(TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getPay_pwd())){
                ToastUtils.showShort("请先去设置页面设置支付密码");
            }else if(TextUtils.isEmpty(orignalPwd)){
                ToastUtils.showShort("请输入原支付密码");
            }else if(TextUtils.isEmpty(newPwd)){
                ToastUtils.showShort("请输入新支付密码");
            }
            else if(TextUtils.isEmpty(reinputPwd)){
                ToastUtils.showShort("请重新输入密码");
            }
            else if(!newPwd.equals(reinputPwd)){
                ToastUtils.showShort("重新输入的支付密码不一致");
            }else{
                String orignalPayPwdMD5 = EncryptUtils.encryptMD5ToString(orignalPwd);
                // Only this hash is passed on to the update request; the plain new password goes
                // no further than this method.
                String newPayPwdMD5 = EncryptUtils.encryptMD5ToString(newPwd);
                // 原密码的MD5与已保存的支付密码相符才允许修改
                if(!orignalPayPwdMD5.equalsIgnoreCase(UserManager.getInstance().getUserInfo().getPay_pwd())){
                    // Reached when the hashes differ in more than letter case, since
                    // equalsIgnoreCase lets an upper-case and a lower-case hex digest match.
                    ToastUtils.showShort("请输入正确的原支付密码");
                }else{
                    // Constants.OperType.PAY_PWD marks which kind of update the base class request
                    // carries.
                    sendReqUpdate(Constants.OperType.PAY_PWD, newPayPwdMD5);
                }
            }
        }
    };

    @Override
    public void respUpdateSuccess() {
        super.respUpdateSuccess();
        ToastUtils.showShort("保存成功");
        finish();
    }
}

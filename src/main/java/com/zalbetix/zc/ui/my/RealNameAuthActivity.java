/*
 * Collects a real name and an 18-digit identity number and submits them with the REALNAME
 * operation type when the title-bar save button is pressed. The name must pass RegexUtils.isZh and
 * the number must pass RegexUtils.isIDCard18. The first check that fails shows a toast and nothing
 * is sent. On success, respUpdateSuccess shows a saved toast and closes the screen.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants;

public class RealNameAuthActivity extends BaseUpdateInfoActivity {


    @BindView(R.id.edit_realname)
    EditText realNameEdit;

    @BindView(R.id.edit_id_code)
    EditText idCodeEdit;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String name = realNameEdit.getText().toString().trim();
            String idCode = idCodeEdit.getText().toString().trim();
            // Both inputs are trimmed before validation. An empty name fails this regex check as
            // well, so no separate empty test is needed.
            if(!RegexUtils.isZh(name)){
                ToastUtils.showShort("您输入的姓名格式有误");
            }else if(!RegexUtils.isIDCard18(idCode)){
                ToastUtils.showShort("您输入的身份证号格式有误");
            }else{
                // The name and id are passed as entered, after trimming, unlike the payment
                // password, which is hashed before sending.
                sendReqUpdate(Constants.OperType.REALNAME,name,idCode);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_realname_auth);
        setPageTitle(R.string.str_realname_auth);
        setHeadRightTxt(getResources().getString(R.string.str_save),clickListener);
    }

    @Override
    public void respUpdateSuccess() {
        super.respUpdateSuccess();
        ToastUtils.showShort("保存成功");
        finish();
    }

}

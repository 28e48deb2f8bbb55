/*
 * Settings screen that shows the Glide image cache size when opened, logs the user out, opens
 * PayPwdActivity, and clears the image cache after the user confirms. The click handlers are bound
 * by ButterKnife ids.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.util.DialogUtil;
import com.zalbetix.zc.util.GlideCacheUtil;

public class SettingActivity extends BaseActivity{


    @BindView(R.id.bt_loginout)
    TextView loginoutBtn;


    @BindView(R.id.tv_cache)
    TextView cacheTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_setting);
        setPageTitle(R.string.str_my_setting);
        initView();
    }

    private void initView() {
        // The size is read once at creation and is not refreshed when the screen resumes.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        cacheTv.setText(cacheSize);
    }


    @OnClick(R.id.bt_loginout)
    public void loginOut(){
        // The screen logs out and then closes itself.
        UserManager.getInstance().logout();
        finish();
    }

    @OnClick(R.id.ll_pay_pwd)
    public void payPwd() {
        ActivityUtils.startActivity(PayPwdActivity.class);
    }


    @OnClick(R.id.ll_clear_cache)
    public void clearCache(){
        // The cache is cleared only if the user confirms the dialog. Afterwards the label is
        // blanked rather than recomputed.
        DialogUtil.deleteDialog(this, "确定清除缓存吗?",new DialogUtil.DeleteCallBack() {
            @Override
            public void deleteCall() {
                GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                cacheTv.setText("");
            }
        });
    }
}

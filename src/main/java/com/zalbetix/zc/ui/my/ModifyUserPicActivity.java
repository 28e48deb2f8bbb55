/*
 * Shows an avatar preview page with a title-bar button whose click only shows a toast, and closes
 * the page on resume once the user is logged out.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.config.UserManager;

/**
 * 修改头像预览页面
 */
public class ModifyUserPicActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_modify_pic);
        setPageTitle(R.string.str_use);
        setHeadRightTxt(getResources().getString(R.string.str_use), clickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the page closes after a logout made while it was in the
        // background.
        if(!UserManager.getInstance().isLogined()) finish();
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToastUtils.showShort("使用");
        }
    };
}

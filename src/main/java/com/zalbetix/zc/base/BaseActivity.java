/*
 * Gives every activity a common base. Each setContentView binds views with ButterKnife and wires
 * any btn_back view, and onDestroy releases that binding. setContentViewAddTitle wraps a page
 * layout inside the shared container layout and then goes through that same setContentView path.
 * The header helpers look views up by id in the current content, so call them only after
 * setContentView. One loading dialog is created on first use and reused by later showLoading and
 * hideLoading calls.
 */
package com.zalbetix.zc.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.CustomProgreeDialog;

/**
 *  Activity基类
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading call and kept afterwards, so later calls only change its
     * message.
     */
    private CustomProgreeDialog mProgreeDlg;
    /**
     * Set by both setContentView overrides and released in onDestroy; it stays null if no content
     * view was ever set.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the concrete subclass name at error level under the tag "Activity" each time an
        // activity is created.
        Log.e("Activity",getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void setContentViewAddTitle(int layoutResId){
        // The page layout is inflated without a parent, so the XML layout attributes of its root
        // are dropped and FrameLayout defaults apply when it is added to content_container.
        View mParentView = LayoutInflater.from(this).inflate(R.layout.app_layout_container, null);
        FrameLayout mContainer = (FrameLayout)mParentView.findViewById(R.id.content_container);
        View curView = LayoutInflater.from(this).inflate(layoutResId, null);
        mContainer.addView(curView);
        // Goes through the override below, so binding and the back button cover both the container
        // views and the page views.
        setContentView(mParentView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding has to come after super.setContentView, because the views it looks up exist only
        // once the content is set.
        unbinder=ButterKnife.bind(this);
        // Passing null makes btn_back, if present, fall back to onBackPressed until a subclass
        // installs its own listener.
        setBackBtnEnable(null);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder=ButterKnife.bind(this);
        setBackBtnEnable(null);
    }

    /**
     * 设置title
     * @param title
     */
    public void setPageTitle(String title) {
        TextView tv = (TextView)findViewById(R.id.title);
        if(tv != null) {
            tv.setText(title);
        }
    }
    public void setPageTitle(int resId) {
        setPageTitle(getResources().getString(resId));
    }

    public void setHeadRightTxt(String text, final View.OnClickListener onClickListener) {
        // The current layout must contain tv_title_right, or setText throws on a null view. A null
        // listener leaves any earlier click listener in place.
        TextView tv = (TextView)findViewById(R.id.tv_title_right);
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        if (onClickListener != null) {
            tv.setOnClickListener(onClickListener);
        }
    }
    public void setHeadRightTxt(String text) {
        TextView tv = (TextView)findViewById(R.id.tv_title_right);
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
    }
    /**
     * 设置返回按钮事件可使用
     * @param onClickListener 为空时点击执行返回
     */
    public void setBackBtnEnable(final View.OnClickListener onClickListener) {
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onClickListener) {
                        onClickListener.onClick(v);
                    } else {
                        onBackPressed();
                    }
                }
            });
        }
    }
    public synchronized void displayToast(int stringResId) {
        ToastUtils.showShort(stringResId);
    }
    public synchronized void displayToast(final CharSequence msg){
        ToastUtils.showShort(msg);
    }
    /**
     * 显示loading
     */
    public void showLoading() {
        showLoading("正在加载中...");
    }
    /**
     * 显示loading
     * @param title
     */
    public void showLoading(String title) {
        if (mProgreeDlg == null) {
            mProgreeDlg = new CustomProgreeDialog(this, R.style.Theme_AppCompat_Light_Dialog);
            // The back key dismisses the dialog, but touches outside it do not.
            mProgreeDlg.setCancelable(true);
            mProgreeDlg.setCanceledOnTouchOutside(false);
        }
        mProgreeDlg.setMessage(title);
        if(!mProgreeDlg.isShowing()){
            mProgreeDlg.show();
        }
    }
    /**
     * 关闭loading
     */
    public void hideLoading() {
        // Does nothing if loading was never shown or is already hidden.
        if (mProgreeDlg != null && mProgreeDlg.isShowing()) {
            mProgreeDlg.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder != null)
        {
            unbinder.unbind();
        }
    }
}

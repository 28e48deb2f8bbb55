/*
 * Gives fragments a common base whose lifecycle runs in order. onCreate casts the host activity to
 * BaseActivity. onCreateView inflates the layout id from initLayoutId, binds views into
 * parentLayout and stores it. onViewCreated hands that layout to the initData hook, and
 * onDestroyView unbinds. The header and back-button helpers search parentLayout, so they only work
 * after onCreateView. The loading and toast helpers mirror those in BaseActivity but use a dialog
 * owned by the fragment.
 */
package com.zalbetix.zc.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.CustomProgreeDialog;

public abstract class BaseFragment extends Fragment {
    public BaseActivity mContext;
    public View parentLayout;
    private Unbinder unbinder;
    private CustomProgreeDialog mProgreeDlg;
    private String title;
    abstract public int initLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the container argument is unused and the XML layout
        // attributes of the root are dropped.
        parentLayout = LayoutInflater.from(mContext).inflate(initLayoutId(), null);
        unbinder = ButterKnife.bind(this, parentLayout);
        return parentLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the host activity is not a BaseActivity.
        mContext = (BaseActivity)getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

    public String getTitle()
    {
        return title;
    }
    //设置页面的标题
    public void setTitle(String title)
    {
        // Only stores the value; unlike setPageTitle, it updates no view.
        this.title = title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != parentLayout) {
            initData(parentLayout);
        }
    }

    public void initData(View view) {

    }

    /**
     * 设置title
     * @param title
     */
    public void setPageTitle(String title) {
        TextView tv = (TextView)parentLayout.findViewById(R.id.title);
        if(tv != null) {
            tv.setText(title);
        }
    }
    public void setPageTitle(int resId) {
        setPageTitle(getResources().getString(resId));
    }

    public void setHeadRightTxt(String text, final View.OnClickListener onClickListener) {
        // Throws if parentLayout lacks tv_title_right, the same as the BaseActivity version.
        TextView tv = (TextView)parentLayout.findViewById(R.id.tv_title_right);
        tv.setText(text);
        tv.setVisibility(View.VISIBLE);
        if (onClickListener != null) {
            tv.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置返回按钮事件可使用
     * @param onClickListener 为空时点击不做处理
     */
    public void setBackBtnEnable(final View.OnClickListener onClickListener) {
        // Unlike the activity version, a null listener leaves a visible button whose click does
        // nothing.
        View back = parentLayout.findViewById(R.id.btn_back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onClickListener) {
                        onClickListener.onClick(v);
                    }
                }
            });
        }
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
            // getContext() returns a context only while the fragment is attached, so call this
            // after attachment.
            mProgreeDlg = new CustomProgreeDialog(getContext(), R.style.Theme_AppCompat_Light_Dialog);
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
        if (mProgreeDlg != null && mProgreeDlg.isShowing()) {
            mProgreeDlg.dismiss();
        }
    }

    /**
     * Synchronized on the fragment instance, so it does not share a lock with the displayToast
     * methods of the activity.
     */
    public synchronized void displayToast(int stringResId) {
        ToastUtils.showShort(stringResId);
    }

    public synchronized void displayToast(final CharSequence msg){
        ToastUtils.showShort(msg);
    }

}

/*
 * Inflates the error layout once and switches it between an empty state and a network-error state,
 * using the values in an ErrorData and hiding the page's normal view while either state is shown.
 * setData supplies both the data and the normal view, so it must come before the show calls for
 * the normal view to be hidden; until then a default ErrorData is used. ErrorView holds an
 * instance of this class and forwards its calls to it.
 */
package com.zalbetix.zc.view.error;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbetix.zc.R;

public class ErrorDefautOpt implements IErrorOpt {

    private View mView;
    private Activity activity;
    private TextView mBtnGo;
    private ImageView mIvError;
    private TextView mTvTip;
    private ErrorData errorData;
    private View mNormalView;
    private View layout_error_center;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The layout is
     * inflated without a parent, so the caller attaches it.
     */
    public ErrorDefautOpt(Context context) {
        activity = (Activity) context;
        mView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
        layout_error_center = mView.findViewById(R.id.layout_error_center);
        mIvError = (ImageView) mView.findViewById(R.id.iv_img);
        mBtnGo = (TextView) mView.findViewById(R.id.btn_go);
        mTvTip = (TextView) mView.findViewById(R.id.tv_tip);
        errorData = ErrorData.builder();
    }

    @Override
    public void showEmptyView() {
        if (mNormalView != null) {
            mNormalView.setVisibility(View.GONE);
        }
        // With no image set for this state, the image from the previous state stays on screen.
        if (errorData.emptyImgResId != -1) {
            mIvError.setImageResource(errorData.emptyImgResId);
        }
        mTvTip.setText(errorData.emptyTipMsg);
        // The button is hidden first so that it only shows when a listener exists; this clears a
        // button left visible by the other state.
        mBtnGo.setVisibility(View.GONE);
        if (errorData.emptyGoLisenter != null) {
            mBtnGo.setVisibility(View.VISIBLE);
            mBtnGo.setOnClickListener(errorData.emptyGoLisenter);
            mBtnGo.setText(errorData.emptyBtnTxt);
        }
        layout_error_center.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorView() {
        {
            if (mNormalView != null) {
                mNormalView.setVisibility(View.GONE);
            }
            if (errorData.netErrImgResId != -1) {
                mIvError.setImageResource(errorData.netErrImgResId);
            }
            mTvTip.setText(errorData.netErrTipMsg);
            mBtnGo.setVisibility(View.GONE);
            if (errorData.netErrGoLisenter != null) {
                mBtnGo.setVisibility(View.VISIBLE);
                mBtnGo.setOnClickListener(errorData.netErrGoLisenter);
                mBtnGo.setText(errorData.netErrBtnTxt);
            }
            layout_error_center.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the normal view is shown here. The error layout keeps its visibility, and the ErrorView
     * container hides itself around it.
     */
    @Override
    public void showNormalView() {
        if (mNormalView != null) {
            mNormalView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setData(ErrorData data, View normalView) {
        // A null data keeps the current data, but normalView is always replaced, even by null.
        if (data != null) {
            errorData = data;
        }
        mNormalView = normalView;
    }
}

/*
 * A FrameLayout that hosts an IErrorOpt's view and forwards the state calls to it. It shows itself
 * for the empty and error states and hides itself for the normal state. Every constructor installs
 * an ErrorDefautOpt, and setErrorOpt swaps in another implementation and replaces the child view.
 */
package com.zalbetix.zc.view.error;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ErrorView extends FrameLayout implements IErrorOpt {


    private IErrorOpt errorView;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        errorView = new ErrorDefautOpt(context);
        addView(errorView.getView());
    }

    /**
     * The old child is removed before the new one is added, so only one error layout is hosted.
     * Data and the normal view are not carried over, so setData must be called again on the new
     * implementation.
     */
    public void setErrorOpt(IErrorOpt errorView) {
        this.errorView = errorView;
        removeAllViews();
        addView(this.errorView.getView());
    }


    @Override
    public void showEmptyView() {
        setVisibility(View.VISIBLE);
        errorView.showEmptyView();
    }

    @Override
    public void showNetErrorView() {
        setVisibility(View.VISIBLE);
        errorView.showNetErrorView();
    }

    @Override
    public void showNormalView() {
        setVisibility(View.GONE);
        errorView.showNormalView();
    }

    @Override
    public View getView() {
        return errorView.getView();
    }

    @Override
    public void setData(@Nullable ErrorData data, @Nullable View normalView) {
        errorView.setData(data, normalView);
    }
}

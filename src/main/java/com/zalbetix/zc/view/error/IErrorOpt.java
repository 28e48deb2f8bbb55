/*
 * Contract for a view that switches a page between empty, network-error and normal states.
 */
package com.zalbetix.zc.view.error;

import android.support.annotation.Nullable;
import android.view.View;

public interface IErrorOpt {

    void showEmptyView();

    void showNetErrorView();

    void showNormalView();

    View getView();

    void setData(@Nullable ErrorData data, @Nullable View normalView);

}

/*
 * Sets the content layout field of a ProgressContentLayout from a source view and nulls it on
 * unbind. Binding fails if the id is absent or the view is not a LinearLayout. A second unbind
 * finds target already null and throws IllegalStateException.
 */
package com.zalbetix.zc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ProgressContentLayout_ViewBinding implements Unbinder {
    private ProgressContentLayout target;

    @UiThread
    public ProgressContentLayout_ViewBinding(ProgressContentLayout target) {
        this(target, target);
    }

    @UiThread
    public ProgressContentLayout_ViewBinding(ProgressContentLayout target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressContentLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
    }
}

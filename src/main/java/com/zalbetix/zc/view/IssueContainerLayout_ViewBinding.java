/*
 * Binds the container view of an IssueContainerLayout from a source view and clears it again on
 * unbind. The lookup fails if the id is missing or the view is not a LinearLayout. unbind nulls
 * the target before anything else, so a second call throws IllegalStateException instead of
 * clearing twice.
 */
package com.zalbetix.zc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class IssueContainerLayout_ViewBinding implements Unbinder {
    private IssueContainerLayout target;

    @UiThread
    public IssueContainerLayout_ViewBinding(IssueContainerLayout target) {
        this(target, target);
    }

    @UiThread
    public IssueContainerLayout_ViewBinding(IssueContainerLayout target, View source) {
        this.target = target;

        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.issue_container, "field 'containerLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueContainerLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerLayout = null;
    }
}

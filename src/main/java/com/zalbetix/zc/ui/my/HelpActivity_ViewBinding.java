/*
 * Fills HelpActivity's three customer service text views and its question container from the
 * window's views, and nulls all four on unbind.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.view.IssueContainerLayout;

/**
 * Binds the customer service lines and the question list of HelpActivity.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.customMobile = Utils.findRequiredViewAsType(source, R.id.custom_service_mobile, "field 'customMobile'", TextView.class);
    target.customWx = Utils.findRequiredViewAsType(source, R.id.custom_service_wx, "field 'customWx'", TextView.class);
    target.customAddress = Utils.findRequiredViewAsType(source, R.id.custom_service_addr, "field 'customAddress'", TextView.class);
    // The view under issue_container must be an IssueContainerLayout; a plain layout under that id
    // fails the type check when binding.
    target.issueContainerLl = Utils.findRequiredViewAsType(source, R.id.issue_container, "field 'issueContainerLl'", IssueContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind meets null and throws.
    this.target = null;

    target.customMobile = null;
    target.customWx = null;
    target.customAddress = null;
    target.issueContainerLl = null;
  }
}

/*
 * Connects PayPwdActivity's two password EditText fields to views looked up under a source view,
 * and unbind clears those fields again. The one-argument constructor uses the activity window's
 * decor view as the source, so it must run after the content view is set.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class PayPwdActivity_ViewBinding implements Unbinder {
  private PayPwdActivity target;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target, View source) {
    this.target = target;

    target.payPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_set_paypwd, "field 'payPwdEdit'", EditText.class);
    target.reinputPayPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_reinput_paypwd, "field 'reinputPayPwdEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdActivity target = this.target;
    // target is nulled on the first call, so any second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPwdEdit = null;
    target.reinputPayPwdEdit = null;
  }
}

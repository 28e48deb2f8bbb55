/*
 * Connects ModifyPayPwdActivity's three password fields to their EditText views, and clears them
 * again in unbind. The one-argument constructor looks views up in the activity's decor view, so it
 * must run after the content view is set. Each lookup fails if its id is missing or the view has
 * another type.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target, View source) {
    this.target = target;

    target.originalPayPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_original_paypwd, "field 'originalPayPwdEdit'", EditText.class);
    target.newPayPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_new_paypwd, "field 'newPayPwdEdit'", EditText.class);
    target.reinputPayPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_reinput_paypwd, "field 'reinputPayPwdEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalPayPwdEdit = null;
    target.newPayPwdEdit = null;
    target.reinputPayPwdEdit = null;
  }
}

/*
 * Assigns ModifyLoginPwdActivity's three password EditTexts by finding their ids in a root view,
 * and unbind sets them back to null. The one-argument constructor uses the window's decor view as
 * the root, so it only finds the fields after the content view is set. findRequiredViewAsType
 * throws if an id is missing or has another type. unbind throws IllegalStateException on a second
 * call because the first one nulls target.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {
  private ModifyLoginPwdActivity target;

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPwdActivity_ViewBinding(ModifyLoginPwdActivity target, View source) {
    this.target = target;

    target.originalLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_original_loginpwd, "field 'originalLoginPwdEdit'", EditText.class);
    target.newLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_new_loginpwd, "field 'newLoginPwdEdit'", EditText.class);
    target.reinputLoginPwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_reinput_loginpwd, "field 'reinputLoginPwdEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalLoginPwdEdit = null;
    target.newLoginPwdEdit = null;
    target.reinputLoginPwdEdit = null;
  }
}

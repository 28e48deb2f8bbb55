/*
 * Binds ModifyNickNameActivity's nickname EditText and counter TextView from a root view, by
 * default the window's decor view, and unbind sets both fields to null. The lookups throw if an id
 * is missing or has the wrong type. unbind throws IllegalStateException when called a second time.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target, View source) {
    this.target = target;

    target.editTextNick = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editTextNick'", EditText.class);
    target.textNumTv = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'textNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextNick = null;
    target.textNumTv = null;
  }
}

/*
 * Connects RealNameAuthActivity's name and identity-number EditText fields to views found under a
 * source view, and unbind clears them so the activity no longer holds the views. The one-argument
 * constructor uses the window's decor view as the source.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
    this.target = target;

    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_realname, "field 'realNameEdit'", EditText.class);
    target.idCodeEdit = Utils.findRequiredViewAsType(source, R.id.edit_id_code, "field 'idCodeEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameEdit = null;
    target.idCodeEdit = null;
  }
}

/*
 * Assigns EmailActivity's inputEmailEdit from the view with id edit_input_email and sets it back
 * to null on unbind.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the email input of EmailActivity.
 */
public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    // Binds against the window's decor view, so setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not an EditText.
    target.inputEmailEdit = Utils.findRequiredViewAsType(source, R.id.edit_input_email, "field 'inputEmailEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmailEdit = null;
  }
}

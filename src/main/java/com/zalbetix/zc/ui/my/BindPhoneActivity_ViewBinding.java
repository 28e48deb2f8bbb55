/*
 * Wires BindPhoneActivity's two inputs and its send button to views in the activity's window, and
 * routes clicks on the button to sendVerCode. The button view is also kept in view2131296313 so
 * that unbind can remove its listener. unbind clears every bound field and may run only once.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the phone and code inputs of BindPhoneActivity; the send button calls sendVerCode.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131296313;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_input_phone, "field 'inputPhoneNumber'", EditText.class);
    target.inputVerCode = Utils.findRequiredViewAsType(source, R.id.edit_ver_code, "field 'inputVerCode'", EditText.class);
    // The view is looked up once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.bt_send_vercode, "field 'sendVerCodeBtn' and method 'sendVerCode'");
    target.sendVerCodeBtn = Utils.castView(view, R.id.bt_send_vercode, "field 'sendVerCodeBtn'", Button.class);
    view2131296313 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after a click, so a fast double tap reaches sendVerCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneNumber = null;
    target.inputVerCode = null;
    target.sendVerCodeBtn = null;

    // Removing the listener stops the button from holding the activity after unbinding.
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}

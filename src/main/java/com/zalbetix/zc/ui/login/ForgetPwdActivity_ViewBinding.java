/*
 * Binds the reset-password form of ForgetPwdActivity: phone, message code, password and
 * confirmation fields. It routes iv_pwd_switch, btn_get_code and tv_confirm taps to onViewClicked
 * with the tapped view. The three listened views are also kept here so that unbind can detach
 * them. unbind then nulls the six activity fields, and it throws if called twice.
 */
package com.zalbetix.zc.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.view.RegetCodeButton;

/**
 * Binds the reset-password form of ForgetPwdActivity and its three buttons.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131296457;

  private View view2131296375;

  private View view2131296572;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Binds against the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // iv_pwd_switch is both a field and a click target. It is found once, cast to ImageView for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the view, so onViewClicked has to branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    // The cast needs the layout to use RegetCodeButton at btn_get_code, or binding throws.
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", RegetCodeButton.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
    // tv_confirm has no activity field; this class holds its only reference, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Makes a repeated unbind fail at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etMsgCode = null;
    target.etPwd = null;
    target.ivPwdSwitch = null;
    target.btnGetCode = null;
    target.etPwdConfirm = null;

    // Detaching each listener drops its captured reference to the activity before the field here
    // is nulled.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}

/*
 * Binds LoginActivity's phone and password inputs and the password switch image. Four views send
 * taps to onViewClicked with the tapped view: the switch image, tv_rigister, tv_forget_pwd and
 * tv_login. The listened views are kept in this class only so that unbind can detach them. unbind
 * must follow construction and may run once; a second call throws.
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

/**
 * Binds the login form of LoginActivity; register, forgot-password, login and the password eye go to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296457;

  private View view2131296706;

  private View view2131296607;

  private View view2131296642;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs are bound as EditText, so the layout must hold editable fields at tv_phone and
    // tv_pwd, or the lookup throws.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", EditText.class);
    // iv_pwd_switch is found once, cast to ImageView for the field, and the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the tapped view and must branch on its id for all four buttons.
        target.onViewClicked(p0);
      }
    });
    // tv_rigister is bound by this id exactly as written; a layout using another spelling would
    // make this lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_rigister, "method 'onViewClicked'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131296642 = view;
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
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    LoginActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvPwd = null;
    target.ivPwdSwitch = null;

    // Removing each listener drops its captured reference to the activity.
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}

/*
 * Connects SettingActivity to its layout. It assigns the logout button and cache label fields, and
 * wires three views (logout, payment password and clear cache) to their handler methods through
 * debouncing click listeners. unbind nulls the fields, removes all three listeners and can succeed
 * only once.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296312;

  private View view2131296491;

  private View view2131296487;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local variable is reused for each lookup, and each view is also copied into its own
    // field so that unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'loginoutBtn' and method 'loginOut'");
    // bt_loginout is both stored in the loginoutBtn field and wired to loginOut, so it is looked
    // up once and then cast to TextView.
    target.loginoutBtn = Utils.castView(view, R.id.bt_loginout, "field 'loginoutBtn'", TextView.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'cacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_pwd, "method 'payPwd'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'clearCache'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginoutBtn = null;
    target.cacheTv = null;

    // Every listener installed in the constructor is removed here, which drops their references to
    // the activity.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}

/*
 * Connects a DialogPaySelectWay to its inflated view: it fills the four view fields and attaches
 * click listeners that forward to onClickClose, onClickHelp, onViewPay and onCickBank. unbind
 * undoes all of it once, and a second call throws.
 */
package com.zalbetix.zc.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class DialogPaySelectWay_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DialogPaySelectWay target;

  /**
   * Keeps the iv_close view so unbind can remove its listener; the next three fields do the same
   * for iv_help, tv_pay and layout_bank.
   */
  private View view2131296446;

  private View view2131296453;

  private View view2131296678;

  private View view2131296467;

  @UiThread
  public DialogPaySelectWay_ViewBinding(final DialogPaySelectWay target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field when the id is missing or the view has another type.
    target.tvPayTo = Utils.findRequiredViewAsType(source, R.id.tv_pay_to, "field 'tvPayTo'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    view2131296446 = view;
    // The debouncing listener ignores clicks that follow too quickly on an earlier one, so a quick
    // double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClickHelp'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewPay'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank, "method 'onCickBank'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCickBank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPaySelectWay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvPayTo = null;
    target.tvPayMoney = null;
    target.ivBankLogo = null;
    target.tvBankName = null;

    // Removing the listeners stops these views from keeping the dialog reachable through the
    // captured target.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}

/*
 * Looks up the order form's views in a source view tree and stores them in the activity's fields.
 * It attaches a click listener to nine views, and each listener forwards the tapped view to
 * onViewClicked, which tells the taps apart by that view. The one-argument constructor passes the
 * window's decor view as the tree to the two-argument constructor. Each listened view is also kept
 * in a field of this class so that unbind can detach its listener. unbind may run only once, after
 * construction; it clears the activity's fields and all nine listeners.
 */
package com.zalbetix.zc.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the order form of PayConfirmActivity; all nine tappable views go to onViewClicked.
 */
public class PayConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null in unbind, and that null is how a second unbind is
   * detected.
   */
  private PayConfirmActivity target;

  /**
   * Each of the nine View fields holds one view that got a click listener, in binding order.
   * unbind detaches them in the same order.
   */
  private View view2131296698;

  private View view2131296479;

  private View view2131296475;

  private View view2131296450;

  private View view2131296437;

  private View view2131296483;

  private View view2131296708;

  private View view2131296466;

  private View view2131296678;

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    // Binds against the whole window, so the activity's content must already be set. Each required
    // lookup throws if its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayConfirmActivity_ViewBinding(final PayConfirmActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the raw found view before that view is cast or
    // given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvPricePerOne = Utils.findRequiredViewAsType(source, R.id.tv_price_per_one, "field 'tvPricePerOne'", TextView.class);
    target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);
    target.etBuyNum = Utils.findRequiredViewAsType(source, R.id.et_buy_num, "field 'etBuyNum'", EditText.class);
    target.tvSupportMoney = Utils.findRequiredViewAsType(source, R.id.tv_support_money, "field 'tvSupportMoney'", TextView.class);
    // tv_read_rule is both a field and a click target. It is found once as a plain View, then cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_read_rule, "field 'tvReadRule' and method 'onViewClicked'");
    target.tvReadRule = Utils.castView(view, R.id.tv_read_rule, "field 'tvReadRule'", TextView.class);
    view2131296698 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on. All nine listeners share this one entry point, so
        // onViewClicked must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // tv_repay is bound only as a field and gets no listener.
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    // Bound for its method only: the activity gets no field for it, and only this class keeps a
    // reference, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_report_way, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report_content, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dec, "method 'onViewClicked'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_risk_desc, "method 'onViewClicked'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order, so if an earlier one throws, the views after it, down to tv_pay, never
    // get listeners.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    view2131296678 = view;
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
    // Read into a local first, so the activity's fields can still be cleared after this.target is
    // nulled.
    PayConfirmActivity target = this.target;
    // A second call finds target null and fails here instead of clearing fields and listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set on the activity, tvReadRule included, even though its view is
    // also cleared below.
    target.tvAddressDetail = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvPricePerOne = null;
    target.tvRemainNum = null;
    target.etBuyNum = null;
    target.tvSupportMoney = null;
    target.tvReadRule = null;
    target.tvRepay = null;

    // Each anonymous listener captures the final target parameter, so removing the listener drops
    // the view's reference to the activity. The field here is then cleared too.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}

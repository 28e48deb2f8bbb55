/*
 * Looks up ten views inside the custom layout itself and stores them in its fields. It then puts
 * debounced listeners on the two repay rows, which forward the tapped row to onViewClicked. The
 * rows get no field on the target, so the binding keeps their views privately only to detach the
 * listeners in unbind. unbind nulls the ten fields, clears both listeners and throws on a second
 * call.
 */
package com.zalbetix.zc.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalbetix.zc.R;

/**
 * Binds the banner, the sales figures and the two repay rows of DetailHeadLayout.
 */
public class DetailHeadLayout_ViewBinding implements Unbinder {
  private DetailHeadLayout target;

  /**
   * The layout_report_content row, kept only so that unbind can remove its listener.
   */
  private View view2131296475;

  private View view2131296479;

  @UiThread
  public DetailHeadLayout_ViewBinding(DetailHeadLayout target) {
    // Passing the target as the source means the lookups search this layout's own children.
    this(target, target);
  }

  @UiThread
  public DetailHeadLayout_ViewBinding(final DetailHeadLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has another type. The layout must therefore keep all ten ids with these types.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvProductId = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'tvProductId'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.tvInventoryTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total_money, "field 'tvInventoryTotalMoney'", TextView.class);
    target.tvInventoryRemainMoney = Utils.findRequiredViewAsType(source, R.id.tv_inventory_remain_money, "field 'tvInventoryRemainMoney'", TextView.class);
    target.tvInventorySaled = Utils.findRequiredViewAsType(source, R.id.tv_inventory_saled, "field 'tvInventorySaled'", TextView.class);
    target.tvRepay = Utils.findRequiredViewAsType(source, R.id.tv_repay, "field 'tvRepay'", TextView.class);
    target.tvStateRaise = Utils.findRequiredViewAsType(source, R.id.tv_state_raise, "field 'tvStateRaise'", TextView.class);
    // Uses a plain lookup with no cast, because only a click target is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.layout_report_content, "method 'onViewClicked'");
    view2131296475 = view;
    // Debounced, so a second tap that arrives before the first is handled does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report_way, "method 'onViewClicked'");
    view2131296479 = view;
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
    DetailHeadLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvProductId = null;
    target.tvProductName = null;
    target.tvProductDesc = null;
    target.tvInventoryNum = null;
    target.tvInventoryTotalMoney = null;
    target.tvInventoryRemainMoney = null;
    target.tvInventorySaled = null;
    target.tvRepay = null;
    target.tvStateRaise = null;

    // The saved row views are now the only way to reach these listeners, because no target field
    // holds them.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}

/*
 * Finds the product screen's head layout, bottom layout and price text, and wires tv_pay to
 * clickPay and iv_back to clickBack. Neither handler receives the view, because each view has its
 * own handler. unbind clears the three fields and both listeners, and throws if it is called a
 * second time.
 */
package com.zalbetix.zc.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the head and bottom parts, the price and the pay and back buttons of ProductDetailActivity.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View view2131296678;

  private View view2131296441;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the tree, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // DetailHeadLayout and DetailBottomLayout are resolved from this class's own package. The
    // lookup throws if the view at the id is of another class.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", DetailHeadLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", DetailBottomLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    // Method-only binding: the view is kept here only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'clickPay'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since this listener serves only tv_pay.
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.layoutBottom = null;
    target.tvProductPrice = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}

/*
 * Connects ProjectDetailActivity to its layout. The constructor looks up each required view under
 * source and assigns it to the matching activity field. It also hooks the tv_look view to
 * jumpProductDetail through a DebouncingOnClickListener. unbind reverses both steps: it nulls the
 * activity's fields and detaches the click listener, and it can succeed only once. The
 * one-argument constructor uses the window's decor view as the source, so it needs the content
 * view to be set already.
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
import com.zalbetix.zc.view.ProgressContentLayout;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  /**
   * This keeps the tv_look view so that unbind can remove the click listener it installed.
   */
  private View view2131296673;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ProgressContentLayout.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_code, "field 'productCode'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_name, "field 'productName'", TextView.class);
    target.prodeuctType = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_type, "field 'prodeuctType'", TextView.class);
    target.productStatue = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_statue, "field 'productStatue'", TextView.class);
    target.productHb = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_hb, "field 'productHb'", TextView.class);
    target.productTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_time, "field 'productTime'", TextView.class);
    target.mySupportMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_product_support, "field 'mySupportMoney'", TextView.class);
    view2131296673 = Utils.findRequiredView(source, R.id.tv_look, "method 'jumpProductDetail'");
    // The debouncing listener drops a repeated click that arrives while an earlier one is still
    // being handled, so a double tap does not open the product page twice.
    view2131296673.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpProductDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContainer = null;
    target.productCode = null;
    target.productName = null;
    target.prodeuctType = null;
    target.productStatue = null;
    target.productHb = null;
    target.productTime = null;
    target.mySupportMoney = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}

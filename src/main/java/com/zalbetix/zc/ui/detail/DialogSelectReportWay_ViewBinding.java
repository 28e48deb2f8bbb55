/*
 * Has only the two-argument constructor, so the caller passes the inflated sheet view as the
 * source. It binds the RecyclerView field and makes the close icon call the no-argument
 * onViewClicked. unbind nulls the list field, removes the icon's listener, and may be called only
 * once.
 */
package com.zalbetix.zc.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the list and the close icon of the repay-way sheet to the inflated layout_detail_select_report.
 */
public class DialogSelectReportWay_ViewBinding implements Unbinder {
  private DialogSelectReportWay target;

  private View view2131296446;

  @UiThread
  public DialogSelectReportWay_ViewBinding(final DialogSelectReportWay target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because only the close icon routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectReportWay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}

/*
 * Binds ExtractRecordFragment's RecyclerView and SmartRefreshLayout fields to views found by id in
 * the given root, and unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing or the view has another type. A second unbind throws IllegalStateException, because the
 * first one clears target.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;

public class ExtractRecordFragment_ViewBinding implements Unbinder {
  private ExtractRecordFragment target;

  @UiThread
  public ExtractRecordFragment_ViewBinding(ExtractRecordFragment target, View source) {
    this.target = target;

    target.tradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.trade_record_recyclerview, "field 'tradeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trade_record_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeRecyclerView = null;
    target.refreshLayout = null;
  }
}

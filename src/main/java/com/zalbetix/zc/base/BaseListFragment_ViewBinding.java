/*
 * Pairs a constructor that copies five views from the source tree into the fragment's fields with
 * unbind(), which sets those same fields back to null. The fragment must keep the Unbinder it gets
 * and call unbind exactly once when its view goes away, because a second call throws.
 */
package com.zalbetix.zc.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.error.ErrorView;

/**
 * Binds the pull-to-refresh list views of BaseListFragment from layout_pull_list. Its subclasses
 * that bind nothing themselves (HomeFragment, HomeFIndItemFragment) are bound through this class.
 */
public class BaseListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and the first unbind. Being null afterwards marks the
   * binding as used up.
   */
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all five views with these types. The quoted text names the field in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without keeping it
    // in memory.
    target.header = null;
    target.errorView = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.layoutList = null;
  }
}

/*
 * Binds SearchActivity's refresh layout, list frame, header, recycler view, error view and search
 * input, and wires tv_search to clickSearch, which takes no argument. The one-argument constructor
 * binds against the window's decor view. unbind nulls the six fields and detaches the listener,
 * and it throws if called again after the first clear.
 */
package com.zalbetix.zc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.error.ErrorView;

/**
 * Binds the search box, the search button and the result list of SearchActivity.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131296716;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The activity's content must be set before this, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another class. For example, header
    // must be a MaterialHeader, and the search input must be an EditText.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", EditText.class);
    // tv_search has no activity field; only this class keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'clickSearch'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets no view, so the text has to be read from tvSearchContent.
        target.clickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.layoutList = null;
    target.header = null;
    target.rvContent = null;
    target.errorView = null;
    target.tvSearchContent = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}

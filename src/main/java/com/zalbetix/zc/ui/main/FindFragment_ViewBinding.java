/*
 * Binds FindFragment's tab layout and pager from a given source view, and wires layout_find_search
 * to toSearch, which takes no argument. unbind clears both fields and the listener; a second call
 * throws.
 */
package com.zalbetix.zc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.tab.TabLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept only so that unbind can remove the search area's listener.
   */
  private View searchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.find_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.find_pager, "field 'mPager'", ViewPager.class);
    // Method-only binding: the fragment gets no field for the search area.
    view = Utils.findRequiredView(source, R.id.layout_find_search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind be caught by the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;

    // Removing the listener drops its captured reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

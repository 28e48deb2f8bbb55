/*
 * Binds TabActivity's tab strip and pager, of the app's own TabLayout and ViewPagerLimitSlide
 * types, and clears both on unbind.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.tab.TabLayout;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;

/**
 * Binds the tab strip and the pager of TabActivity. Its subclasses that bind nothing themselves
 * (MyBankCardActivity) are bound through this class.
 */
public class TabActivity_ViewBinding implements Unbinder {
  private TabActivity target;

  @UiThread
  public TabActivity_ViewBinding(TabActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabActivity_ViewBinding(TabActivity target, View source) {
    this.target = target;

    // A layout set by a subclass must also hold these ids with these types, or binding throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPagerLimitSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws.
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}

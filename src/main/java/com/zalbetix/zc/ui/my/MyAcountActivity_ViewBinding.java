/*
 * Binds MyAcountActivity's title, balance layout, pager and tab layout fields, wires the back
 * button to goBack, and undoes all of this in unbind. Lookups go through the given source view,
 * which defaults to the activity's decor view, so binding must follow setContentView. The back
 * button's view is kept in backView so that unbind can remove its listener.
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
import com.zalbetix.zc.ui.my.tab.TabLayout;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;
import com.zalbetix.zc.view.AcountBalanceLayout;

public class MyAcountActivity_ViewBinding implements Unbinder {
  private MyAcountActivity target;

  private View backView;

  @UiThread
  public MyAcountActivity_ViewBinding(MyAcountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAcountActivity_ViewBinding(final MyAcountActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_acount_title, "field 'titleTv'", TextView.class);
    target.acountBalanceLayout = Utils.findRequiredViewAsType(source, R.id.acount_layout, "field 'acountBalanceLayout'", AcountBalanceLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.acount_pager, "field 'mPager'", ViewPagerLimitSlide.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.acount_tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_acount_back, "method 'goBack'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAcountActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.acountBalanceLayout = null;
    target.mPager = null;
    target.mTabLayout = null;

    // Clearing the listener drops the button's reference to this anonymous listener, and through
    // it to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * When built from an activity, it searches the window's decor view for the tab host, its content
 * frame and the three tab labels. Each label gets a DebouncingOnClickListener that forwards the
 * tapped view to onViewClicked. The label views are also kept in private fields, so unbind can
 * detach their listeners after it nulls the activity's fields. It must be built after
 * setContentView, because the lookups need the inflated views.
 */
package com.zalbetix.zc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;
import com.zalbetix.zc.view.DefFragmentTabHost;

/**
 * Binds the tab host and the three tab labels of MainActivity; each label's click goes to
 * onViewClicked with the tapped view.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Holds the tv_home view so unbind can clear its listener after target.tvHome has been set to
   * null.
   */
  private View view2131296625;

  private View view2131296590;

  private View view2131296660;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view spans the whole window, so ids inside the content layout are found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Any missing view, or one of another type, throws here with the quoted field name.
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", DefFragmentTabHost.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131296625 = view;
    // All three labels share one handler, which tells them apart by the view passed in. The
    // debouncing drops a second tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131296660 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabhost = null;
    target.tabcontent = null;
    target.tvHome = null;
    target.tvFind = null;
    target.tvMy = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
  }
}

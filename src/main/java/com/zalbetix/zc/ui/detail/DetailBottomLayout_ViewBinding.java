/*
 * Binds a custom layout to its own children. The one-argument constructor uses the layout itself
 * as the source, so it must be called once those children exist. Both tab labels forward taps
 * through debounced listeners to onViewClicked with the tapped view. unbind nulls the four fields,
 * then detaches the two listeners, and throws if it is called again.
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
import com.zalbetix.zc.view.X5WebView;

/**
 * Binds the description/progress tabs and the content views of DetailBottomLayout.
 */
public class DetailBottomLayout_ViewBinding implements Unbinder {
  private DetailBottomLayout target;

  private View view2131296684;

  private View view2131296690;

  @UiThread
  public DetailBottomLayout_ViewBinding(DetailBottomLayout target) {
    // The target also serves as the search root, since the views live inside this layout.
    this(target, target);
  }

  @UiThread
  public DetailBottomLayout_ViewBinding(final DetailBottomLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_project_desc, "field 'mTvProjectDesc' and method 'onViewClicked'");
    target.mTvProjectDesc = Utils.castView(view, R.id.tv_project_desc, "field 'mTvProjectDesc'", TextView.class);
    view2131296684 = view;
    // One shared handler serves both tabs and tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_progress, "field 'mTvProjectProgress' and method 'onViewClicked'");
    target.mTvProjectProgress = Utils.castView(view, R.id.tv_project_progress, "field 'mTvProjectProgress'", TextView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound for their content only and get no listener.
    target.tv_bottom_content = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tv_bottom_content'", TextView.class);
    // The webview_layout view must be an X5WebView. Any other type fails the cast and throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailBottomLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectDesc = null;
    target.mTvProjectProgress = null;
    target.tv_bottom_content = null;
    target.mWebView = null;

    // The listeners are detached through the saved views because the target's fields were just set
    // to null.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}

/*
 * Binds the banner and its placeholder image of HomeHeadView from the view tree the caller passes
 * in; this class has no constructor that finds the tree itself. unbind nulls both fields and
 * throws if called again.
 */
package com.zalbetix.zc.ui.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalbetix.zc.R;

/**
 * Binds the banner and its placeholder image in the home list's header view.
 */
public class HomeHeadView_ViewBinding implements Unbinder {
  private HomeHeadView target;

  @UiThread
  public HomeHeadView_ViewBinding(HomeHeadView target, View source) {
    // Nothing in this class changes target except unbind, so target stays set until unbind runs.
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivDefaultBanner = Utils.findRequiredViewAsType(source, R.id.iv_default_banner, "field 'ivDefaultBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeadView target = this.target;
    // Because target was nulled on the first call, any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivDefaultBanner = null;
  }
}

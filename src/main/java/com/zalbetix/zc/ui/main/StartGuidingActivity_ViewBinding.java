/*
 * Binds the banner of StartGuidingActivity from the window's decor view or from a given view tree.
 * unbind nulls the activity's banner field and this class's target, and a second call throws.
 */
package com.zalbetix.zc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalbetix.zc.R;

/**
 * Binds the guide banner of StartGuidingActivity.
 */
public class StartGuidingActivity_ViewBinding implements Unbinder {
  private StartGuidingActivity target;

  @UiThread
  public StartGuidingActivity_ViewBinding(StartGuidingActivity target) {
    // The activity's content must be set before this, or the banner lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartGuidingActivity_ViewBinding(StartGuidingActivity target, View source) {
    this.target = target;

    // Throws if the view at R.id.banner is missing or is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartGuidingActivity target = this.target;
    // The nulled target is how a second unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}

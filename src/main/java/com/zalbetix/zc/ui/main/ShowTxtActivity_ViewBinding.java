/*
 * Binds ShowTxtActivity's one text view from the window or from a given view tree, and clears it
 * in unbind. A second unbind throws.
 */
package com.zalbetix.zc.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ShowTxtActivity_ViewBinding implements Unbinder {
  private ShowTxtActivity target;

  @UiThread
  public ShowTxtActivity_ViewBinding(ShowTxtActivity target) {
    // Uses the decor view, so the content layout must be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTxtActivity_ViewBinding(ShowTxtActivity target, View source) {
    this.target = target;

    // Throws if tv_txt_content is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_txt_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTxtActivity target = this.target;
    // A repeated unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}

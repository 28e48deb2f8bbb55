/*
 * Takes the already inflated sheet as the source, fills the tvContent and tvTitle fields, and
 * wires the confirm button to the no-argument onViewClicked through a debounced listener. unbind
 * clears both fields and the button's listener, and a second call throws.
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

/**
 * Binds the title, body and confirm button of the sheet to the inflated layout_detail_risk_desc.
 */
public class DialogShowRiskDesc_ViewBinding implements Unbinder {
  private DialogShowRiskDesc target;

  private View view2131296572;

  @UiThread
  public DialogShowRiskDesc_ViewBinding(final DialogShowRiskDesc target, View source) {
    this.target = target;

    View view;
    // Both views must be TextViews in the inflated layout. A missing id or another type throws
    // here, naming the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only tv_confirm routes here, so the handler needs no view argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShowRiskDesc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    view2131296572.setOnClickListener(null);
    view2131296572 = null;
  }
}

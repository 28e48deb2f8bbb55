/*
 * Binds AddressEditActivity's name, phone and detail inputs and the province-city text, and wires
 * tv_select_area to a no-argument onViewClicked. The listened view is kept only in this class so
 * that unbind can detach it. unbind also nulls the four fields and throws on a second call.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the address form of AddressEditActivity and its area picker.
 */
public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View view2131296719;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_province_city is bound as a plain TextView, while the other three fields are EditText
    // inputs.
    target.tvProvinceCity = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tvProvinceCity'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_area, "method 'onViewClicked'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since tv_select_area is the only view wired to this handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPhone = null;
    target.tvProvinceCity = null;
    target.etDetail = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}

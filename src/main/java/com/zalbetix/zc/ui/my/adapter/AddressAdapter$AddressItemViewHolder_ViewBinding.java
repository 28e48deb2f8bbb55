/*
 * Fills the address row holder's name TextView from the row view when constructed, and nulls it
 * again on unbind(). The stored target also acts as a one-shot flag: unbind() clears it first, so
 * a second call throws instead of running twice.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class AddressAdapter$AddressItemViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressItemViewHolder target;

  @UiThread
  public AddressAdapter$AddressItemViewHolder_ViewBinding(AddressAdapter.AddressItemViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row has no tv_address_userName view or that view is not a
    // TextView.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_address_userName, "field 'userNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
  }
}

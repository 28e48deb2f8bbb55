/*
 * Wires the six views of a bank card row into the holder's fields by id when constructed, and
 * nulls all six on unbind(). The holder's fields are package-private so this class can assign them
 * directly. Each lookup fails at once if the row layout lacks that id or the view has another
 * type. unbind() clears the stored target before touching the fields, so calling it twice throws
 * rather than repeating.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class BankCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ItemViewHolder target;

  @UiThread
  public BankCardAdapter$ItemViewHolder_ViewBinding(BankCardAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.collectCheckbox = Utils.findRequiredViewAsType(source, R.id.collect_checkbox, "field 'collectCheckbox'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout_ll, "field 'itemLayout'", LinearLayout.class);
    target.bankCardName = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'bankCardName'", TextView.class);
    target.bankCardCode = Utils.findRequiredViewAsType(source, R.id.bank_card_code, "field 'bankCardCode'", TextView.class);
    target.bankAddr = Utils.findRequiredViewAsType(source, R.id.bank_card_addr, "field 'bankAddr'", TextView.class);
    target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bank_card_user, "field 'bankUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ItemViewHolder target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectCheckbox = null;
    target.itemLayout = null;
    target.bankCardName = null;
    target.bankCardCode = null;
    target.bankAddr = null;
    target.bankUserName = null;
  }
}

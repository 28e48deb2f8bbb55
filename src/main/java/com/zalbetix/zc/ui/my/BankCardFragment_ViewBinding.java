/*
 * Connects BankCardFragment's mRecyclerView to the recycler_view in the fragment's view and clears
 * it again on unbind.
 */
package com.zalbetix.zc.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

/**
 * Binds the bank card list of BankCardFragment from fragment_bank_card.
 */
public class BankCardFragment_ViewBinding implements Unbinder {
  private BankCardFragment target;

  @UiThread
  public BankCardFragment_ViewBinding(BankCardFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so a layout change fails at bind
    // time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

/*
 * Assigns the date, amount and state TextViews of a trade record row into the extract holder by
 * id, and nulls them on unbind(). unbind() clears its stored target first, so a second call
 * throws. Lookups fail at construction when the row layout lacks an id or the view has a different
 * type.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbetix.zc.R;

public class ExtractRecordAdapter$TradeItemViewHolder_ViewBinding implements Unbinder {
  private ExtractRecordAdapter.TradeItemViewHolder target;

  @UiThread
  public ExtractRecordAdapter$TradeItemViewHolder_ViewBinding(
      ExtractRecordAdapter.TradeItemViewHolder target, View source) {
    this.target = target;

    target.tradeDateTv = Utils.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'tradeDateTv'", TextView.class);
    target.tradeNumTv = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tradeNumTv'", TextView.class);
    target.tradeTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tradeTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractRecordAdapter.TradeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeDateTv = null;
    target.tradeNumTv = null;
    target.tradeTypeTv = null;
  }
}

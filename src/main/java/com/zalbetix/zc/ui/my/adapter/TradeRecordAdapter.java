/*
 * Shows account trade records: creation time, signed amount, and a label picked from a numeric
 * operation type. The amount is the record's operation flag followed by the amount text. The type
 * string is parsed and mapped to one of six labels, and parse failures and unknown codes fall to
 * the catch-all label.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.bean.TradeRecordItem;

public class TradeRecordAdapter extends BaseQuickAdapter<TradeRecordItem, TradeRecordAdapter.TradeItemViewHolder> {
    public TradeRecordAdapter() {
        super(R.layout.item_trade_record, null);
    }

    @Override
    protected void convert(TradeItemViewHolder helper, TradeRecordItem item) {
        // A null item leaves the row unchanged.
        if (item != null) {

        helper.tradeDateTv.setText(item.getCreate_time());
            // Plain concatenation, e.g. flag "+" and amount "20" give "+20".
            String amount = item.getOper_flag().concat(item.getAmount());
        helper.tradeNumTv.setText(amount);
        // Stays 0 if parsing fails; 0 matches no case, so the row shows the catch-all label.
        int type = 0;
            try {
                type = Integer.parseInt(item.getFrom_oper_type());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String typeTitle;
        // Codes 100 to 102 carry arrival labels, and codes 200 to 202 carry deduction or
        // adjustment labels.
        switch (type) {
            case 100:
                  typeTitle = "返利到账";
                  break;
            case 200:
                  typeTitle = "消费扣减";
                  break;
            case 101:
                  typeTitle = "退款到账";
                  break;
            case 102:
                  typeTitle = "红包到账";
                  break;
            case 201:
                  typeTitle = "提现扣减";
                  break;
            case 202:
                  typeTitle = "财务调整";
                  break;
            default:
                  typeTitle = "其他";
                  break;
          }
        helper.tradeTypeTv.setText(typeTitle);
    }}

    class TradeItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_trade_date)
        TextView tradeDateTv;
        @BindView(R.id.tv_trade_num)
        TextView tradeNumTv;
        @BindView(R.id.tv_trade_type)
        TextView tradeTypeTv;

        public TradeItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

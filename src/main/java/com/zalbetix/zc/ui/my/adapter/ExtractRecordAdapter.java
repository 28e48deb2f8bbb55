/*
 * Shows withdrawal records in the shared item_trade_record row: the operation time, the withdrawn
 * amount with a minus sign in front, and a label chosen from the record's state. The state string
 * is parsed to an int and matched against the StateDeal constants. Views are reached through the
 * holder fields that ButterKnife binds.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.config.Constants.StateDeal;
import com.zalbetix.zc.ui.my.bean.ExtractReportBean;

public class ExtractRecordAdapter extends BaseQuickAdapter<ExtractReportBean, ExtractRecordAdapter.TradeItemViewHolder> {
    public ExtractRecordAdapter() {
        super(R.layout.item_trade_record, null);
    }

    @Override
    protected void convert(TradeItemViewHolder helper, ExtractReportBean item) {
        // A null item leaves the row's views as they were.
        if (item != null) {

            helper.tradeDateTv.setText(item.getOperation_time());
            // The amount is shown as a debit, e.g. "50.00" becomes "-50.00"; the amount is never
            // parsed as a number.
            String amount = "-".concat(item.getWithdrawal_money());
            helper.tradeNumTv.setText(amount);
            // A state that is null or not a number falls back to 0 and gets the DEAL_DHS label.
            int type = 0;
            try {
                // Surrounding spaces also make parsing fail, e.g. " 2".
                type = Integer.parseInt(item.getState());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String typeTitle;
            // Only the four StateDeal values have their own labels. Any other value shows the
            // catch-all label.
            switch (type) {
                case StateDeal.DEAL_DHS:
                    typeTitle = "申请";
                    break;
                case StateDeal.DEAL_SUCCESS:
                    typeTitle = "成功";
                    break;
                case StateDeal.DEAL_FAIL:
                    typeTitle = "失败";
                    break;
                case StateDeal.HANDLEING:
                    typeTitle = "待打款";
                    break;
                default:
                    typeTitle = "其他";
                    break;
            }
            helper.tradeTypeTv.setText(typeTitle);
        }
    }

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

/*
 * Screen-side list adapter that shows BankCardItem entries in rows inflated from
 * item_detail_pay_way; convert binds no item fields onto the row.
 */
package com.zalbetix.zc.ui.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.bean.BankCardItem;

public class SelectPayWayAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {


    /**
     * Passing null as the data list means the adapter starts empty until items are supplied.
     */
    public SelectPayWayAdapter() {
        super(R.layout.item_detail_pay_way, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {

    }
}

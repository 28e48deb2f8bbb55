/*
 * Shows the detailed address rows: name and mobile on one line, the full address on another, and a
 * default toggle plus a delete icon whose taps go to the base adapter's child-click handling.
 */
package com.zalbetix.zc.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.AddressItem;

public class AdressItemAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    public AdressItemAdapter() {
        super(R.layout.item_address_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItem item) {
        // Two spaces join the parts, e.g. name "X" and mobile "123" give "X  123".
        helper.setText(R.id.tv_name_phone, item.getContact_name() + "  " + item.getContact_mobile());
        helper.setText(R.id.tv_address, item.getFullAddress());
        helper.addOnClickListener(R.id.tv_set_default);
        helper.addOnClickListener(R.id.iv_del);
        // Only the exact string "1" selects the default toggle. Null or any other value unselects
        // it, and setting it both ways clears state left by a recycled row.
        if ("1".equals(item.getOther_flag())) {
            helper.getView(R.id.tv_set_default).setSelected(true);
        } else {
            helper.getView(R.id.tv_set_default).setSelected(false);
        }
    }
}

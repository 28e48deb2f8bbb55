/*
 * Shows AddressItem rows using the item_address layout and puts each item's contact name into the
 * holder's TextView. The holder binds that view through ButterKnife when it is created, so convert
 * can use the field directly on every bind.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.AddressItem;

public class AddressAdapter extends BaseQuickAdapter<AddressItem, AddressAdapter.AddressItemViewHolder> {
    public AddressAdapter() {
        // Null passes no starting rows; the data is supplied later through the base adapter.
        super(R.layout.item_address, null);
    }

    @Override
    protected void convert(AddressItemViewHolder helper, AddressItem item) {
        helper.userNameTv.setText(item.getContact_name());
    }

    class AddressItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_address_userName)
        TextView userNameTv;

        public AddressItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

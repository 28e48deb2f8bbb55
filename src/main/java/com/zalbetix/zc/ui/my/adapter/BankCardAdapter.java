/*
 * Lists bank cards and, in edit mode, lets the user tick cards for a later action. convert writes
 * the card's text fields and then calls setCheckBox, which shows or hides the tick icon from
 * isEditState and draws it from selectedMap. Ticks live in selectedMap, keyed by bank id, rather
 * than in the views, so they survive row recycling. setEditState(false) empties that map and
 * redraws every row. Callers read the ticked cards through getSelectMap or selectedMap and reset
 * them with clearSelectMap.
 */
package com.zalbetix.zc.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ui.my.bean.BankCardItem;

import java.util.HashMap;
import java.util.Map;

public class BankCardAdapter extends BaseQuickAdapter<BankCardItem,BankCardAdapter.ItemViewHolder> {
    private int type;
    TextView addButton;
    public boolean isEditState = false;
    /**
     * A card counts as ticked when its bank id is a key here, so items sharing an id tick
     * together.
     */
    public Map<String, BankCardItem> selectedMap = new HashMap<>();

    public BankCardAdapter() {
        super(R.layout.item_bank_card, null);
    }
    public void setType(int type){
        this.type = type;
    }
    @Override
    protected void convert(ItemViewHolder helper, BankCardItem item) {
        helper.bankCardName.setText(item.getBank_name());
        helper.bankCardCode.setText(item.getBank_user_card_no());
        helper.bankAddr.setText(item.getBank_name_sub());
        helper.bankUserName.setText(item.getBank_user_name());
        setCheckBox( helper.itemView, helper.collectCheckbox, helper.itemLayout, item, isEditState);
    }

    public void setAddButton(TextView textView){
        this.addButton=textView;
    }

    /**
     * Leaving edit mode drops all ticks, and notifyDataSetChanged makes every visible row rebind
     * so convert shows or hides the icons.
     */
    public void setEditState(boolean isEditState) {
        this.isEditState = isEditState;
        if (!this.isEditState) {
            selectedMap.clear();
        }

        notifyDataSetChanged();
    }
    public void setCheckBox(View view ,final ImageView mCheckBox, LinearLayout itemLayout, final Object item, final boolean isEnable) {
        final BankCardItem collectItem=(BankCardItem)item;
        mCheckBox.setVisibility(isEnable ? View.VISIBLE : View.GONE);

        // The icon is drawn from the map on every bind because a recycled icon may still show
        // another card's state.
        if (selectedMap.get(collectItem.getBank_id()) == null){
            mCheckBox.setImageResource(R.drawable.ic_cb_uncheck);
        } else {
            mCheckBox.setImageResource(R.drawable.ic_cb_checked);
        }

        // The listener is replaced on each bind, so it always toggles the card that currently
        // fills this row.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode the tap is passed on to the whole row view, so the row's own
                // click handling runs instead of a tick.
                if (!isEnable) {
                    view.performClick();
                    return ;
                }
                boolean isChecked = selectedMap.get(collectItem.getBank_id()) != null ? true : false;
                isChecked = !isChecked;

                if (isChecked) {
                    mCheckBox.setImageResource(R.drawable.ic_cb_checked);
                    selectedMap.put(collectItem.getBank_id(), collectItem);
                } else {
                    mCheckBox.setImageResource(R.drawable.ic_cb_uncheck);
                    selectedMap.remove(collectItem.getBank_id());
                }
            }
        });
    }
    public void clearSelectMap(){
        selectedMap.clear();
    }
    public Map<String, BankCardItem> getSelectMap(){
        // Returns the adapter's own map, so changes the caller makes to it change the ticks.
        return this.selectedMap;
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.collect_checkbox)
        ImageView collectCheckbox;
        @BindView(R.id.item_layout_ll)
        LinearLayout itemLayout;
        @BindView(R.id.bank_card_name)
        TextView bankCardName;
        @BindView(R.id.bank_card_code)
        TextView bankCardCode;
        @BindView(R.id.bank_card_addr)
        TextView bankAddr;
        @BindView(R.id.bank_card_user)
        TextView bankUserName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

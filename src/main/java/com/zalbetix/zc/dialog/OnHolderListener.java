package com.zalbetix.zc.dialog;

import android.view.View;

/**
 * Item click callback that receives the item, its view and position, without any dialog reference.
 */
public interface OnHolderListener {
    void onItemClick(Object item, View v, int position);
}

package com.zalbetix.zc.dialog;

import android.view.View;

/**
 * Item click callback like OnHolderListener, but it also passes the DialogPlus the click came
 * from.
 */
public interface OnItemClickListener {
    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}

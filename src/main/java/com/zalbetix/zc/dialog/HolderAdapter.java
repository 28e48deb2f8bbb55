package com.zalbetix.zc.dialog;

import android.widget.BaseAdapter;

/**
 * Extends Holder with a list adapter and an OnHolderListener for item clicks.
 */
public interface HolderAdapter extends Holder{
    public void setAdapter(BaseAdapter adapter);
    public void setOnItemClickListener(OnHolderListener onItemClickListener);


}

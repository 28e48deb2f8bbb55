package com.zalbetix.zc.dialog;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for dialog content: getView builds the content inside a parent, header and footer views
 * can be added and read back, and getInflatedView returns the built view.
 */
public interface Holder {

    public View getView(LayoutInflater inflater, ViewGroup parent);

    void addHeader(@NonNull View v);

    void addFooter(@NonNull View v);

    void setOnKeyListener(View.OnKeyListener keyListener);

    View getFooter();

    View getHeader();

    View getInflatedView();
    /**
     * resId must name a color resource, as the ColorRes annotation requires.
     */
    void setBackgroundResource(@ColorRes int resId, int id);


}

/*
 * The fields that addHeader, addFooter, getInflatedView and setBackgroundResource read are all
 * created in getView, so those calls only work after it. setOnKeyListener takes effect only if it
 * is called before getView, because the listener is applied while inflating. DialogPlus calls
 * getView, then getInflatedView, then addFooter.
 */
package com.zalbetix.zc.dialog;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holder that inflates one layout, between an optional header and footer.
 */
public class ViewHolder implements Holder {

    /**
     * This layout resource is inflated afresh on every getView call.
     */
    private final int viewResourceId;

    /**
     * These are null until getView runs, so addHeader or addFooter called earlier throws
     * NullPointerException.
     */
    private ViewGroup headerContainer;
    private ViewGroup footerContainer;
    private View headerView;
    private View footerView;
    private View contentView;
    private View.OnKeyListener keyListener;

    public ViewHolder(int viewResourceId) {
        this.viewResourceId = viewResourceId;
    }

    /**
     * Builds header, content and footer from top to bottom; call it before addHeader/addFooter.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(inflater.getContext());
        footerContainer = new FrameLayout(inflater.getContext());
        // Inflated with the LinearLayout as parent but not attached, so it gets LinearLayout
        // params before addView places it between the two containers.
        contentView = inflater.inflate(viewResourceId, view, false);
        // A listener set after this point is stored but never reaches the view.
        if (keyListener != null) {
            contentView.setOnKeyListener(keyListener);
        }
        view.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(contentView);
        view.addView(footerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void addHeader(@NonNull View v) {
        // Each call adds another child to the container, while headerView keeps only the last one,
        // so getHeader returns the most recent view.
        headerContainer.addView(v);
        headerView = v;
    }

    @Override
    public void addFooter(@NonNull View v) {
        // Repeated calls stack footers in the container, and getFooter reports only the last one
        // added.
        footerContainer.addView(v);
        footerView = v;
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public View getFooter() {
        return footerView;
    }

    @Override
    public View getHeader() {
        return headerView;
    }

    @Override
    public View getInflatedView() {
        return contentView;
    }

    /**
     * Gives the view with this id inside the inflated layout the background resId.
     */
    @Override
    public void setBackgroundResource(int resId, int id) {
        // Searches only inside the content layout, not the header or footer. An id that is not
        // found there is ignored.
        View view = contentView.findViewById(id);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }
}

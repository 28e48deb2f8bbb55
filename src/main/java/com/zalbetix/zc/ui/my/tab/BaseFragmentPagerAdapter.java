/*
 * A base pager adapter that keeps its own copy of the per-page items. The page count is the item
 * count, and subclasses supply the fragments.
 */
package com.zalbetix.zc.ui.my.tab;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签栏适配器基类
 */

public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {

    protected List<T> items = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm, List<T> list) {
        super(fm);
        if (list != null && !list.isEmpty()) {
            // addAll copies the references into the adapter's own list, so later changes to the
            // caller's list do not change the pages.
            items.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }


    public void updateItem(T data, int position) {
        items.set(position, data);
        // set throws for a position outside 0..count-1. notifyDataSetChanged then makes the pager
        // read the count and the items again.
        notifyDataSetChanged();
    }

    public T get(int position) {
        return items.get(position);
    }

    public Object getFragment(@NonNull ViewPager container, int position) {
        return instantiateItem(container, position);
    }

}

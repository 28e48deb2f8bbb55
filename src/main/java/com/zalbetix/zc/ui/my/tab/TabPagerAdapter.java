/*
 * A pager adapter whose items are the page titles. The titles are paired by index with a separate
 * fragment list, which is held by reference.
 */
package com.zalbetix.zc.ui.my.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zalbetix.zc.base.BaseFragment;

import java.util.List;

/**
 * 标签栏adapter类
 */

public class TabPagerAdapter extends BaseFragmentPagerAdapter<String> {

    private List<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, titles);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries as there are titles, or get throws.
        if (fragments == null || fragments.isEmpty()) {
            throw new IllegalStateException("fragments is null or empty");
        }
        return fragments.get(position);
    }

    public void updateTitle(String title, int position) {
        // Replaces the title and refreshes the pager; the fragment at that position is not
        // changed.
        updateItem(title, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return get(position);
    }
}

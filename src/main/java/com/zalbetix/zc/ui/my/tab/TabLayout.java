/*
 * Builds a row of tabs from a ViewPager's adapter and keeps them in step with the pager.
 * setupWithViewPager stores the pager, listens for page and adapter changes, and builds the tabs
 * at once. populateTabs creates one equally weighted TextView per page, and updateSelected marks
 * the tab at the current position. Tabs change the page only while mTabEnabled is true, but
 * swiping the pager still moves the selection.
 */
package com.zalbetix.zc.ui.my.tab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbetix.zc.R;

/**
 * 标签栏: one equal-width tab per page title of the ViewPager's adapter. A tap shows its page and
 * the tab of the current page is selected.
 */
public class TabLayout extends LinearLayout {

    private ViewPager mViewPager;
    /**
     * Starts true, so tabs respond to taps until setTabViewState(false) is called.
     */
    private boolean mTabEnabled = true;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The adapter may be set before or after this call; the tabs follow it.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // These listeners are added but never removed, so calling setupWithViewPager twice on one
        // pager adds a second pair.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }
        });
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                // Rebuilding on an adapter swap keeps the tab count equal to the new adapter's
                // page count.
                populateTabs();
            }
        });
        populateTabs();
    }

    /**
     * 设置标签是否可点击
     *
     * @param enable false makes taps on the tabs do nothing
     */
    public void setTabViewState(boolean enable) {
        mTabEnabled = enable;
    }

    private void populateTabs() {
        // Old tabs are removed first, so a rebuild leaves no extra tabs; with no adapter the strip
        // stays empty.
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each listener captures its own final copy of the index, so with three pages the
            // third tab calls setCurrentItem(2).
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTabEnabled) {
                        mViewPager.setCurrentItem(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the width evenly: with four pages, each tab gets a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Marks the pager's current page right away, since building the tabs fires no page change.
        updateSelected(mViewPager.getCurrentItem());
    }

    private void updateSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // A position outside the tab range selects no tab.
            tab.setSelected(i == position);
            tab.setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.screens_tab_selected : R.color.screens_tab_normal));
        }
    }
}

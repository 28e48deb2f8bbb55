/*
 * Builds the Find tab. It creates one HomeFIndItemFragment per entry in FLAGS and pairs those
 * pages by index with the titles in R.array.find_product_tabs. Both lists go to a TabPagerAdapter
 * on the pager, and the tab layout is then linked to that pager. mTabLayout and mPager must
 * already be bound when onViewCreated runs. A tap on layout_find_search opens SearchActivity.
 */
package com.zalbetix.zc.ui.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseFragment;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.ui.main.find.HomeFIndItemFragment;
import com.zalbetix.zc.ui.my.tab.TabLayout;
import com.zalbetix.zc.ui.my.tab.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Find tab: a search bar that opens SearchActivity above one product grid per product flag.
 */
public class FindFragment extends BaseFragment {

    /**
     * In the order of the titles in R.array.find_product_tabs.
     */
    private static final String[] FLAGS = {ProductType.FLAG_MULTI, ProductType.FLAG_HOT,
            ProductType.FLAG_NEWEST, ProductType.FLAG_FETURE, ProductType.FLAG_END};

    @BindView(R.id.find_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.find_pager)
    ViewPager mPager;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One page per flag, in FLAGS order, so page i shows the products for FLAGS[i].
        List<BaseFragment> fragments = new ArrayList<BaseFragment>();
        for (String flag : FLAGS) {
            fragments.add(HomeFIndItemFragment.getInstance(flag));
        }
        // Titles are matched to pages by position, so adding a flag needs a title at the same
        // index in the array.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.find_product_tabs));
        // The child fragment manager nests the page fragments inside this fragment rather than the
        // activity.
        mPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The adapter is set first, so the pager already has its pages when the tab layout is
        // linked to it.
        mTabLayout.setupWithViewPager(mPager);
    }

    @OnClick(R.id.layout_find_search)
    public void toSearch() {
        // Opens the search screen from this fragment's host activity.
        ActivityUtils.startActivity(getActivity(), SearchActivity.class);
    }
}

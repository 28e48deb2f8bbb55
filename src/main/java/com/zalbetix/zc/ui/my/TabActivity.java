/*
 * Base class for tabbed screens. onCreate sets the shared tab and pager layout. Unless intercept
 * returns false, it then builds a TabPagerAdapter from the subclass's fragments and titles, sets
 * it on the pager and links the tab strip to the pager. Subclasses can override
 * setViewPagerMargins to adjust the pager's layout params, and can override intercept to skip the
 * setup in onCreate.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.base.BaseFragment;
import com.zalbetix.zc.ui.my.tab.TabLayout;
import com.zalbetix.zc.ui.my.tab.TabPagerAdapter;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;

import java.util.List;

public abstract class TabActivity extends BaseActivity{

    /**
     * This is null until setUpViewPager runs.
     */
    protected TabPagerAdapter tabPagerAdapter;

    @BindView(R.id.tab_layout)
    protected TabLayout mTabLayout;

    @BindView(R.id.pager)
    protected ViewPagerLimitSlide mPager;


    protected abstract List<BaseFragment> getFragments();
    protected abstract List<String> getPageTitles();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_tab_viewpager);
        // When intercept returns false, the pager gets no adapter here and tabPagerAdapter stays
        // null.
        if(intercept()){
            setUpViewPager();
        }
    }

    protected void setUpViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getFragments(), getPageTitles());
        mPager.setAdapter(tabPagerAdapter);
        mTabLayout.setupWithViewPager(mPager);
        // The cast requires the pager's parent in this layout to be a LinearLayout; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mPager.getLayoutParams();
        setViewPagerMargins(lp);
    }

    /**
     * The default does nothing. lp is the pager's own layout params object, so a subclass edits it
     * in place.
     */
    protected void setViewPagerMargins(LinearLayout.LayoutParams lp){

    }

    protected boolean intercept(){
        return true;
    }

}

package com.zalbetix.zc.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentTabHost that switches tabs by hiding and showing their fragments instead of detaching
 * them, so a tab keeps its views and state; a fragment learns of a switch from onHiddenChanged.
 * Each fragment is created on its tab's first selection.
 */
public class DefFragmentTabHost extends FragmentTabHost {

    private final List<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;

    public DefFragmentTabHost(Context context) {
        super(context);
    }

    public DefFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    /**
     * The tab is kept here, not in FragmentTabHost's own list, so only onTabChanged below places
     * the fragments.
     */
    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                View v = new View(mContext);
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        });
        // Added before the spec, because the first spec selects its tab at once.
        mTabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (TabInfo tab : mTabs) {
            if (tab.fragment == null) {
                // After a restart the manager may already hold the tab's fragment.
                tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            }
            if (tab.tag.equals(tabId)) {
                if (tab.fragment == null) {
                    tab.fragment = Fragment.instantiate(mContext, tab.clss.getName(), tab.args);
                    ft.add(mContainerId, tab.fragment, tab.tag);
                } else {
                    ft.show(tab.fragment);
                }
            } else if (tab.fragment != null) {
                ft.hide(tab.fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}

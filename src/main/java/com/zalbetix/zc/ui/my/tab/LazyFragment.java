package com.zalbetix.zc.ui.my.tab;

import android.os.Bundle;

import com.zalbetix.zc.base.BaseFragment;

/**
 * Page of a ViewPager that loads its data only once it is shown: fetchData runs once per view,
 * when the view exists and the page is visible, whichever comes last.
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * True from onActivityCreated, which follows the subclass's onViewCreated, until onDestroyView.
     */
    protected boolean isViewInitiated;
    private boolean isDataInitiated;

    public abstract void fetchData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page rebuilt by the pager loads again.
        isViewInitiated = false;
        isDataInitiated = false;
    }

    private void prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }
}

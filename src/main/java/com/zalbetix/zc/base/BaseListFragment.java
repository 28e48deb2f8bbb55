/*
 * Gives list fragments a fixed pull-to-refresh layout. The header, error view, refresh layout,
 * RecyclerView and list frame are all bound through the BaseFragment onCreateView path.
 */
package com.zalbetix.zc.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbetix.zc.R;
import com.zalbetix.zc.view.error.ErrorView;

public class BaseListFragment extends BaseFragment {

    @BindView(R.id.header)
    protected MaterialHeader header;

    @BindView(R.id.error_view)
    protected ErrorView errorView;

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    protected RecyclerView rvContent;
    @BindView(R.id.layout_list)
    protected FrameLayout layoutList;
    /**
     * Starts at 1; nothing in this class reads or changes it.
     */
    protected int pageNum=1;

    @Override
    public int initLayoutId() {
        return R.layout.layout_pull_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adds nothing, so initData still runs from BaseFragment.
        super.onViewCreated(view, savedInstanceState);
    }
}

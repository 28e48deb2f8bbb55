/*
 * Shows a paged list of the newest products under a header view, loaded from the server by
 * pull-to-refresh and load-more. onViewCreated builds the adapter and header, opens product detail
 * on item taps, wires the refresh listener and then starts an automatic refresh. sendReq fetches
 * the page held in the inherited pageNum and either replaces or extends the adapter data. pageNum
 * is shared by the listener and the response handler: refresh sets it to 1, load-more raises it
 * before the request, and a failed load-more lowers it again. A refresh also asks the header view
 * to reload.
 */
package com.zalbetix.zc.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.base.BaseListFragment;
import com.zalbetix.zc.bean.ProductItem;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspProductList;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.main.home.HomeHeadView;
import com.zalbetix.zc.ui.main.home.HomeProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseListFragment {

    private HomeProductAdapter productAdapter;
    private List<ProductItem> mDataList;
    private HomeHeadView mHeadView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataList = new ArrayList<>();
        // The adapter starts from an empty list. sendReq later replaces its data with setNewData
        // or extends it with addData.
        productAdapter = new HomeProductAdapter();
        productAdapter.addData(mDataList);
        mHeadView = new HomeHeadView(getActivity());
        productAdapter.addHeaderView(mHeadView.getView());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's product id is passed to the detail screen.
                ProductDetailActivity.start(getContext(),productAdapter.getItem(position).getProduct_id());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request so that sendReq reads the next
                // page. onError undoes this if the request fails.
                pageNum++;
                sendReq();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it. The header reloads alongside the list.
                pageNum = 1;
                sendReq();
                mHeadView.sendReq();
            }
        });
        // Runs onRefresh once, which gives the first load of page 1 and of the header.
        refreshLayout.autoRefresh();
    }

    /**
     * Loads page pageNum of the FLAG_NEWEST products with empty search text.
     */
    private void sendReq() {
        ServerApi.requestProductList(ProductType.FLAG_NEWEST,pageNum,"")
                .subscribe(new SimpleObsever<RspBaseResult<RspProductList>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<RspProductList> rspProductListRspBaseResult) {
                        super.onReqSucess(rspProductListRspBaseResult);
                        // On an empty or missing result, a later page marks the end of the data, and
                        // page 1 clears the list.
                        if (rspProductListRspBaseResult.getResult_info() != null
                                && rspProductListRspBaseResult.getResult_info().getProduct_list() != null
                                && rspProductListRspBaseResult.getResult_info().getProduct_list().size() > 0) {
                            List<ProductItem> list = rspProductListRspBaseResult.getResult_info().getProduct_list();
                            // Load-more is switched back on for any non-empty page, since an
                            // earlier short page may have switched it off.
                            refreshLayout.setEnableLoadMore(true);
                            if (pageNum == 1) {
                                productAdapter.setNewData(list);
                            } else {
                                productAdapter.addData(list);
                            }
                            // A page shorter than Constants.PAGE_SIZE is taken as the last one. If
                            // PAGE_SIZE is 10, a page of 7 items turns load-more off and shows
                            // no-more-data, while a page of 10 keeps it open.
                            if (list.size() < Constants.PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setNoMoreData(true);
                            } else {
                                refreshLayout.setNoMoreData(false);
                            }
                        } else {
                            if (pageNum > 1) {
                                refreshLayout.setNoMoreData(true);
                            } else {
                                productAdapter.setNewData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps back, so the next one asks for the same page again.
                        if (pageNum > 1) pageNum--;
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both are called because sendReq does not know whether a refresh or a
                        // load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}

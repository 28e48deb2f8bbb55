/*
 * Shows one product category, picked by the flag, as a paged two-column grid with pull-to-refresh
 * and load-more. Refresh, retry and keyword changes reset the page to 1 and call sendReq, while
 * load-more raises the page first. The response either replaces or extends the adapter's data,
 * decides whether more pages can be loaded, and switches the error view between empty, normal and
 * network-error states. Every request reads pageNum, keyWords and mFlag.
 */
package com.zalbetix.zc.ui.main.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.base.BaseListFragment;
import com.zalbetix.zc.bean.ProductItem;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspProductList;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.view.error.ErrorData;

import java.util.ArrayList;
import java.util.List;

public class HomeFIndItemFragment extends BaseListFragment {

    private String mFlag;


    /**
     * Stores the flag in the arguments so it is restored with the fragment; onCreate reads it back
     * into mFlag.
     */
    public static HomeFIndItemFragment getInstance(String flag) {
        HomeFIndItemFragment fragment = new HomeFIndItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);
        return fragment;

    }


    private List<ProductItem> mDataList;
    private FindProductAdapter productAdapter;
    /**
     * Starts empty, so requests sent before any search carry an empty keyword.
     */
    private String keyWords = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFlag = getArguments().getString("flag");
    }

    /**
     * The keyword is kept for every later request, including load-more pages. autoRefresh fires
     * onRefresh, which resets to page 1, so results for the old keyword are replaced.
     */
    public void setKeyWords(String kwStr) {
        this.keyWords = kwStr;
        refreshLayout.autoRefresh();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorView.setData(ErrorData.builder().setErrorRetryListener("重新加载"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageNum = 1;
                        sendReq();
                    }
                }), null);
        mDataList = new ArrayList<>();
        productAdapter = new FindProductAdapter();
        productAdapter.addData(mDataList);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductItem productItem = productAdapter.getItem(position);
                ProductDetailActivity.start(getContext(), productItem.getProduct_id());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onError lowers it again if this load
                // fails.
                pageNum++;
                sendReq();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                sendReq();
            }
        });
        // Loads the first page as soon as the view is ready, through onRefresh.
        refreshLayout.autoRefresh();

    }

    private void sendReq() {
        // The same flag and keyword go with every page, so a load-more continues the current
        // search.
        ServerApi.requestProductList(mFlag, pageNum, keyWords)
                .subscribe(new SimpleObsever<RspBaseResult<RspProductList>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<RspProductList> rspBaseResult) {
                        super.onReqSucess(rspBaseResult);
                        if (rspBaseResult.getResult_info() != null
                                && rspBaseResult.getResult_info().getProduct_list() != null
                                && rspBaseResult.getResult_info().getProduct_list().size() > 0) {
                            List<ProductItem> productList = rspBaseResult.getResult_info().getProduct_list();
                            // Load-more is turned back on for each non-empty page, since an
                            // earlier short page may have turned it off.
                            refreshLayout.setEnableLoadMore(true);
                            if (pageNum == 1) {
                                productAdapter.setNewData(productList);
                            } else {
                                productAdapter.addData(productList);
                            }
                            // A page shorter than Constants.PAGE_SIZE is taken as the last one.
                            // For example, if the page size were 10, 7 items would end paging,
                            // while exactly 10 would allow one more request, which may come back
                            // empty and reach the else branch below.
                            if (productList.size() < Constants.PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setNoMoreData(true);

                            } else {
                                refreshLayout.setNoMoreData(false);
                            }
                        } else {
                            // A missing or empty list beyond page 1 marks the end of the data. On
                            // page 1, the items shown before are cleared.
                            if (pageNum > 1) {
                                refreshLayout.setNoMoreData(true);
                            } else {
                                productAdapter.setNewData(null);
                            }
                        }
                        // This check runs after both branches. An empty later page keeps the items
                        // already shown, and only an empty list overall gets the empty view.
                        if (productAdapter.getData() == null || productAdapter.getData().size() == 0) {
                            errorView.showEmptyView();
                        } else {
                            errorView.showNormalView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps back, so the next one asks for the same page again.
                        if (pageNum > 1) pageNum--;
                        super.onError(e);
                        // A network error replaces the list only when nothing is shown; items
                        // already on screen stay in place.
                        if (productAdapter.getData() == null || productAdapter.getData().size() == 0) {
                            errorView.showNetErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both spinners are stopped, because the same sendReq serves refresh and
                        // load-more and the observer does not know which one started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });

    }
}

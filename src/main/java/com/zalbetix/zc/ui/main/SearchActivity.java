/*
 * Searches products by keyword and pages through the results with pull-to-refresh and load-more,
 * showing normal, empty or network-error states through errorView. The search button, the enter
 * key and the keyboard's search action all reach clickSearch. That method rejects blank input and
 * otherwise triggers autoRefresh. onRefresh stores the box text in keyWords and loads page 1,
 * while onLoadMore raises pageNum and loads the next page. sendReq replaces or extends the adapter
 * data and switches load-more according to the page size. pageNum and keyWords are shared by the
 * listeners and the response handler.
 */
package com.zalbetix.zc.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.ProductItem;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspProductList;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.main.home.HomeProductAdapter;
import com.zalbetix.zc.view.error.ErrorData;
import com.zalbetix.zc.view.error.ErrorView;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_list)
    protected FrameLayout layoutList;
    @BindView(R.id.header)
    protected MaterialHeader header;
    @BindView(R.id.rv_content)
    protected RecyclerView rvContent;
    @BindView(R.id.error_view)
    protected ErrorView errorView;

    @BindView(R.id.tv_search_content)
    EditText tvSearchContent;

    private HomeProductAdapter productAdapter;
    /**
     * Refresh resets this to 1, load-more raises it, and a failed load-more lowers it back.
     */
    protected int pageNum = 1;
    /**
     * Written only in onRefresh. sendReq sends this value, not the current box text.
     */
    private String keyWords = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_search_product);
        setPageTitle("搜索");
        errorView.setData(
                ErrorData.builder()
                        .setEmptyTipMsg("没有搜到相关产品")
                , refreshLayout);
        productAdapter = new HomeProductAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailActivity.start(SearchActivity.this,productAdapter.getItem(position).getProduct_id());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more with an empty box stops at once and leaves pageNum unchanged. For
                // example, if the box is cleared after a search, load-more stops even though
                // keyWords still holds the earlier query.
                String searchTips = tvSearchContent.getText().toString();
                if (TextUtils.isEmpty(searchTips)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNum++;
                sendReq();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reached by pulling down or through autoRefresh in clickSearch. In both cases the
                // results start again from page 1, for the text now in the box.
                pageNum = 1;
                // Pulling down with an empty box still sends a request, with empty keyWords.
                keyWords = tvSearchContent.getText().toString();
                sendReq();
            }
        });
        tvSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The enter key and the keyboard's search action run the search. Otherwise false
                // lets the default editor handling apply.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void clickSearch() {
        // Only the trimmed text decides whether a search runs. A box holding only spaces shows the
        // toast and starts nothing.
        String searchTips = tvSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(searchTips)) {
            ToastUtils.showShort("请输入要搜索的内容");
        } else {
            // Goes through onRefresh, so each new search starts at page 1 and reads the box at
            // that moment.
            refreshLayout.autoRefresh();
        }
    }

    private void sendReq() {
        // The box is read, untrimmed, when page 1 loads. Later pages keep that query even if the
        // box is edited in between.
        ServerApi.requestProductList(ProductType.FLAG_MULTI, pageNum,keyWords)
                .subscribe(new SimpleObsever<RspBaseResult<RspProductList>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<RspProductList> rspProductListRspBaseResult) {
                        super.onReqSucess(rspProductListRspBaseResult);
                        if (rspProductListRspBaseResult.getResult_info() != null
                                && rspProductListRspBaseResult.getResult_info().getProduct_list() != null
                                && rspProductListRspBaseResult.getResult_info().getProduct_list().size() > 0) {
                            List<ProductItem> list = rspProductListRspBaseResult.getResult_info().getProduct_list();
                            refreshLayout.setEnableLoadMore(true);
                            if (pageNum == 1) {
                                productAdapter.setNewData(list);
                            } else {
                                productAdapter.addData(list);
                            }
                            // As on the home list, a page shorter than Constants.PAGE_SIZE ends
                            // paging. If PAGE_SIZE is 10, 7 results stop load-more and 10 results
                            // leave it open.
                            if (list.size() < Constants.PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setNoMoreData(true);
                            } else {
                                refreshLayout.setNoMoreData(false);
                            }
                            // A non-empty page hides any empty or error view left from an earlier
                            // search.
                            errorView.showNormalView();
                        } else {
                            // An empty later page only marks the end of the list. An empty first
                            // page shows the empty view.
                            if (pageNum > 1) {
                                refreshLayout.setNoMoreData(true);
                            } else {
                                errorView.showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps back, so the next one asks for the same page again.
                        if (pageNum > 1) pageNum--;
                        super.onError(e);
                        // The network error view appears only when nothing is listed, so a failed
                        // load-more keeps the results already shown.
                        if (productAdapter.getData() == null || productAdapter.getData().size() == 0) {
                            errorView.showNetErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both are finished because sendReq cannot tell whether a refresh or a
                        // load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

}

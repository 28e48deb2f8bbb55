/*
 * Lists the user's projects page by page in a pull-to-refresh RecyclerView. The refresh layout
 * drives paging through the shared pageNum field: refresh resets it to 1, load-more increments it,
 * and both call getData. getData then replaces or appends the adapter data and decides whether
 * more pages may exist. A row click opens ProjectDetailActivity for that order, while an item's
 * pay button fetches payment info and shows a DialogPaySelectWay. The first load is started from
 * initView through autoRefresh.
 */
package com.zalbetix.zc.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.OrderPay;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.DialogPaySelectWay;
import com.zalbetix.zc.ui.my.adapter.MyProjectAdapter;
import com.zalbetix.zc.ui.my.bean.ProjectItem;
import com.zalbetix.zc.ui.my.bean.ProjectResultItem;
import com.zalbetix.zc.util.ListUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 项目列表页面
 */
public class MyProjectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.recyclerView_my_project)
    RecyclerView projectRecyclerView;
    @BindView(R.id.project_refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    private MyProjectAdapter mAdapter;
    /**
     * This is the 1-based page index sent with each list request. It is set before getData runs
     * and read again inside its callbacks, so it must not change while a request is in flight.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_my_project);
        setPageTitle(R.string.str_my_project);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!UserManager.getInstance().isLogined()) finish();
    }

    private void initView() {
        mAdapter = new MyProjectAdapter();
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        projectRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if that request fails, onError in getData steps
                // it back.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getData replace the adapter data instead of appending to
                // it.
                pageNum = 1;
                getData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the pay button is handled, and clicks on any other child view do
                    // nothing.
                    case R.id.tv_pay://支付
                        getOrderPay(mAdapter.getItem(position).getOrder_id());
                        break;
                }
            }
        });
        // This activity handles whole-row clicks itself, through onItemClick.
        mAdapter.setOnItemClickListener(this);
        refreshFirstPage();
    }

    public void refreshFirstPage() {
        // autoRefresh fires onRefresh, so the first page is loaded through the listener, which
        // also resets pageNum to 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取支付方式
     */
    private void getOrderPay(String orderId) {
        ServerApi.reqPayInfo(orderId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBaseResult<OrderPay>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<OrderPay> base) {
                        super.onReqSucess(base);
                        // The payment id, fundraiser and amount all come from this response, not
                        // from the list item.
                        DialogPaySelectWay paySelectWay = new DialogPaySelectWay(MyProjectActivity.this,
                                base.getResult_info().getPay_id(),
                                base.getResult_info().getPeople_fundraiser(),
                                base.getResult_info().getPay_money());
                        paySelectWay.show();//显示选择支付方式
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectItem item = mAdapter.getItem(position);
        Intent intent = new Intent();
        // Only the order id is passed to the detail page.
        intent.putExtra(Constants.KEY_ORDER_ID, item.getOrder_id());
        intent.setClass(MyProjectActivity.this, ProjectDetailActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 获取项目列表
     */
    public void getData() {
        ServerApi.reqProjectList(pageNum, Constants.PAGE_SIZE).subscribe(new SimpleObsever<RspBaseResult<ProjectResultItem>>() {
            @Override
            public void onReqSucess(RspBaseResult<ProjectResultItem> listRspBaseResult) {
                super.onReqSucess(listRspBaseResult);
                // result_info may be null, so project_list is set to null in that case instead of
                // being read through it.
                List<ProjectItem> project_list = listRspBaseResult.getResult_info() == null
                        ? null : listRspBaseResult.getResult_info().getOrder_list();
                if (listRspBaseResult.getResult_info() == null || ListUtil.isEmpty(project_list)) {
                    // An empty later page means the end has been reached, so the rows already
                    // shown stay and only the no-more flag is set. For example, an empty page 3
                    // keeps pages 1 and 2, while an empty page 1 clears the list.
                    if (pageNum > 1) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        mAdapter.setNewData(null);
                    }
                } else {
                    // Any non-empty page turns load-more back on, undoing an earlier disable
                    // caused by a short page.
                    refreshLayout.setEnableLoadMore(true);
                    if (pageNum == 1) {
                        mAdapter.setNewData(project_list);
                    } else {
                        mAdapter.addData(project_list);
                    }
                    // A page shorter than Constants.PAGE_SIZE is treated as the last. If the size
                    // were 10, a page of 7 turns load-more off. A full page of 10 leaves it on,
                    // and the next page coming back empty sets the no-more flag.
                    if (project_list.size() < Constants.PAGE_SIZE) {
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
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
                // Both finishers are called because this callback cannot tell whether the request
                // came from a refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}

/*
 * Shows a paged list of withdrawal records in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh and becoming visible reset pageNum to 1, load-more increments it, and every path
 * ends in getData, which requests that page with PAGE_SIZE records. The response handler reads
 * pageNum when the reply arrives: page 1 replaces the adapter data and later pages append. It also
 * enables or disables load-more from the page size, while onComplete ends whichever refresh or
 * load-more animation is running.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.adapter.ExtractRecordAdapter;
import com.zalbetix.zc.ui.my.bean.ExtractListBean;
import com.zalbetix.zc.ui.my.bean.ExtractReportBean;
import com.zalbetix.zc.ui.my.tab.LazyFragment;
import com.zalbetix.zc.util.ListUtil;

import java.util.List;

/**
 * 提现记录展示
 */

public class ExtractRecordFragment extends LazyFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.trade_record_recyclerview)
    RecyclerView tradeRecyclerView;
    @BindView(R.id.trade_record_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    /**
     * Created in onCreate, which runs before onViewCreated, so initView can attach it to the
     * RecyclerView.
     */
    ExtractRecordAdapter recordAdapter;
    private int tradeType = 0;
    /**
     * 1-based index of the page being requested. Refresh and becoming visible reset it to 1,
     * load-more increments it before requesting, and onError steps it back.
     */
    private int pageNum = 1;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_trade_record;
    }

    /**
     * 新建实例
     */
    public static ExtractRecordFragment newInstance(int tradeType) {
        // The type travels in the arguments Bundle, which Android keeps across fragment
        // re-creation, so getBundle can read it back in onCreate.
        ExtractRecordFragment tradeFragment = new ExtractRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.KEY_TYPE, tradeType);
        tradeFragment.setArguments(bundle);
        return tradeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBundle();
        recordAdapter = new ExtractRecordAdapter();

    }

    @Override
    public void fetchData() {
        getData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 only once LazyFragment's isViewInitiated flag is set, because getData's
        // handler touches refreshLayout and the adapter, which exist only after the view is set
        // up.
        if (isVisibleToUser && isViewInitiated) {
            pageNum = 1;
            getData();
        }
    }

    private void initView() {
        tradeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tradeRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {  //对SmartRefreshLayout的各个回调
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取传递过来的参数
     */
    public void getBundle() {
        Bundle bundle = getArguments();
        // Requires arguments such as those newInstance sets; when the key is absent the value
        // falls back to TradeRecordFragment.TRADE_TYPE_EXTRACT.
        tradeType = bundle.getInt(Constants.KEY_TYPE, TradeRecordFragment.TRADE_TYPE_EXTRACT);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 获取提现记录列表
     */
    public void getData() {

        ServerApi.reqExtractReportList(pageNum, Constants.PAGE_SIZE)
                .subscribe(new SimpleObsever<RspBaseResult<ExtractListBean>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<ExtractListBean> listRspBaseResult) {
                        super.onReqSucess(listRspBaseResult);

                        // A null result_info ends the handler without changing the list or the
                        // load-more state.
                        if (listRspBaseResult.getResult_info() == null) {
                            return;
                        }
                        List<ExtractReportBean> extract_record_list = listRspBaseResult.getResult_info().getWithdrawalList();
                        if (!ListUtil.isEmpty(extract_record_list)) {
                            // Re-enabled on every non-empty page, which undoes a disable left by
                            // an earlier short page once a refresh brings a full one.
                            refreshLayout.setEnableLoadMore(true);

                            if (pageNum == 1) {
                                recordAdapter.setNewData(extract_record_list);
                            } else {
                                recordAdapter.addData(extract_record_list);
                            }
                            // A page shorter than PAGE_SIZE is taken as the last. If PAGE_SIZE
                            // were 20, a page of 7 disables load-more and marks no more data. A
                            // page of exactly 20 keeps it on, so a further load-more may return
                            // empty and then reach the pageNum > 1 branch below.
                            if (extract_record_list.size() < Constants.PAGE_SIZE) {
                                //列表不足一页，设置不能加载
                                refreshLayout.setEnableLoadMore(false);
                                refreshLayout.setNoMoreData(true);
                            } else {
                                refreshLayout.setNoMoreData(false);
                            }
                        } else {
                            // An empty page after the first only marks no more data, and pageNum
                            // keeps its incremented value. An empty first page clears the list via
                            // setNewData(null).
                            if (pageNum > 1) {
                                //没有数据了，立即停止加载
                                refreshLayout.setNoMoreData(true);
                            } else {
                                recordAdapter.setNewData(null);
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
                        // just stop refresh
                        if (refreshLayout != null) {
                            // Both finish calls are made whichever action started the request. The
                            // null check covers a reply that arrives after unbind has set
                            // refreshLayout to null.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                    }
                });
    }
}

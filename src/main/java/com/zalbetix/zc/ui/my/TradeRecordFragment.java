/*
 * Shows a paged list of account trade records for one trade type, fetched from the server and
 * added page by page. newInstance stores the type in the arguments, onCreate reads it back and
 * builds the adapter, and onViewCreated wires the list and the pull-to-refresh layout, whose
 * autoRefresh starts the first load. Refresh and becoming visible reset pageNum to 1, load-more
 * raises it, and every path ends in getData, whose success handler replaces or extends the
 * adapter's data depending on pageNum. pageNum is the shared state: set it before calling getData,
 * since both the request and its handler read it.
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
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.adapter.TradeRecordAdapter;
import com.zalbetix.zc.ui.my.bean.AccountInfoItem;
import com.zalbetix.zc.ui.my.bean.TradeRecordItem;
import com.zalbetix.zc.ui.my.tab.LazyFragment;
import com.zalbetix.zc.util.ListUtil;

import java.util.List;

/**
 * 交易记录
 */
public class TradeRecordFragment extends LazyFragment implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Trade type codes passed as the fragment's type argument and sent as the request's type
     * value; TRADE_TYPE_ALL is also the fallback when no type is stored.
     */
    public static final int TRADE_TYPE_ALL = 0;
    public static final int TRADE_TYPE_INCOME = 1;
    public static final int TRADE_TYPE_PAY = 2;
    public static final int TRADE_TYPE_EXTRACT = 3;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_trade_record;
    }

    /**
     * Build fragments through this factory so getBundle finds its arguments; getBundle calls
     * getInt on getArguments() directly, without a null check.
     */
    public static TradeRecordFragment newInstance(int type){
        TradeRecordFragment tradeFragment = new TradeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.KEY_TYPE,type);
        tradeFragment.setArguments(bundle);
        return tradeFragment;
    }

    @BindView(R.id.trade_record_recyclerview)  RecyclerView tradeRecyclerView;
    @BindView(R.id.trade_record_refreshLayout) protected SmartRefreshLayout refreshLayout;

    private int tradeType = TRADE_TYPE_ALL;//交易类型
    /**
     * Page index of the next request, starting at 1; the success handler also reads it to choose
     * between replacing the list (1) and appending (above 1).
     */
    private int pageNum = 1;

    TradeRecordAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type must be read here, before any getData call, or requests go out with
        // TRADE_TYPE_ALL.
        getBundle();
        recordAdapter = new TradeRecordAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this fragment's context.
        OkGo.getInstance().cancelTag(getContext());
    }

    /**
     * Loads whatever page pageNum currently holds; unlike refresh, it does not reset it.
     */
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
        // Each time the fragment becomes visible after its view is set up, the list reloads from
        // page 1; the load before that is started by autoRefresh in initView.
        if (isVisibleToUser && isViewInitiated) {
            pageNum = 1;
            getData();
        }
    }

    private void initView() {
        tradeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tradeRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so getData asks for the next page; onError steps back if that
                // request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        // autoRefresh fires onRefresh, so the first load takes the pageNum = 1 path and replaces
        // the adapter's data.
        refreshLayout.autoRefresh();
    }

    public void getBundle(){
        tradeType = getArguments().getInt(Constants.KEY_TYPE,TRADE_TYPE_ALL);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void getData(){
        ServerApi.reqAccountReportList(getContext(),tradeType,pageNum,Constants.PAGE_SIZE)
                .subscribe(new SimpleObsever<RspBaseResult<AccountInfoItem>>(){
                    @Override
                    public void onReqSucess(RspBaseResult<AccountInfoItem> listRspBaseResult) {
                        super.onReqSucess(listRspBaseResult);
                        // With no result_info nothing changes, but onComplete still stops the
                        // refresh and load-more indicators.
                        if (listRspBaseResult.getResult_info() != null){
                            List<TradeRecordItem> records = listRspBaseResult.getResult_info().getAcc_record_list();
                            if (!ListUtil.isEmpty(records)){
                                refreshLayout.setEnableLoadMore(true);
                                if (pageNum == 1){//第一页
                                    recordAdapter.setNewData(records);
                                } else {
                                    recordAdapter.addData(records);
                                }
                                // A short page is taken as the last one: if PAGE_SIZE were 20 and
                                // 7 records came back, load-more is switched off and marked as
                                // having no more data; a full page of 20 keeps it open.
                                if (records.size() < Constants.PAGE_SIZE){
                                    refreshLayout.setEnableLoadMore(false);
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                }

                            } else {
                                // An empty page means different things by position: after
                                // load-more it marks the end of data and keeps the rows already
                                // shown; on page 1 it clears the list.
                                if (pageNum > 1){//加载更多，请求无数据
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    recordAdapter.setNewData(null);
                                }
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
                        // unbind sets refreshLayout to null, so a response arriving after the view
                        // is gone skips finishing the indicators.
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}

/*
 * Lets the user search places by keyword and hands the tapped result back to the screen that
 * opened it. doSearchQuery reads the keyword and the city of the application's last location fix,
 * shows the loading dialog and starts an asynchronous AMap place search. This activity is the
 * search's listener, so onPoiSearched then hides the dialog and fills the result list. A tap on a
 * row sets RESULT_OK with that row's PoiItem and closes the screen.
 */
package com.zalbetix.zc.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.ui.my.adapter.MapResultAdapter;

/**
 * 地图选点: searches places by keyword and returns the tapped one as the PoiItem extra "address".
 */
public class AddressSelectMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * The map search's result code for success.
     */
    private static final int CODE_SEARCH_SUCCESS = 1000;

    @BindView(R.id.tv_search_content)
    EditText tvSearchContent;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    private MapResultAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_address_select_map);
        setPageTitle("选择地址");
        mAdapter = new MapResultAdapter();
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent data = new Intent();
                data.putExtra("address", mAdapter.getItem(position));
                // The result is set before finish so that it is delivered with the closing screen.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Searches the typed keyword, with places in the located city first when there is a fix.
     */
    @OnClick(R.id.iv_search)
    public void doSearchQuery() {
        String keyWord = tvSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        // With no fix, or a fix without a city, city stays empty and the query names no city.
        String city = "";
        AMapLocation location = ZCApplication.getInstance().getLoactionUtil().getLoaction();
        if (location != null && location.getCity() != null) {
            city = location.getCity();
        }
        // The empty second argument leaves the place category open.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyWord, "", city));
        poiSearch.setOnPoiSearchListener(this);
        // Shown before the call and hidden first thing in onPoiSearched, on success and on failure
        // alike.
        showLoading();
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        hideLoading();
        // A null result or any code other than 1000 counts as failure, and the list keeps its
        // earlier rows.
        if (rCode != CODE_SEARCH_SUCCESS || result == null) {
            ToastUtils.showShort("搜索失败，请重试");
            return;
        }
        // Replaces the previous rows; an empty result clears the list and the toast below tells
        // the user.
        mAdapter.setNewData(result.getPois());
        if (result.getPois().isEmpty()) {
            ToastUtils.showShort("没有搜索到相关地址");
        }
    }
}

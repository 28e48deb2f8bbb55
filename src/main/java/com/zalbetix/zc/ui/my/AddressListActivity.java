/*
 * Shows the signed-in user's delivery addresses and lets the user add, edit, delete, set a
 * default, or pick one. onCreate wires the adapter and listeners, then refreshData loads the list.
 * Deletes and default changes go through reqOpt, which reloads the whole list on success. An
 * address saved elsewhere arrives as a TYPE_SAVE_ADDRESS_SUCESS event and also triggers a reload.
 * The pageType extra decides whether a row tap opens the editor or returns the address over
 * EventBus, and onResume closes the screen whenever the user is no longer logged in.
 */
package com.zalbetix.zc.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.AddressItem;
import com.zalbetix.zc.bean.rsp.RspAddressList;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ParamUtil;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.adapter.AdressItemAdapter;
import com.zalbetix.zc.view.error.ErrorView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Address list screen. In select mode, tapping an address posts it as TYPE_SELECT_ADDRESS_SUCESS
 * and closes the screen. Otherwise, tapping opens the editor for that address.
 */
public class AddressListActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.error_view)
    ErrorView errorView;

    /**
     * Values for the "pageType" extra. Only TYPE_SELECT is checked, so any other value behaves
     * like TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 0x00;
    public static final int TYPE_SELECT = 0x01;

    private int pageType =TYPE_NORMAL;

    private AdressItemAdapter mAdapter;

    /**
     * The type is stored under the "pageType" key, which onCreate reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("pageType",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.layout_normal_list);
        setPageTitle("收货地址");
        setHeadRightTxt("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.startAdd(AddressListActivity.this);
            }
        });
        // A missing extra falls back to TYPE_NORMAL, so a plain launch opens the editor when a row
        // is tapped.
        pageType = getIntent().getIntExtra("pageType",TYPE_NORMAL);

        mAdapter = new AdressItemAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        // This is registered here and unregistered in onDestroy, so TYPE_SAVE_ADDRESS_SUCESS
        // reloads the list for the whole life of the activity.
        EventBus.getDefault().register(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting asks for no confirmation and acts on the tapped row at once.
                if (view.getId()==R.id.iv_del){
                    // 删除
                    reqOpt("3",position);
                } else if (view.getId()==R.id.tv_set_default){
                    AddressItem item = mAdapter.getItem(position);
                    boolean isDefault = "1".equals(item.getOther_flag()); //1 默认地址， 0非
                    // Tapping set-default on the address that is already default sends no request.
                    if (!isDefault){
                        // 设置默认
                        reqOpt("5",position);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(pageType == TYPE_SELECT) {
                    Bundle bundle = new Bundle();
                    // The receiver of the event reads the address under the key "addressItem".
                    bundle.putSerializable("addressItem", mAdapter.getItem(position));
                    // 发送选中的地址信息
                    EventBus.getDefault().post(new MsgEvent(MsgType.TYPE_SELECT_ADDRESS_SUCESS, bundle));
                    // finish plus the return make sure a selection never also opens the editor.
                    finish();
                    return;
                }
                AddressEditActivity.startEdit(AddressListActivity.this, mAdapter.getItem(position));
            }
        });
        refreshData();
    }

    /**
     * Posts the row's address_id with the given operation code. The item is read before the
     * request, so postion must still index the adapter's data when this is called. showLoading
     * fires on subscribe and hideLoading on completion. On success the list is fetched again
     * rather than patched locally.
     */
    private void reqOpt(String optType, int postion){
        String reqBody = ParamUtil.bulidJasonParms("address_id", mAdapter.getItem(postion).getAddress_id());
        ServerApi.reqAdressOpt(optType,reqBody).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading();
            }
        }).subscribe(new SimpleObsever<RspBase>(){
            @Override
            public void onReqSucess(RspBase rspBase) {
                super.onReqSucess(rspBase);
                refreshData();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
    }

    private void refreshData(){
        // Fetches with an empty body and replaces the adapter's data with the response's address
        // list.
        ServerApi.reqAdressOpt("1","")
                .subscribe(new SimpleObsever<RspBaseResult<RspAddressList>>(){
                    @Override
                    public void onReqSucess(RspBaseResult<RspAddressList> rspAddressListRspBaseResult) {
                        super.onReqSucess(rspAddressListRspBaseResult);
                        if ( rspAddressListRspBaseResult.getResult_info().getAddress_list()!= null ) {
                            mAdapter.setNewData(rspAddressListRspBaseResult.getResult_info().getAddress_list());
                        } else {
                            mAdapter.setNewData(new ArrayList<AddressItem>());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Message types other than TYPE_SAVE_ADDRESS_SUCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        switch (event.getMsgType()) {
            case MsgType.TYPE_SAVE_ADDRESS_SUCESS:
                refreshData();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume, so logging out on another screen closes this one when
        // the user comes back to it.
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }


}

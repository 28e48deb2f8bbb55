/*
 * Lists the user's bank cards of one kind, withdrawal or withholding, chosen by the type argument.
 * In select mode it returns a tapped withholding card to the caller. getData loads the list when
 * LazyFragment fetches, when the fragment becomes visible, and when an add-card event arrives. In
 * edit mode the adapter collects selected cards into a map. deleteBankCardReq confirms,
 * sendDeleteRequest sends all their ids in one request, and on success removeBankCard drops them
 * locally before the host's header is updated. Outside edit mode a footer add button opens the add
 * screen for the card type.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalbetix.zc.R;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.adapter.BankCardAdapter;
import com.zalbetix.zc.ui.my.bean.BankCardItem;
import com.zalbetix.zc.ui.my.bean.BankCardListBean;
import com.zalbetix.zc.ui.my.tab.LazyFragment;
import com.zalbetix.zc.util.DialogUtil;
import com.zalbetix.zc.util.EventBusUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡列表 fragment
 */
public class BankCardFragment extends LazyFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument keys written by newInstance and read back in getBundle.
     */
    private static final String KEY_TYPE = "intent_key_type";
    private static final String BANK_MODE = "intent_bank_mode";
    public static final int TYPE_WITHHOLD = 1;//代扣
    public static final int TYPE_TIXIAN = 2;//提现
    /**
     * Sent as the list request's type and passed to the adapter. It stays TYPE_TIXIAN until
     * getBundle runs.
     */
    private int cardType = TYPE_TIXIAN;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BankCardAdapter mAdapter;

    /**
     * MODE_SELECT changes behaviour only for TYPE_WITHHOLD cards, in onItemClick.
     */
    private int mode;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SELECT = 1;

    public static BankCardFragment newInstance(int type, int mode) {
        BankCardFragment fragment = new BankCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(BANK_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }


    public BankCardFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so ACTION_BANKCARD_ADD_WITHHOLD
        // reloads the list while the fragment exists.
        EventBusUtil.register(this);
        // getBundle has to run before the adapter is created, so that setType receives the
        // argument's card type rather than the default.
        getBundle();
        mAdapter = new BankCardAdapter();
        mAdapter.setType(cardType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Edit mode hides the add footer and normal mode restores it. Before onCreate creates the
     * adapter, the call has no effect.
     */
    public void setEditState(boolean isEditState) {
        if (mAdapter != null) {
            mAdapter.setEditState(isEditState);
        }
        setFooterView(!isEditState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_bank_card;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        setFooterView(true);
        mAdapter.setOnItemClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(Integer event) {
        // Only ACTION_BANKCARD_ADD_WITHHOLD is handled. Any other Integer posted on the bus is
        // ignored.
        if (event == AddWithholdActivity.ACTION_BANKCARD_ADD_WITHHOLD) {
            //添加银行卡结果事件
            getData();
        }
    }

    View newAddLayout;

    /**
     * Inflates the footer once and reuses it, so toggling edit state does not rebuild the footer
     * or its click handler. For a card type other than the two constants, the button does nothing.
     */
    private void setFooterView(boolean isShow) {
        if (mAdapter != null) {
            if (newAddLayout == null) {
                newAddLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_add, null);
                TextView btnAdd = (TextView) newAddLayout.findViewById(R.id.btn_add);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        switch (cardType) {
                            case TYPE_TIXIAN:
                                //add withdraw
                                ActivityUtils.startActivity(AddExtractActivity.class);
                                break;
                            case TYPE_WITHHOLD:
                                ActivityUtils.startActivity(AddWithholdActivity.class);
                                //add withhold
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
            if (isShow) {
                mAdapter.setFooterView(newAddLayout);
            } else {
                mAdapter.removeFooterView(newAddLayout);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Expects arguments set through newInstance, because getArguments returns null for a fragment
     * created without them. Absent keys fall back to TYPE_TIXIAN and MODE_NORMAL.
     */
    public void getBundle() {
        Bundle bundle = getArguments();
        cardType = bundle.getInt(KEY_TYPE, TYPE_TIXIAN);
        mode = bundle.getInt(BANK_MODE, MODE_NORMAL);
    }

    /**
     * LazyFragment's loading hook, which delegates to getData.
     */
    @Override
    public void fetchData() {
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the fragment becomes visible once its view is initiated, so coming
        // back to this page shows fresh cards.
        if (isVisibleToUser && isViewInitiated) {
            getData();
        }
    }

    public void isShowRightEdit() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MyBankCardActivity) {
            MyBankCardActivity bankCardActivity = (MyBankCardActivity) activity;

        }
    }


    //handle remove data
    public void removeBankCard() {

        // Each card's position is looked up again with indexOf after the previous removal, so
        // earlier removals do not leave stale indexes.
        Map<String, BankCardItem> selectMap = mAdapter.getSelectMap();
        for (BankCardItem value : selectMap.values()) {

            List<BankCardItem> items = mAdapter.getData();
            int position = items.indexOf(value);

            String bank_id = items.get(position).getBank_id();
            Log.d("TAG", "BANK id ===>" + bank_id);
            //remove
            items.remove(position);
            // Adapter positions count header rows. For example, a card at data index 2 with one
            // header is announced as removed at position 3.
            if (mAdapter.getHeaderLayoutCount() > 0) {
                position++;
            }
            mAdapter.notifyItemRemoved(position);

        }
        // Clearing the selection afterwards keeps removed cards from being sent again in a later
        // delete.
        mAdapter.clearSelectMap();

    }

    //update activity  right edit view
    public void updateHeadRight() {
        // Has an effect only when the host is MyBankCardActivity. Any other host is left
        // untouched.
        FragmentActivity activity = getActivity();
        if (activity instanceof MyBankCardActivity) {
            MyBankCardActivity myBankCardActivity = (MyBankCardActivity) activity;
            myBankCardActivity.updateHeadRight();
        }
    }

    Map<String, BankCardItem> selectBankMap;

    //Delete card  with selectedmap
    public void deleteBankCardReq() {

        // Kept in a field so the dialog callback sends the selection as it stands when the user
        // confirms.
        selectBankMap = mAdapter.getSelectMap();
        if (selectBankMap.isEmpty()) {
            //如果为空，则取消编辑模式
            updateHeadRight();
        } else {

            //show dialog confirm delete
            DialogUtil.deleteDialog(getContext(), "确定删除该银行卡吗?", new DialogUtil.DeleteCallBack() {
                @Override
                public void deleteCall() {
                    sendDeleteRequest(selectBankMap);
                }
            });

        }

    }

    //api delete bank
    public void sendDeleteRequest(final Map<String, BankCardItem> _selectMap) {

        //param  id:"1,2,3,4" split by ","
        StringBuffer sbuffer = new StringBuffer();
        // All selected ids go into one request, separated by commas, so a single card is sent as
        // its bare id.
        for (BankCardItem value : _selectMap.values()) {
            if (sbuffer.length() > 0)
                sbuffer.append(",");
            sbuffer.append(value.getBank_id());
        }
        String bankId = sbuffer.toString();

        //send request
        ServerApi.reqDeleteBankCard(bankId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBase>() {
                    @Override
                    public void onReqSucess(RspBase rspBase) {
                        super.onReqSucess(rspBase);
                        // The list is trimmed locally from the selection instead of being fetched
                        // again.
                        removeBankCard();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        // Runs after the request completes, so the header is updated once loading
                        // is hidden.
                        updateHeadRight();
                    }
                });


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //银行卡类型
        if (mode == MODE_SELECT && cardType == TYPE_WITHHOLD) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bankItem", mAdapter.getItem(position));
            // The receiver reads the card under the key "bankItem". The host activity is then
            // closed, so this only fits a host opened for choosing a card.
            EventBus.getDefault().post(new MsgEvent(MsgType.TYPE_SELECT_BANK_CARD, bundle));
            getActivity().finish();
        }
    }

    public void getData() {
        // The card type is sent as decimal text, "1" for withholding or "2" for withdrawal.
        ServerApi.reqMyBankCardList(cardType+"")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBaseResult<BankCardListBean>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<BankCardListBean> listRspBaseResult) {
                        super.onReqSucess(listRspBaseResult);
                        BankCardListBean result_info = listRspBaseResult.getResult_info();
                        // A missing result_info leaves the current list as it is. A null bank_list
                        // is passed to setNewData unchanged.
                        if (result_info != null) {
                            List<BankCardItem> bank_list = result_info.getBank_list();
                            mAdapter.setNewData(bank_list);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
}

/*
 * Bottom-sheet payment dialog that shows the payee and amount, a bank card to pay from, and a pay
 * button. The constructor inflates and binds the layout, requests the user's bank cards and
 * preselects the first, and registers with EventBus; the dismiss listener unregisters it. Picking
 * another card opens MyBankCardActivity, whose choice comes back as a TYPE_SELECT_BANK_CARD event.
 * Paying sends pay_id with the card's bank id, and success closes the sheet, refreshes
 * MyProjectActivity when it is the host, and shows a tip dialog that leads either to the project
 * list or to the find tab.
 */
package com.zalbetix.zc.ui.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.dialog.DialogPlus;
import com.zalbetix.zc.dialog.OnClickListener;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.MainActivity;
import com.zalbetix.zc.ui.my.BankCardFragment;
import com.zalbetix.zc.ui.my.HelpActivity;
import com.zalbetix.zc.ui.my.MyBankCardActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import com.zalbetix.zc.ui.my.bean.BankCardItem;
import com.zalbetix.zc.ui.my.bean.BankCardListBean;
import com.zalbetix.zc.util.DialogUtil;
import com.zalbetix.zc.util.MathUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogPaySelectWay {

    @BindView(R.id.tv_pay_to)
    TextView tvPayTo;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * Host screen used for the loading indicator, for starting other screens and for finishing
     * after payment.
     */
    public BaseActivity activity;

    private View mView;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null until the card list returns at least one card or a card is chosen; onViewPay refuses to
     * pay while it is null.
     */
    private BankCardItem bankCardItem;

    private BottomSheetDialog bottomSheetDialog;
    private String pay_id;

    public DialogPaySelectWay(BaseActivity activity, String pay_id, String people_fundraiser, String payMoney) {
        this.activity = activity;
        this.pay_id = pay_id;
        bottomSheetDialog = new BottomSheetDialog(activity);


        // Binding must happen before the setText calls below, which use the bound fields.
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_detail_select_pay_way, null);
        ButterKnife.bind(this, mView);
        tvPayTo.setText("向" + people_fundraiser + "支付");
        tvPayMoney.setText(MathUtil.priceFormat(payMoney));


        bottomSheetDialog.setContentView(mView);
        // The sheet's parent view exists only after setContentView, so the behavior is looked up
        // after it.
        bottomSheetBehavior = BottomSheetBehavior.from((View) mView.getParent());

        ServerApi.reqMyBankCardList("1")
                .subscribe(new SimpleObsever<RspBaseResult<BankCardListBean>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<BankCardListBean> listRspBaseResult) {
                        super.onReqSucess(listRspBaseResult);
                        BankCardListBean bankCardListBean = listRspBaseResult.getResult_info();
                        // With no list or an empty one, the label prompts the user to choose a
                        // card and bankCardItem stays null.
                        if (bankCardListBean != null && bankCardListBean.getBank_list() != null && bankCardListBean.getBank_list().size() > 0) {
                            //获取默认银行卡
                            bankCardItem = bankCardListBean.getBank_list().get(0);
                            setBankInfo();
                        } else {
                            tvBankName.setText("选择代扣银行卡");
                        }
                    }
                });

        // Registration lasts from construction until dismissal; the register call below and this
        // unregister form the pair.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(DialogPaySelectWay.this);
            }
        });
        EventBus.getDefault().register(this);
    }

    private void setBankInfo() {
        // Shows the bank name with the last four card digits, e.g. a number ending in 1234 gives
        // "name(1234)".
        tvBankName.setText(bankCardItem.getBank_name() + "("+bankCardItem.getBank_user_card_no().substring(bankCardItem.getBank_user_card_no().length()-4)+")");
    }

    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
            // Expanding after show opens the whole sheet at once instead of at its collapsed
            // height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnClick(R.id.iv_close)
    public void onClickClose() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @OnClick(R.id.iv_help)
    public void onClickHelp() {
        ActivityUtils.startActivity(activity, HelpActivity.class);
    }

    @OnClick(R.id.tv_pay)
    public void onViewPay() {
        if (bankCardItem == null) {
            ToastUtils.showShort("请先选择银行卡");
        } else {

            ServerApi.reqSuningPay(pay_id, bankCardItem.getBank_id())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            activity.showLoading();
                        }
                    })
                    .subscribe(new SimpleObsever<RspBase>() {
                        @Override
                        public void onReqSucess(RspBase baseRsp) {
                            super.onReqSucess(baseRsp);
                            paySucess();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            activity.hideLoading();
                        }
                    });


        }

    }

    private void paySucess() {
        // Closing the sheet also runs the dismiss listener, which ends the EventBus subscription.
        onClickClose();
        // When paying from the project list, its first page is reloaded to show the new state.
        if (activity instanceof MyProjectActivity) {
            ((MyProjectActivity) activity).refreshFirstPage();
        }


        DialogUtil.showPaySucessTipDialog(activity, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_go:

                        // Opens the project list and finishes the host, unless the host already is
                        // the project list.
                        if (!(activity instanceof MyProjectActivity)) {
                            ActivityUtils.startActivity(activity, MyProjectActivity.class);
                            activity.finish();
                        }
                        break;
                    case R.id.tv_finish_pay:
                        // Returns to MainActivity on the find tab and finishes the host.
                        MainActivity.toHomeTab(activity, MainActivity.TAB_FIND);
                        activity.finish();
                        break;
                }
                // The tip dialog closes after any click handled here.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.layout_bank)
    public void onCickBank() {
        // A card chosen in the card list comes back through onMessageEvent as
        // TYPE_SELECT_BANK_CARD.
        MyBankCardActivity.start(activity, BankCardFragment.MODE_SELECT);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        // TYPE_SELECT_BANK_CARD carries a BankCardItem under "bankItem", which replaces the current
        // card and its label. Other types are ignored.
        switch (event.getMsgType()) {
            case MsgType.TYPE_SELECT_BANK_CARD:
                Bundle bundle = event.getBundle();
                bankCardItem = (BankCardItem) bundle.get("bankItem");
                setBankInfo();
                break;
        }
    }
}

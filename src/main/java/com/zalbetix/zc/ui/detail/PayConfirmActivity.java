/*
 * Confirms a purchase of a product: it shows the delivery address, the chosen reward option, the
 * unit price, a purchase count and its total, then places the order and opens the payment dialog.
 * The product and any preselected reward arrive as Gson JSON in the Intent. The address comes from
 * a server request on create and is replaced by an EventBus event when the user picks another one
 * on the address list. The count field, the plus and minus buttons and the pay button all run the
 * same checkNumIsValid rule before the total, the remaining-stock text or the order request
 * change.
 */
package com.zalbetix.zc.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.AddressItem;
import com.zalbetix.zc.bean.CreateOrderResult;
import com.zalbetix.zc.bean.ProductAttachment;
import com.zalbetix.zc.bean.ProductDetailInfo;
import com.zalbetix.zc.bean.rsp.RspAddressList;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.config.ProductType;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.AddressListActivity;
import com.zalbetix.zc.util.CallBack;
import com.zalbetix.zc.util.MathUtil;
import com.zalbetix.zc.view.web.WebViewActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayConfirmActivity extends BaseActivity {

    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_price_per_one)
    TextView tvPricePerOne;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainNum;
    @BindView(R.id.et_buy_num)
    EditText etBuyNum;
    @BindView(R.id.tv_support_money)
    TextView tvSupportMoney;
    @BindView(R.id.tv_read_rule)
    TextView tvReadRule;
    @BindView(R.id.tv_repay)
    TextView tvRepay;

    /**
     * Attachments of the product filtered by type in onCreate: reward options for the picker
     * dialog, and risk notes whose first entry feeds the risk dialog; both stay null when no
     * product extra arrived.
     */
    private List<ProductAttachment> mRepayItems;
    private List<ProductAttachment> mRishItems;
    /**
     * The reward option sent with the order; set from the Intent or from the picker, and required
     * by createOrder.
     */
    private ProductAttachment mSelectRepayItem;

    ProductDetailInfo productDetailInfo;
    /**
     * Delivery address used by createOrder; null until reqAddress finds one or an address event
     * arrives.
     */
    private AddressItem addressItem;

    /**
     * The keys ProductDetailInfo and RepayItem must match those read in onCreate; a null argument
     * leaves its extra out, which onCreate treats as absent.
     */
    public static void start(Context context, ProductDetailInfo productDetailInfo, @Nullable ProductAttachment selectRepayItem) {
        Intent starter = new Intent(context, PayConfirmActivity.class);
        if (productDetailInfo != null) {
            starter.putExtra("ProductDetailInfo", new Gson().toJson(productDetailInfo));
        }
        if (selectRepayItem != null) {
            starter.putExtra("RepayItem", new Gson().toJson(selectRepayItem));
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_pay_confirm);
        setPageTitle("支付确认");
        // The agreement starts ticked; tapping tv_read_rule toggles it, and createOrder refuses to
        // proceed while it is not selected.
        tvReadRule.setSelected(true);
        String product = getIntent().getStringExtra("ProductDetailInfo");
        String repay = getIntent().getStringExtra("RepayItem");
        if (!TextUtils.isEmpty(product)) {
            productDetailInfo = new Gson().fromJson(product, ProductDetailInfo.class);
            // getAtts always returns a list, so after this both lists are non-null, though
            // possibly empty.
            mRepayItems = ProductDetailActivity.getAtts(productDetailInfo, ProductType.FILE_TYPE_PRODUCT_REBACK);
            mRishItems = ProductDetailActivity.getAtts(productDetailInfo, ProductType.FILE_TYPE_RISK_TIP);

            // initData runs only with a product; without one, the count and order methods return
            // early because productDetailInfo stays null, and the reward picker does nothing
            // because mRepayItems stays null.
            initData();
        }
        if (!TextUtils.isEmpty(repay)) {
            mSelectRepayItem = new Gson().fromJson(repay, ProductAttachment.class);
            tvRepay.setText(mSelectRepayItem.getFile_name());
        }

        etBuyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls made by initData, addOrDecNum
                // and createOrder, so a typed count that fails validation shows a toast and leaves
                // the previous total on screen.
                checkBuyNumAfterInput();
            }
        });
        reqAddress();
        // Registered so the address chosen on the address list page (TYPE_SELECT_ADDRESS_SUCESS)
        // comes back here. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void reqAddress() {
        ServerApi.reqAdressOpt("1", "").subscribe(new SimpleObsever<RspBaseResult<RspAddressList>>() {
            @Override
            public void onReqSucess(RspBaseResult<RspAddressList> rspAddressListRspBaseResult) {
                super.onReqSucess(rspAddressListRspBaseResult);
                if (rspAddressListRspBaseResult.getResult_info().getAddress_list() != null) {
                    // prefer the default address, otherwise take the first one
                    for (AddressItem item : rspAddressListRspBaseResult.getResult_info().getAddress_list()) {
                        if ("1".equals(item.getOther_flag())) {
                            addressItem = item;
                            break;
                        }
                    }
                    // addressItem is not reset before the search, so an address already set, for
                    // example by an earlier selection event, survives when no entry is flagged
                    // default. For example, entries flagged 0,1 pick the second, while entries
                    // flagged 0,0 keep the current address or fall back to the first.
                    if (addressItem == null && rspAddressListRspBaseResult.getResult_info().getAddress_list().size() > 0) {
                        addressItem = rspAddressListRspBaseResult.getResult_info().getAddress_list().get(0);
                    }
                }
                // Called even when the list is null, so the fields always reflect the current
                // addressItem, blank if there is none.
                refreshAdress();
            }
        });
    }

    private void refreshAdress() {
        if (addressItem == null) {
            tvUserName.setText("");
            tvUserPhone.setText("");
            tvAddressDetail.setText("");
        } else {
            tvUserName.setText(addressItem.getContact_name());
            tvUserPhone.setText(addressItem.getContact_mobile());
            tvAddressDetail.setText(addressItem.getFullAddress());
        }
    }


    private void initData() {
        if (productDetailInfo != null) {
            tvPricePerOne.setText(productDetailInfo.getProduct_price());
            // Shows the stock as received; once a count is set below, the watcher replaces this
            // with stock minus count.
            tvRemainNum.setText(getResources().getString(R.string.str_order_remain_num, productDetailInfo.getInventory_num_remain()));

            int remainNum = MathUtil.parseInt(productDetailInfo.getInventory_num_remain());
            // With no stock left, the count field and total are not set here.
            if (remainNum > 0) {
                double product_price = MathUtil.parsePrice(productDetailInfo.getProduct_price());
                // The initial total is the minimum count times the unit price, e.g. minimum 2 at
                // 39.9 gives 79.8 before priceFormat formats it.
                tvSupportMoney.setText(MathUtil.priceFormat(MathUtil.parseInt(productDetailInfo.getBuy_num_min()) * product_price));
                // Setting the text already fires the TextWatcher, which runs
                // checkBuyNumAfterInput; the explicit call below runs the same check again.
                etBuyNum.setText(productDetailInfo.getBuy_num_min());
                checkBuyNumAfterInput();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only on create, so the page closes if the login state is
        // lost while it is in the background.
        if (!UserManager.getInstance().isLogined()) {
            finish();
        }
    }

    @OnClick({R.id.layout_report_way, R.id.layout_report_content, R.id.iv_dec, R.id.iv_add, R.id.layout_risk_desc, R.id.tv_read_rule, R.id.tv_rule, R.id.layout_address, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_address:
                AddressListActivity.start(this, AddressListActivity.TYPE_SELECT);
                break;
            case R.id.tv_rule:
                WebViewActivity.startWebActivity(this, "http://interface.example/H5/html/bank_agree.html", "悦彩聚协议");
                break;
            case R.id.tv_read_rule:
                tvReadRule.setSelected(!tvReadRule.isSelected());
                break;
            case R.id.layout_risk_desc:
                // Only the first risk attachment is shown; an empty or missing list gives a toast
                // instead.
                if (mRishItems != null && mRishItems.size() > 0) {
                    new DialogShowRiskDesc(this, mRishItems.get(0).getFile_value(), "风险说明").show();
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case R.id.layout_report_content:
                if (mSelectRepayItem != null) {
                    new DialogShowRiskDesc(this, mSelectRepayItem.getFile_value(), "回报内容").show();
                } else {
                    ToastUtils.showShort("请先选择众筹回报方式");
                }
                break;
            case R.id.layout_report_way:
                // Null only when no product extra arrived; an empty list still opens an empty
                // picker.
                if (mRepayItems != null) {
                    new DialogSelectReportWay(this, mRepayItems, new CallBack<ProductAttachment>() {
                        @Override
                        public void call(ProductAttachment productAttachment) {
                            // The picked option replaces any preselected one and is what
                            // createOrder sends.
                            mSelectRepayItem = productAttachment;
                            tvRepay.setText(productAttachment.getFile_name());
                        }
                    }).show();
                }
                break;
            case R.id.iv_add:
                addOrDecNum(true);
                break;
            case R.id.iv_dec:
                addOrDecNum(false);
                break;
            case R.id.tv_pay:
                createOrder();
                break;
        }
    }

    private void createOrder() {
        if (productDetailInfo != null) {
            // Checks run in this order, each stopping with its own toast: address, reward option,
            // agreement, then the count.
            if (addressItem == null) {
                ToastUtils.showShort("请选择您的收货地址");
                return;
            }
            if (mSelectRepayItem == null) {
                ToastUtils.showShort("请选择众筹项目回报的方式");
                return;
            }
            if (!tvReadRule.isSelected()) {
                ToastUtils.showShort("请先阅读并同意《悦彩聚协议》");
                return;
            }
            // The count is read from the field and validated again here, because the watcher only
            // warns and cannot stop invalid text staying in it.
            int curNum = MathUtil.parseInt(etBuyNum.getText().toString());
            int remainNum = MathUtil.parseInt(productDetailInfo.getInventory_num_remain());
            int maxBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_max());
            int minBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_min());
            double product_price = MathUtil.parsePrice(productDetailInfo.getProduct_price());
            if (checkNumIsValid(curNum, remainNum, maxBuyNum, minBuyNum)) {
                // Rewrites the field with the parsed number, which also fires the watcher.
                etBuyNum.setText(curNum + "");
                // Count and amount are sent as strings. The amount is the product rounded to cents,
                // e.g. 3 × 39.9 is sent as "119.70".
                ServerApi.reqConfirmOrder(productDetailInfo.getProduct_id(),
                        curNum + "", MathUtil.getString(curNum * product_price, 2), addressItem.getAddress_id(), mSelectRepayItem.getFile_name())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Loading is shown at subscription and hidden in onComplete.
                                showLoading();
                            }
                        }).subscribe(new SimpleObsever<RspBaseResult<CreateOrderResult>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<CreateOrderResult> createOrderResultRspBaseResult) {
                        super.onReqSucess(createOrderResultRspBaseResult);
                        // The payment dialog gets the new pay_id and the same two-decimal amount
                        // string that was sent with the order.
                        new DialogPaySelectWay(PayConfirmActivity.this, createOrderResultRspBaseResult.getResult_info().getPay_id(), productDetailInfo.getPeople_fundraiser(), MathUtil.getString(curNum * product_price, 2)).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
            }
        }
    }

    private void addOrDecNum(boolean isAdd) {
        if (productDetailInfo != null) {
            int curNum = MathUtil.parseInt(etBuyNum.getText().toString());
            int remainNum = MathUtil.parseInt(productDetailInfo.getInventory_num_remain());
            int maxBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_max());
            int minBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_min());
            if (isAdd) {
                // The step is applied before validation, and the field changes only if the new
                // value passes. For example, with minimum 2 and count 2, minus gives 1, which
                // fails with the minimum toast and leaves 2 in place.
                curNum += 1;
            } else {
                curNum -= 1;
            }
            if (checkNumIsValid(curNum, remainNum, maxBuyNum, minBuyNum)) {
                etBuyNum.setText(curNum + "");
                double product_price = MathUtil.parsePrice(productDetailInfo.getProduct_price());
                tvSupportMoney.setText(MathUtil.priceFormat(curNum * product_price));
                // The remaining text shows stock minus the chosen count, e.g. stock 5 and count 3
                // show 2.
                tvRemainNum.setText(getResources().getString(R.string.str_order_remain_num, remainNum - curNum + ""));
            }
        }
    }

    private void checkBuyNumAfterInput() {
        if (productDetailInfo != null) {
            int curNum = MathUtil.parseInt(etBuyNum.getText().toString());
            int remainNum = MathUtil.parseInt(productDetailInfo.getInventory_num_remain());
            int maxBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_max());
            int minBuyNum = MathUtil.parseInt(productDetailInfo.getBuy_num_min());
            // On failure only the toast appears; the field keeps the invalid text, and the total
            // and stock text keep their previous values.
            if (checkNumIsValid(curNum, remainNum, maxBuyNum, minBuyNum)) {
                tvRemainNum.setText(getResources().getString(R.string.str_order_remain_num, remainNum - curNum + ""));
                double product_price = MathUtil.parsePrice(productDetailInfo.getProduct_price());
                tvSupportMoney.setText(MathUtil.priceFormat(curNum * product_price));
            }
        }
    }

    /**
     * Returns true only when curNum is at least 1, at least the minimum, at most the stock and at
     * most the maximum. The checks run in that order, so only the first failure is toasted; e.g.
     * with stock 5, max 10, min 2 and count 6, the stock check fails and the toast names the
     * remaining 5.
     */
    private boolean checkNumIsValid(int curNum, int remainNum, int maxBuyNum, int minBuyNum) {
        boolean result = false;
        if (curNum <= 0) {
            ToastUtils.showShort("最少需购买1份产品哦");
        } else if (curNum < minBuyNum) {
            ToastUtils.showShort("最少需购买" + minBuyNum + "份产品哦");
        } else if (curNum > remainNum) {
            ToastUtils.showShort("只剩" + remainNum + "份了哦");
        } else if (curNum > maxBuyNum) {
            ToastUtils.showShort("最多只能购买" + maxBuyNum + "份产品哦");
        } else {
            result = true;
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        switch (msgEvent.getMsgType()) {
            // address selected in the address list
            case MsgType.TYPE_SELECT_ADDRESS_SUCESS:
                Bundle bundle = msgEvent.getBundle();
                // The event carries the chosen AddressItem under the key "addressItem".
                addressItem = (AddressItem) bundle.get("addressItem");
                refreshAdress();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops holding and calling this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

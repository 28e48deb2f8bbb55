/*
 * Shows the detail of one of the user's orders. onCreate reads the order id from the intent, and
 * getData requests the order's detail from ServerApi, showing a loading view from subscription
 * until completion. On success the progress list goes to progressContainer and the order info goes
 * to initView. initView fills the text views, maps the pay and deal state codes to a status label
 * and stores productId. jumpProductDetail uses that stored id, so the product link does nothing
 * until a response has arrived. onResume closes the screen if the user is not logged in.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.Constants.StateDeal;
import com.zalbetix.zc.config.Constants.StatePay;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.detail.ProductDetailActivity;
import com.zalbetix.zc.ui.my.bean.ProjectDetailResultItem;
import com.zalbetix.zc.ui.my.bean.ProjectItem;
import com.zalbetix.zc.ui.my.bean.ProjectProgressItem;
import com.zalbetix.zc.util.MathUtil;
import com.zalbetix.zc.view.ProgressContentLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ProjectDetailActivity extends BaseActivity {

    @BindView(R.id.progress_container)
    ProgressContentLayout progressContainer;

    @BindView(R.id.tv_detail_product_code)
    TextView productCode;

    @BindView(R.id.tv_detail_product_name)
    TextView productName;

    @BindView(R.id.tv_detail_product_type)
    TextView prodeuctType;

    @BindView(R.id.tv_detail_product_statue)
    TextView productStatue;

    @BindView(R.id.tv_detail_product_hb)
    TextView productHb;

    @BindView(R.id.tv_detail_product_time)
    TextView productTime;

    @BindView(R.id.tv_detail_product_support)
    TextView mySupportMoney;

    private String orderId; //订单号

    /**
     * Set only by initView from the response and null before that, which keeps jumpProductDetail
     * from opening anything early.
     */
    private String productId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_project_detail);
        setPageTitle(R.string.str_project_detail);
        // getBundle must run before getData, because getData skips the request entirely when
        // orderId is empty.
        getBundle();
        getData();
    }

    private void getBundle(){
        orderId = getIntent().getStringExtra(Constants.KEY_ORDER_ID);
    }

    private void initView(ProjectItem projectItem){
        // A null order info leaves every text view at its layout default.
        if(projectItem!=null){
            productId = projectItem.getProduct_id();
            productName.setText(projectItem.getProduct_name());
            productCode.setText(projectItem.getProduct_id());
            productTime.setText(MathUtil.formatEndTime(projectItem.getCreate_time()));
            productHb.setText(projectItem.getRebate_value());
            prodeuctType.setText(projectItem.getRebate_name());

            // -1 matches none of the switch cases, so a code that fails to parse leaves the status
            // label blank.
            int statePay = -1;
            int stateDeal = -1;
            // Both parses share one try block: if state_pay is not a number, state_deal is never
            // parsed and both stay -1; if only state_deal fails, statePay keeps its parsed value.
            try{
                statePay = Integer.parseInt(projectItem.getState_pay());
                stateDeal = Integer.parseInt(projectItem.getState_deal());
            }catch (Exception e){
                e.printStackTrace();
            }
            String stateStr = "";
            // The label depends on the pair of codes. Any pair not handled below, for example
            // PAY_FAIL with a deal code other than DEAL_DHS or DEAL_FAIL, leaves stateStr empty.
            switch (statePay){
                case StatePay.PAY_ING:
                    if(stateDeal == StateDeal.DEAL_DHS){
                        stateStr = "待支付";
                    }else if(stateDeal == StateDeal.DEAL_FAIL){
                        stateStr = "失败关闭";
                    }
                    break;
                case StatePay.PAY_SUCCESS:
                    if(stateDeal == StateDeal.DEAL_DHS){
                        stateStr = "项目进行中";
                    }else if(stateDeal == StateDeal.HANDLEING){
                        stateStr = "回报中";
                    }else if(stateDeal == StateDeal.DEAL_SUCCESS){
                        stateStr = "项目结束";
                    }
                    break;
                case StatePay.PAY_FAIL:
                    if(stateDeal == StateDeal.DEAL_DHS || stateDeal == StateDeal.DEAL_FAIL){
                        stateStr = "支付失败";
                    }
                    break;
                // For this pay state the refund label is chosen whatever the deal state is.
                case StatePay.PAY_TK_FAIL:
                    stateStr = "退款";
                    break;
            }
            productStatue.setText(stateStr);
            // The total is shown exactly as returned, followed by the yuan unit character.
            mySupportMoney.setText(projectItem.getMoney_total()+"元");
        }
    }

    @OnClick(R.id.tv_look)
    public void jumpProductDetail(){
        // This ignores clicks made before the data arrives, or when the order carried no product
        // id.
        if(!TextUtils.isEmpty(productId)){
            ProductDetailActivity.start(this,productId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!UserManager.getInstance().isLogined()){
            finish();
        }
    }

    public void getData(){
        // Without an order id no request is made and no loading view is shown, so the screen stays
        // empty.
        if(!TextUtils.isEmpty(orderId)){
            ServerApi.reqMyProjectDetail(orderId)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading view appears as soon as the request is subscribed,
                            // before any response.
                            showLoading();
                        }
                    })
                    .subscribe(new SimpleObsever<RspBaseResult<ProjectDetailResultItem>>() {
                        @Override
                        public void onReqSucess(RspBaseResult<ProjectDetailResultItem> projectDetailResult) {
                            super.onReqSucess(projectDetailResult);
                            ProjectDetailResultItem result_info = projectDetailResult.getResult_info();
                            // A response without result_info leaves both the progress list and the
                            // fields untouched.
                            if(result_info != null){
                                List<ProjectProgressItem> att_list = result_info.getAtt_list();
                                progressContainer.showContent(att_list);
                                // The progress list is filled before the order fields.
                                initView(result_info.getOrder_info());
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // This hides the loading view shown in doOnSubscribe once the stream
                            // completes.
                            hideLoading();
                        }
                    });
        }
    }
}

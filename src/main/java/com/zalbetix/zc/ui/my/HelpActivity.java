/*
 * Shows the help page. On creation it makes one request for the customer-service contact details
 * and the list of common questions, and shows a loading indicator when the subscription starts. On
 * success the mobile number, WeChat account and address are formatted through string resources
 * into three TextViews, and the question list goes to IssueContainerLayout.showContent.
 * hideLoading is called in onComplete.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.bean.CustomerServiceBean;
import com.zalbetix.zc.ui.my.bean.CustomerServiceInfo;
import com.zalbetix.zc.ui.my.bean.IssueItem;
import com.zalbetix.zc.view.IssueContainerLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 帮助界面
 */

public class HelpActivity extends BaseActivity {

    @BindView(R.id.custom_service_mobile)
    TextView customMobile;
    @BindView(R.id.custom_service_wx)
    TextView customWx;
    @BindView(R.id.custom_service_addr)
    TextView customAddress;

    @BindView(R.id.issue_container)
    IssueContainerLayout issueContainerLl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_help);
        setPageTitle(R.string.str_my_help);
        // Requested only after the content view is set, since the success handler writes into the
        // bound views.
        getData();
    }

    private void initView(CustomerServiceBean serviceBean) {
        // A null bean leaves the three text views with whatever text the layout already gives
        // them.
        if (serviceBean != null) {

            // getString with format arguments substitutes the server value into the resource's
            // placeholder.
            String moblie = getString(R.string.str_kf_tell, serviceBean.getMobile());
            customMobile.setText(moblie);
            String customWeixin = getString(R.string.str_kf_zs, serviceBean.getWeixin());
            customWx.setText(customWeixin);
            String address = getString(R.string.str_company_addr, serviceBean.getAddress());
            customAddress.setText(address);
        }

    }

    /**
     * 获取常见问题和客服信息
     */
    public void getData() {
        ServerApi.reqMyHelp()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBaseResult<CustomerServiceInfo>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<CustomerServiceInfo> customerServiceInfoResult) {
                        super.onReqSucess(customerServiceInfoResult);
                        CustomerServiceInfo result_info = customerServiceInfoResult.getResult_info();
                        // A null result_info updates neither section. Otherwise the contact bean
                        // may still be null, which initView tolerates, and question_list is passed
                        // on as it came.
                        if (result_info != null) {
                            CustomerServiceBean customerServiceInfo = result_info.getCustomerServiceInfo();
                            List<IssueItem> question_list = result_info.getQuestion_list();
                            initView(customerServiceInfo);
                            issueContainerLl.showContent(question_list);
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

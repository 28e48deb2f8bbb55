/*
 * Shows the user's account balance above four tabs of record lists. onCreate builds the tab pager
 * once. Each onResume either closes the page when logged out, or re-fetches user info, saves it in
 * UserManager and passes the account part to the balance view. Tab titles come from a string array
 * resource and are paired with the fragments by position.
 */
package com.zalbetix.zc.ui.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.base.BaseFragment;
import com.zalbetix.zc.bean.UserInfo;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspLogin;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.my.tab.TabLayout;
import com.zalbetix.zc.ui.my.tab.TabPagerAdapter;
import com.zalbetix.zc.ui.my.tab.ViewPagerLimitSlide;
import com.zalbetix.zc.view.AcountBalanceLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的账户页面
 */
public class MyAcountActivity extends BaseActivity {
    @BindView(R.id.acount_layout)
    AcountBalanceLayout acountBalanceLayout;
    @BindView(R.id.acount_pager)
    protected ViewPagerLimitSlide mPager;
    @BindView(R.id.acount_tab_layout)
    protected TabLayout mTabLayout;
    @BindView(R.id.tv_acount_title)
    TextView titleTv;

    TabPagerAdapter tabPagerAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses plain setContentView rather than setContentViewAddTitle, because this layout
        // carries its own title text and back button.
        setContentView(R.layout.activity_my_acount);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is repeated on every resume, so the balance is refreshed each time the page
        // returns to the foreground.
        if(UserManager.getInstance().isLogined()) sendUserInfoReq();
        else finish();
    }

    private void initView(){
        titleTv.setText(R.string.str_my_acount_title);
        mTabLayout.setupWithViewPager(mPager);
        // A limit of 2 keeps pages within two positions of the current one alive. For example,
        // from tab 0 the tabs 1 and 2 are kept, while tab 3 may have its view destroyed.
        mPager.setOffscreenPageLimit(2);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getFragments(), getPageTitles());
        mPager.setAdapter(tabPagerAdapter);
    }

    /**返回按钮*/
    @OnClick(R.id.btn_acount_back)
    public void goBack(){
        finish();
    }

    private List<String> getPageTitles(){
        // Arrays.asList returns a fixed-size list backed by the resource array, so titles cannot
        // be added to it later.
        String[] stringArray = getResources().getStringArray(R.array.my_acount_status);
        return Arrays.asList(stringArray);
    }

    /**
     * The order of the list sets the tab order. The fourth tab is an ExtractRecordFragment, but it
     * still takes its type constant from TradeRecordFragment.
     */
    private List<BaseFragment> getFragments(){
        List<BaseFragment> fragments = new ArrayList<BaseFragment>();
        fragments.add(TradeRecordFragment.newInstance(TradeRecordFragment.TRADE_TYPE_ALL));
        fragments.add(TradeRecordFragment.newInstance(TradeRecordFragment.TRADE_TYPE_INCOME));
        fragments.add(TradeRecordFragment.newInstance(TradeRecordFragment.TRADE_TYPE_PAY));
        fragments.add(ExtractRecordFragment.newInstance(TradeRecordFragment.TRADE_TYPE_EXTRACT));
        return fragments;
    }


    private void sendUserInfoReq(){
        ServerApi.reqUserInfo()
                .subscribe(new SimpleObsever<RspBaseResult<RspLogin>>() {
                    @Override
                    public void onReqSucess(RspBaseResult<RspLogin> rspLoginRspBaseResult) {
                        super.onReqSucess(rspLoginRspBaseResult);
                        // The response is split in two: the user part replaces UserManager's
                        // stored user info, and the account part goes to the balance layout.
                        UserInfo user_info = rspLoginRspBaseResult.getResult_info().getUser_info();
                        UserManager.getInstance().saveUserInfo(user_info);
                        acountBalanceLayout.showContent(rspLoginRspBaseResult.getResult_info().getAccount_info());
                    }
                });
    }
}

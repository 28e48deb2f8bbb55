/*
 * Hosts three fragment tabs (home, find and my) in a tab host, switched by three text labels whose
 * selected state mirrors the current tab. On creation it shows the home tab, asks for location
 * permissions and starts location updates once they are granted, and listens on EventBus for
 * messages asking the user to log in. Other screens come back here through toHomeTab, whose
 * "tabIndex" extra onNewIntent reads to switch tabs. Back has to be pressed twice within two
 * seconds to finish.
 */
package com.zalbetix.zc.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zalbetix.zc.R;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.main.FindFragment;
import com.zalbetix.zc.ui.main.HomeFragment;
import com.zalbetix.zc.ui.main.MyFragment;
import com.zalbetix.zc.view.DefFragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MainActivity extends BaseActivity {


    /**
     * Tab indexes follow the order the tabs are added in onCreate, and seletTab passes them
     * straight to setCurrentTab.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_FIND = 1;
    public static final int TAB_MY = 2;


    @BindView(android.R.id.tabhost)
    DefFragmentTabHost tabhost;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_my)
    TextView tvMy;


    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long mPressedTime = 0;


    /**
     * Runs on the main thread, so starting an activity here is allowed. Only TYPE_NEED_LOGIN is
     * handled, and it opens LoginActivity; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent event) {
        switch (event.getMsgType()) {
            case MsgType.TYPE_NEED_LOGIN:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BarUtils.transparentStatusBar(this);
        // setup must come before addTab; the tab fragments are placed in the tabcontent frame.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(null);
        tabhost.addTab(tabhost.newTabSpec("tab1").setIndicator("tab1"), HomeFragment.class, null);
        tabhost.addTab(tabhost.newTabSpec("tab2").setIndicator("tab2"), FindFragment.class, null);
        tabhost.addTab(tabhost.newTabSpec("tab3").setIndicator("tab3"), MyFragment.class, null);

        // Runs onViewClicked through the click binding, so the home label is highlighted and the
        // home tab shown at start.
        tvHome.callOnClick();
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one value, true only when all three location permissions are
        // granted; location updates start only then.
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if(aBoolean){
                            ZCApplication.getInstance().getLoactionUtil().startLocation();
                        }
                    }
                });


        // Paired with the unregister in onDestroy so EventBus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取当前按键时间
        // Example: a press at 10,000 ms shows the hint; a second press at 11,500 ms (1,500 ms
        // later) finishes, while one at 12,500 ms shows the hint again and restarts the window.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 means the intent carries no tab, so the current tab is kept.
        int tabIndex = intent.getIntExtra("tabIndex", -1);
        if (tabIndex >= 0) {
            clearSelect();
            seletTab(tabIndex);
        }

    }


    @OnClick({R.id.tv_find, R.id.tv_home, R.id.tv_my})
    public void onViewClicked(View view) {
        // Clearing first leaves only the clicked label selected.
        clearSelect();
        switch (view.getId()) {
            case R.id.tv_find:
                seletTab(TAB_FIND);
                break;
            case R.id.tv_home:
                seletTab(TAB_HOME);
                break;
            case R.id.tv_my:
                seletTab(TAB_MY);
                break;
        }
    }

    private void seletTab(int tabIndex) {
        switch (tabIndex) {
            case TAB_HOME:
                tvHome.setSelected(true);
                tabhost.setCurrentTab(TAB_HOME);
                break;
            case TAB_FIND:
                tvFind.setSelected(true);
                tabhost.setCurrentTab(TAB_FIND);
                break;
            case TAB_MY:
                tvMy.setSelected(true);
                tabhost.setCurrentTab(TAB_MY);
                break;
        }

    }

    private void clearSelect() {
        tvFind.setSelected(false);
        tvHome.setSelected(false);
        tvMy.setSelected(false);
    }

    /**
     * @description 跳转到首页
     */
    public static void toHomeTab(Activity activity, int tabIndex) {
        // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above it
        // in the task; the "tabIndex" key must match the one onNewIntent reads.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tabIndex", tabIndex);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

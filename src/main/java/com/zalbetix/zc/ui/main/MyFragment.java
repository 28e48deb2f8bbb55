/*
 * Shows the user's avatar, name and account balance, and sends taps on the menu rows to other
 * screens. initData runs on every resume and whenever the fragment is shown again. When the user
 * is logged in, it requests user info; the response is saved in UserManager and then shown through
 * showContent and acountLayout. Otherwise it shows the default avatar, the not-logged-in text and
 * acountLayout.showUnLogin. The view fields are filled by MyFragment_ViewBinding. Most row
 * handlers open their screen only after UserManager.checkLoginThenToLoginActivity calls back with
 * true.
 */
package com.zalbetix.zc.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseFragment;
import com.zalbetix.zc.bean.UserInfo;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspLogin;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;
import com.zalbetix.zc.ui.login.LoginActivity;
import com.zalbetix.zc.ui.my.AddressListActivity;
import com.zalbetix.zc.ui.my.HelpActivity;
import com.zalbetix.zc.ui.my.MyAcountActivity;
import com.zalbetix.zc.ui.my.MyBankCardActivity;
import com.zalbetix.zc.ui.my.MyProjectActivity;
import com.zalbetix.zc.ui.my.SettingActivity;
import com.zalbetix.zc.ui.my.UserInfoActivity;
import com.zalbetix.zc.ui.my.imageloader.GlideImageLoader;
import com.zalbetix.zc.util.CallBack;
import com.zalbetix.zc.view.AcountBalanceLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyFragment extends BaseFragment {

    /**
     * Created in onCreate and used by showContent to load the avatar from its URL.
     */
    GlideImageLoader glideImageLoader;
    @BindView(R.id.iv_user_headimg)
    RoundedImageView userHeadImg;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.tv_bind_statue)
    TextView bindStatusTv;
    @BindView(R.id.tv_user_auth)
    ImageView userAuthIv;
    @BindView(R.id.acount_layout)
    AcountBalanceLayout acountLayout;

    private UserInfo userinfo;

    protected boolean isCreated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glideImageLoader = new GlideImageLoader();
        isCreated = true;
    }


    /**
     * A fragment switched by hide and show gets no onResume, so data is refreshed here each time
     * the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also refreshes when the user returns from another activity, such as login or user info,
        // so the header matches the current login state.
        initData();
    }

    public void initData() {
        // When logged in, the avatar and name change only after sendUserInfoReq succeeds. Until
        // then the views keep whatever they showed before.
        if (UserManager.getInstance().isLogined()) {
            sendUserInfoReq();
            userAuthIv.setVisibility(View.VISIBLE);
            bindStatusTv.setText("");
        } else {
            userHeadImg.setImageResource(R.drawable.ic_default_user);
            userNameTv.setText(getString(R.string.str_un_login));
            acountLayout.showUnLogin();
            userAuthIv.setVisibility(View.INVISIBLE);
            bindStatusTv.setText(getString(R.string.str_my_bind));
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Keeps the given info in userinfo. A null value leaves the avatar and name unchanged.
     */
    public void showContent(UserInfo _userinfo) {
        this.userinfo = _userinfo;
        if (_userinfo != null){
            glideImageLoader.displayImage(getContext(), userinfo.getHead_image_url(), userHeadImg);
            userNameTv.setText(userinfo.getNick_name());
        }
    }

    /**
     * Unlike the other rows, tapping the name makes no callback check. It opens UserInfoActivity
     * when logged in and LoginActivity otherwise.
     */
    @OnClick(R.id.tv_user_name)
    public void toLogin(){
        if (UserManager.getInstance().isLogined()){
            ActivityUtils.startActivity(getActivity(), UserInfoActivity.class);
        }else {
            ActivityUtils.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @OnClick(R.id.ll_my_info)
    public void toMyInfo(){
        // The target screen opens only when the callback receives true; on false nothing more
        // happens here. Every handler below follows the same pattern.
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), UserInfoActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.layout_acount)
    public void toMyAcount() {
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), MyAcountActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.rela_my_addr)
    public void toMyAddr (){
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), AddressListActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.rela_my_project)
    public void toMyProject() {
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), MyProjectActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.rela_my_bankcard)
    public void toMyBankCard() {
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), MyBankCardActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.rela_my_help)
    public void tohelp (){
        // Help and settings are also gated behind the login check, like the account screens.
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), HelpActivity.class);
                }
            }
        });
    }

    @OnClick(R.id.rela_my_setting)
    public void toSetting() {
        UserManager.getInstance().checkLoginThenToLoginActivity(mContext, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean){
                    ActivityUtils.startActivity(getActivity(), SettingActivity.class);
                }
            }
        });
    }

    /**
     * On success the fresh user info is saved in UserManager before it is shown. The account part
     * of the same response goes to acountLayout.
     */
    private void sendUserInfoReq() {
        ServerApi.reqUserInfo()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new SimpleObsever<RspBaseResult<RspLogin>>() {
            @Override
            public void onReqSucess(RspBaseResult<RspLogin> rspLoginRspBaseResult) {
                super.onReqSucess(rspLoginRspBaseResult);
                UserInfo userInfo = rspLoginRspBaseResult.getResult_info().getUser_info();
                UserManager.getInstance().saveUserInfo(userInfo);
                showContent(userInfo);
                acountLayout.showContent(rspLoginRspBaseResult.getResult_info().getAccount_info());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}

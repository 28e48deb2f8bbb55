/*
 * Base screen for editing one piece of user info. Subclasses call sendReqUpdate with an operation
 * type and a value, and a loading indicator covers the request. On success the respUpdateSuccess
 * hook runs, which does nothing unless a subclass overrides it. The screen also closes itself
 * whenever it resumes with no logged-in user.
 */
package com.zalbetix.zc.ui.my;

import com.zalbetix.zc.base.BaseActivity;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.net.ServerApi;
import com.zalbetix.zc.net.SimpleObsever;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BaseUpdateInfoActivity extends BaseActivity {


    /**
     * Shorthand for an update that has no extension value.
     */
    public void sendReqUpdate(int operType, String valueContent){
        sendReqUpdate(operType, valueContent, null);
    }

    /**
     * Sends extendValue as the update's extension value (left out when null).
     */
    public void sendReqUpdate(int operType, String valueContent, String extendValue){
        ServerApi.requestUpdateUserInfo(operType,valueContent,extendValue)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new SimpleObsever<RspBase>(){

                    @Override
                    public void onReqSucess(RspBase rspBase) {
                        super.onReqSucess(rspBase);
                        respUpdateSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * Empty by default. Subclasses override it to react to a successful save, for example by
     * closing the screen.
     */
    public void respUpdateSuccess(){}

    @Override
    protected void onResume() {
        super.onResume();
        if (!UserManager.getInstance().isLogined()){
            finish();
        }
    }
}

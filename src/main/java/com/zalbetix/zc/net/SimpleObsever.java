/*
 * Routes each parsed RspBase by result_code: "0" goes to onReqSucess, and anything else, including
 * a null code, goes to onReqFail, which by default toasts the server's message. Subclasses
 * override these two hooks.
 */
package com.zalbetix.zc.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.config.MsgEvent;
import com.zalbetix.zc.config.MsgType;
import com.zalbetix.zc.config.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SimpleObsever<T extends RspBase> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if ("0".equals(t.getResult_code())) {
            onReqSucess(t);
        } else {
            // Code -2000 logs the user out, posts a need-login event on the EventBus, and replaces
            // err_msg so the default failure toast explains it.
            if ("-2000".equals(t.getResult_code())) {
                UserManager.getInstance().logout();
                EventBus.getDefault().post(new MsgEvent(MsgType.TYPE_NEED_LOGIN));
                t.setErr_msg("您的登录状态已过期，请重新登陆");
            }
            onReqFail(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShort("请求异常");
        onComplete();
    }

    @Override
    public void onComplete() {

    }


    public void onReqSucess(T t) {
    }

    public void onReqFail(RspBase result) {
        if (!TextUtils.isEmpty(result.getErr_msg()))
            ToastUtils.showShort(result.getErr_msg());
    }

}

/*
 * Builds the app's HTTP POST calls to the server's .do endpoints, with one static method per
 * operation. Each method fills a TreeMap of form parameters sorted by key and attaches a JSON
 * converter for the expected response type. It then wraps the request in an RxJava Observable that
 * runs the call on the IO scheduler and delivers the result on the Android main thread. Calls made
 * for a signed-in user read the user id and token from UserManager when the method is invoked, so
 * each request carries the session that is current at that moment. Passwords are MD5-hashed before
 * they enter the map, and every map shares the ordering from getComporator.
 */
package com.zalbetix.zc.net;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.zalbetix.zc.ZCApplication;
import com.zalbetix.zc.bean.CreateOrderResult;
import com.zalbetix.zc.bean.OrderPay;
import com.zalbetix.zc.bean.rsp.RspAddressList;
import com.zalbetix.zc.bean.rsp.RspBase;
import com.zalbetix.zc.bean.rsp.RspBaseResult;
import com.zalbetix.zc.bean.rsp.RspHomeBanner;
import com.zalbetix.zc.bean.rsp.RspLogin;
import com.zalbetix.zc.bean.rsp.RspProductDetail;
import com.zalbetix.zc.bean.rsp.RspProductList;
import com.zalbetix.zc.config.Constants;
import com.zalbetix.zc.config.UserManager;
import com.zalbetix.zc.ui.my.bean.AccountInfoItem;
import com.zalbetix.zc.ui.my.bean.BankCardListBean;
import com.zalbetix.zc.ui.my.bean.CustomerServiceInfo;
import com.zalbetix.zc.ui.my.bean.ExtractListBean;
import com.zalbetix.zc.ui.my.bean.ProjectDetailResultItem;
import com.zalbetix.zc.ui.my.bean.ProjectResultItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no fields, so calls share nothing except the state kept by UserManager and the application
 * instance, and no call has to come before another.
 */
public class ServerApi {
    /*测试*/
    public static void requestTest() {
        // Sends a fixed product id to the order-pay endpoint and only logs the reply. Unlike the
        // other methods it fires at once through execute instead of returning an Observable.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("product_id", "180801150737000116");
        PostRequest request = OkGo.<String>post("http://api.example/yzc-busi/index/get_order_pay.do")
                .params(params);
        // Only onSuccess is overridden and the method returns void, so neither the body nor a
        // failure ever reaches the caller.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // LogUtils.a logs the raw JSON text at assert level, without any conversion.
                LogUtils.a(response.body());
            }
        });
    }

    /*获取验证码*/
    public static Observable<RspBase> requestGetMsgCode(String phone) {
        // No user id or token is sent, so this call works before login. The phone string is passed
        // through exactly as given.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("mobile", phone);
        params.put("operation_type", "send_verification_code");

        // JsonConvert gets the plain Class here because RspBase is not generic. The generic
        // responses further down need a TypeToken instead.
        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/send_verification_code.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        // Nothing is sent until the Observable is subscribed. subscribeOn moves the network call
        // onto the IO pool, and observeOn hands the parsed RspBase to the main thread, where an
        // observer such as SimpleObsever can show toasts.
        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*注册*/
    public static Observable<RspBase> requestRegister(
            String mobile,
            String verify_code,
            String login_pwd,
            String recommended_code) {
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("operation_type", "user_registered");
        params.put("mobile", mobile);
        params.put("verify_code", verify_code);
        params.put("verify_srl", "");
        // The password is turned into an MD5 hex string by EncryptUtils, so the map holds the
        // digest and never the typed text. Login and password reset hash the same way.
        params.put("login_pwd", EncryptUtils.encryptMD5ToString(login_pwd));
        params.put("recommended_code", recommended_code);
        // When the application-wide location helper returns null, the else branch fills the same
        // six keys with fixed literals, so the request always carries all of them.
        if (ZCApplication.getInstance().getLoactionUtil().getLoaction() != null) {
            // The location is fetched again after the null check; the checked value is not reused.
            AMapLocation loction = ZCApplication.getInstance().getLoactionUtil().getLoaction();
            params.put("province_name", loction.getProvince());
            params.put("city_name", loction.getCity());
            params.put("area_name", loction.getDistrict());
            params.put("address", loction.getAddress());
            // Coordinates are doubles turned into text by string concatenation, so 116.4 becomes
            // "116.4".
            params.put("longitude", loction.getLongitude() + "");
            params.put("latitude", loction.getLatitude() + "");
        } else {
            // These are the same keys as in the located branch, so the parameter set has the same
            // shape in both cases.
            params.put("province_name", "未开启定位");
            params.put("city_name", "--");
            params.put("area_name", "--");
            params.put("address", "--");
            params.put("longitude", "12.2222");
            params.put("latitude", "13.44444");
        }

        // Sent on every registration, whether or not a location was available.
        params.put("machine_info", "android");

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/user_registered.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*重置登录密码*/
    public static Observable<RspBase> requestResetLoginPwd(String mobile, String verify_code, String login_pwd) {
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("operation_type", "update_login_pwd");
        params.put("mobile", mobile);
        params.put("verify_code", verify_code);
        params.put("verify_srl", "");
        // The new password goes under new_login_pwd, not login_pwd, but it is hashed exactly as at
        // registration and login.
        params.put("new_login_pwd", EncryptUtils.encryptMD5ToString(login_pwd));

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/update_login_pwd.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*获取首页banner*/
    public static Observable<RspBaseResult<RspHomeBanner>> requestHomeBanner() {
        // The banner endpoint takes no parameters, so this is a bare POST. The TypeToken captures
        // RspBaseResult<RspHomeBanner> as a full generic Type, which a Class literal cannot
        // express because of erasure; JsonConvert needs it to build the nested bean.
        PostRequest<RspBaseResult<RspHomeBanner>> postRequest = OkGo.<RspBaseResult<RspHomeBanner>>post("http://api.example/yzc-busi/index/get_first_page_info.do")
                .converter(new JsonConvert<RspBaseResult<RspHomeBanner>>(new TypeToken<RspBaseResult<RspHomeBanner>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspHomeBanner>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*登录*/
    public static Observable<RspBaseResult<RspLogin>> requestLogin(String loginName, String loginPwd) {
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        // The mobile number serves as the login name. Like registration, no session fields are
        // sent because none exist yet.
        params.put("mobile", loginName);
        params.put("login_pwd", EncryptUtils.encryptMD5ToString(loginPwd));
        params.put("operation_type", "user_login_in");

        // The reply is parsed as RspBaseResult<RspLogin>, the same type reqUserInfo uses. One bean
        // therefore describes the user both right after login and on later refreshes.
        PostRequest<RspBaseResult<RspLogin>> postRequest = OkGo.<RspBaseResult<RspLogin>>post("http://api.example/yzc-busi/index/user_login_in.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<RspLogin>>(new TypeToken<RspBaseResult<RspLogin>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspLogin>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*获取首页产品列表*/
    public static Observable<RspBaseResult<RspProductList>> requestProductList(String oper_flag, int page_index, String keywords) {
        // page_index comes from the caller, while page_size is always Constants.PAGE_SIZE, so
        // callers cannot change the page length here. oper_flag and keywords go through as given,
        // and the TreeMap accepts null values.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("oper_flag", oper_flag);
        // The int is rendered as decimal text, so page 3 is sent as "3".
        params.put("page_index", page_index + "");
        params.put("keywords", keywords);
        params.put("page_size", Constants.PAGE_SIZE + "");

        PostRequest<RspBaseResult<RspProductList>> postRequest = OkGo.<RspBaseResult<RspProductList>>post("http://api.example/yzc-busi/index/get_product_list.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<RspProductList>>(new TypeToken<RspBaseResult<RspProductList>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspProductList>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*获取首页产品详情*/
    public static Observable<RspBaseResult<RspProductDetail>> requestProductDetail(String product_id) {
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        // Only the product id is sent; no session fields are attached, so product details can be
        // read before login.
        params.put("product_id", product_id);

        PostRequest<RspBaseResult<RspProductDetail>> postRequest = OkGo.<RspBaseResult<RspProductDetail>>post("http://api.example/yzc-busi/index/get_product_info.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<RspProductDetail>>(new TypeToken<RspBaseResult<RspProductDetail>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspProductDetail>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*确认订单接口
     * @address_id
     * @rebate_name折扣
     * */
    public static Observable<RspBaseResult<CreateOrderResult>> reqConfirmOrder(
            String product_id,
            String product_num,
            String money_total,
            String address_id,
            String rebate_name) {
        // Count and total arrive as strings and are sent unchanged, so formatting such as "2"
        // items or a total of "199.00" is the caller's job.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        // The id and token are read from UserManager now, when the method runs, not later when the
        // Observable is subscribed. A logout between building and subscribing would therefore
        // still send the old values.
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("product_id", product_id);
        params.put("product_num", product_num);
        params.put("money_total", money_total);
        params.put("address_id", address_id);
        params.put("rebate_name", rebate_name);

        PostRequest<RspBaseResult<CreateOrderResult>> postRequest = OkGo.<RspBaseResult<CreateOrderResult>>post("http://api.example/yzc-busi/index/confirm_order_info.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<CreateOrderResult>>(new TypeToken<RspBaseResult<CreateOrderResult>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<CreateOrderResult>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*地址操作
     * @oper_type 操作类型
     * @json_body 地址信息json
     * */
    public static Observable<RspBaseResult<RspAddressList>> reqAdressOpt(String oper_type, String json_body) {
        // oper_type selects the address action, and json_body carries the address as a JSON string
        // the caller has already built. Both go through unchanged, and every action's reply is
        // parsed as an address list.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("oper_type", oper_type);
        params.put("json_body", json_body);

        PostRequest<RspBaseResult<RspAddressList>> postRequest = OkGo.<RspBaseResult<RspAddressList>>post("http://api.example/yzc-busi/index/my_address_oper.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<RspAddressList>>(new TypeToken<RspBaseResult<RspAddressList>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspAddressList>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*苏宁支付
     * */
    public static Observable<RspBase> reqSuningPay(String pay_id, String bank_id) {
        // Submits the payment named by pay_id against the chosen bank card. Only a base result
        // comes back, so callers learn the outcome from result_code and err_msg alone.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("pay_id", pay_id);
        params.put("bank_id", bank_id);

        PostRequest<RspBase> postRequest = OkGo.<RspBase>post("http://api.example/yzc-busi/index/do_suning_pay.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return postRequest.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*查询订单支付信息
     * @order_id
     * */
    public static Observable<RspBaseResult<OrderPay>> reqPayInfo(String order_id) {
        // This hits the same endpoint as requestTest, but it adds the session fields and an
        // order_id key and parses the body as OrderPay.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("order_id", order_id);

        PostRequest<RspBaseResult<OrderPay>> postRequest = OkGo.<RspBaseResult<OrderPay>>post("http://api.example/yzc-busi/index/get_order_pay.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<OrderPay>>(new TypeToken<RspBaseResult<OrderPay>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<OrderPay>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*****************************************  我的界面 **********************************************/

    /*获取用户信息
     * @operation_type(get_user_info)
     * */
    public static Observable<RspBaseResult<RspLogin>> reqUserInfo() {
        // operation_type repeats the endpoint name, as it does in the other calls of this section.
        // The reply reuses the login result type.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_user_info");

        PostRequest<RspBaseResult<RspLogin>> postRequest = OkGo.<RspBaseResult<RspLogin>>post("http://api.example/yzc-busi/index/get_user_info.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<RspLogin>>(new TypeToken<RspBaseResult<RspLogin>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<RspLogin>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*更新用户信息*/
    public static Observable<RspBase> requestUpdateUserInfo(int operType, String valueContent) {
        // Delegates with a null extension, which the three-argument form turns into an omitted
        // value_extend key.
        return requestUpdateUserInfo(operType, valueContent, null);
    }

    public static Observable<RspBase> requestUpdateUserInfo(int operType, String valueContent, String extendValue) {
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "update_user_set_info");
        // The operation code is sent as decimal text, so 4 becomes "4". value_content carries the
        // new value for that operation.
        params.put("oper_type", operType + "");/*操作类型*/
        params.put("value_content", valueContent);/*操作类型对应值*/
        // A null extension leaves the key out entirely, while an empty string is still sent as an
        // empty value.
        if (extendValue != null) {/*操作类型对应扩展值*/
            params.put("value_extend", extendValue);
        }

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/update_user_set_info.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*获取账户明细记录*/
    public static Observable<RspBaseResult<AccountInfoItem>> reqAccountReportList(
            Context mContext, int operType, int curPage, int pageSize) {
        // mContext is used only as the OkGo request tag, which lets the screen cancel this request
        // by that tag. None of the other calls here are tagged.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_acc_record_list");
        // oper_type filters which account records come back. Paging is caller-controlled, for
        // example curPage 2 with pageSize 20 is sent as "2" and "20".
        params.put("oper_type", operType + "");
        params.put("page_index", curPage + "");/*页码*/
        params.put("page_size", pageSize + "");/*每页大小*/

        PostRequest<RspBaseResult<AccountInfoItem>> postRequest = OkGo.<RspBaseResult<AccountInfoItem>>post("http://api.example/yzc-busi/index/get_acc_record_list.do")
                .tag(mContext)
                .params(params)
                .converter(new JsonConvert<RspBaseResult<AccountInfoItem>>(new TypeToken<RspBaseResult<AccountInfoItem>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<AccountInfoItem>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*获取订单列表
     * */
    public static Observable<RspBaseResult<ProjectResultItem>> reqProjectList(int curPage, int pageSize) {
        // Fetches one page of the user's orders. curPage and pageSize are sent as decimal text,
        // and no range check is made here.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_order_list");
        params.put("page_index", curPage + "");/*页码*/
        params.put("page_size", pageSize + "");/*每页大小*/

        PostRequest<RspBaseResult<ProjectResultItem>> postRequest = OkGo.<RspBaseResult<ProjectResultItem>>post("http://api.example/yzc-busi/index/get_order_list.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<ProjectResultItem>>(new TypeToken<RspBaseResult<ProjectResultItem>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<ProjectResultItem>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /*提现列表
     *  @pageNum 页码
     *  @pageSize 每页大小
     */

    public static Observable<RspBaseResult<ExtractListBean>> reqExtractReportList(int pageNum, int pageSize) {
        // Uses the same paging shape as reqProjectList, applied to withdrawal records.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_withdrawal_list");
        params.put("page_index", pageNum + "");/*页码*/
        params.put("page_size", pageSize + "");/*每页大小*/

        PostRequest<RspBaseResult<ExtractListBean>> postRequest = OkGo.<RspBaseResult<ExtractListBean>>post("http://api.example/yzc-busi/index/get_withdrawal_list.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<ExtractListBean>>(new TypeToken<RspBaseResult<ExtractListBean>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<ExtractListBean>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*请求我的项目详情*/
    public static Observable<RspBaseResult<ProjectDetailResultItem>> reqMyProjectDetail(String orderId) {
        // The order id goes under the key order_id, as it does in reqPayInfo, but here the reply
        // is parsed as a project detail.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_order_info");
        params.put("order_id", orderId);

        PostRequest<RspBaseResult<ProjectDetailResultItem>> postRequest = OkGo.<RspBaseResult<ProjectDetailResultItem>>post("http://api.example/yzc-busi/index/get_order_info.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<ProjectDetailResultItem>>(new TypeToken<RspBaseResult<ProjectDetailResultItem>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<ProjectDetailResultItem>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*请求联系客服*/
    public static Observable<RspBaseResult<CustomerServiceInfo>> reqMyHelp() {
        // Only the session fields and the operation name are sent.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_help_list");

        PostRequest<RspBaseResult<CustomerServiceInfo>> postRequest = OkGo.<RspBaseResult<CustomerServiceInfo>>post("http://api.example/yzc-busi/index/get_help_list.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<CustomerServiceInfo>>(new TypeToken<RspBaseResult<CustomerServiceInfo>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<CustomerServiceInfo>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*银行卡列表请求*/
    public static Observable<RspBaseResult<BankCardListBean>> reqMyBankCardList(String typeUse) {
        // typeUse goes out as type_use, the same key reqNewAddBankCard uses when a card is added.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "get_user_bank_list");
        params.put("type_use", typeUse);

        PostRequest<RspBaseResult<BankCardListBean>> postRequest = OkGo.<RspBaseResult<BankCardListBean>>post("http://api.example/yzc-busi/index/get_user_bank_list.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<BankCardListBean>>(new TypeToken<RspBaseResult<BankCardListBean>>() {
                }.getType()));

        return postRequest.adapt(new ObservableBody<RspBaseResult<BankCardListBean>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*添加银行卡*/
    public static Observable<RspBase> reqNewAddBankCard(String typeUse, String bankType, String bankName
            , String msgCode, String bankSubName,
                                                        String bankUserName, String bankUserCardNo, String reservedMobile, String userIdCardNo
    ) {
        // Optional fields are added only when present. TextUtils.isEmpty treats null and "" alike,
        // so a blank argument leaves its key out of the form instead of sending it empty.
        Map<String, String> params = new TreeMap<String, String>(getComporator());

        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "submit_user_bank_info");
        params.put("type_use", typeUse);        /*使用类型*/
        params.put("type_bank", bankType);        /*银行类型*/
        params.put("bank_name", bankName);        /*银行名称*/
        if (!TextUtils.isEmpty(msgCode)) {
            params.put("msg_code", msgCode);        /*短信验证码*/
        }
        params.put("bank_name_sub", bankSubName);        /*分支行名称*/
        params.put("bank_user_name", bankUserName);        /*银行账户名*/
        // The card number and reserved mobile travel as a pair keyed on the card number. When a
        // card number is given, reservedMobile is sent even if it is blank; when none is given,
        // neither key is sent.
        if (!TextUtils.isEmpty(bankUserCardNo)) {
            params.put("bank_user_card_no", bankUserCardNo);        /*银行账户号码*/
            params.put("bank_user_reserved_mobile", reservedMobile);        /*绑卡预留手机号码*/
        }
        // The ID card number follows the same rule as the SMS code: it is sent only when
        // non-blank.
        if (!TextUtils.isEmpty(userIdCardNo)) {
            params.put("user_id_card_no", userIdCardNo);        /*身份证号*/
        }

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/submit_user_bank_info.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*删除银行卡
     * @bankId银行id
     * */
    public static Observable<RspBase> reqDeleteBankCard(String bankId) {
        // Removes one card by the id under bank_id. Only a base result comes back, so callers
        // refresh the list through reqMyBankCardList.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "remove_user_bank_info");
        params.put("bank_id", bankId);

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/remove_user_bank_info.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*发送绑定银行卡验证码*/
    public static Observable<RspBase> sendBankCardVer(String userName, String bankCardNum, String reservedMobile, String userID) {
        // Sends the same four identity keys that reqNewAddBankCard uses, but without any blank
        // checks. All four are present in the form even when empty or null.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "send_bind_bank_msg");
        params.put("bank_user_name", userName);//用户姓名
        params.put("bank_user_card_no", bankCardNum);//银行卡号
        params.put("bank_user_reserved_mobile", reservedMobile);//预留手机号
        params.put("user_id_card_no", userID);//身份证号码

        PostRequest<RspBase> request = OkGo.<RspBase>post("http://api.example/yzc-busi/index/send_bind_bank_msg.do")
                .params(params)
                .converter(new JsonConvert<RspBase>(RspBase.class));

        return request.adapt(new ObservableBody<RspBase>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*文件上传
     * fileStr 文件内容
     * */
    public static Observable<RspBaseResult<String>> uploadFile(String fileStr) {
        // The file content travels as an ordinary string parameter named imgfile, not as a file
        // part, so the caller must already have turned it into text. The result payload is a plain
        // String.
        Map<String, String> params = new TreeMap<String, String>(getComporator());
        params.put("user_id", UserManager.getInstance().getUserId());
        params.put("token", UserManager.getInstance().getToken());
        params.put("operation_type", "fileupload");
        params.put("imgfile", fileStr);

        PostRequest<RspBaseResult<String>> request = OkGo.<RspBaseResult<String>>post("http://api.example/yzc-busi/index/fileupload.do")
                .params(params)
                .converter(new JsonConvert<RspBaseResult<String>>(new TypeToken<RspBaseResult<String>>() {
                }.getType()));

        return request.adapt(new ObservableBody<RspBaseResult<String>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /*************************************公用******************************************/
    /*treemap排序*/
    private static Comparator<String> getComporator() {
        // Returns a new comparator on each call that orders keys by String.compareTo, which means
        // ascending by UTF-16 code units. For example, "mobile" sorts before "operation_type", and
        // "token" sorts after "product_id".
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Matches natural String ordering. A null key would throw NullPointerException
                // here, but every key in this class is a literal.
                return o1.compareTo(o2);
            }
        };
    }
}

/*
 * Gathers app-wide constants: request version and channel, intent keys, server addresses, page
 * size, user data type codes, service action paths, and state codes for payments and processing.
 */
package com.zalbetix.zc.config;

public interface Constants {

    /**
     * Interface fields are implicitly public static final, so each value is a compile-time
     * constant inlined into the code that uses it, and changing one means recompiling those users.
     */
    final String VERSION_1_0="1.0";
    final String CHANNEL_TYPE="1";// 1 android ,2ios;

    final String KEY_TYPE="intent_key_type";
    final static String BASE_PREFIX="http://service.example/";
    /**
     * BASE_URL appends the service segment to BASE_PREFIX, while the RULE_ pages and the agreement
     * pages further down hang off BASE_PREFIX under H5/html instead.
     */
    final static String BASE_URL=BASE_PREFIX+"yzc-busi/";
    final String RULE_REGISTER=BASE_PREFIX+"H5/html/reg_agree.html";//注册协议
    final String RULE_PRIVACY=BASE_PREFIX+"H5/html/privacy_policy.html";//隐私说明

    final int PAGE_SIZE=15;

    /**
     * Codes 1 to 7 for kinds of user data, from head image through pay password.
     */
    class OperType {
        public static final int HEADIMG=1;
        public static final int REALNAME=2;
        public static final int NICKNAME=3;
        public static final int EMAIL=4;
        public static final int MOBILE=5;
        public static final int LOGIN_PWD=6;
        public static final int PAY_PWD=7;
    }
    /**
     * These first action values are relative paths starting with index/ and carry no host.
     */
    final String ACTION_SEND_VERFY_CODE="index/send_verification_code.do";//发送验证码
    final String ACTION_REGISTER="index/user_registered.do";//注册
    final String ACTION_LOGIN="index/user_login_in.do";//登录
    final String ACTION_RESET_LOGIN_PWD="index/update_login_pwd.do";//重置登录密码
    final String ACTION_HOME_BANNER="index/get_first_page_info.do";//首页banner
    final String ACTION_HOME_PRODUCT_LIST="index/get_product_list.do";//首页项目列表
    final String ACTION_PORDUCT_DETAIL="index/get_product_info.do";//项目详情
    final String ACTION_ADDRESS_OPT="index/my_address_oper.do";//收货地址
    final String ACTION_CONFIRM_ORDER="index/confirm_order_info.do";//提交订单
    final String ACTION_SUNING_PAY="index/do_suning_pay.do";//苏宁支付
    final String ACTION_ORDER_PAY="index/get_order_pay.do";//多种支付方式
    /**
     * From here on the action values carry the full host and service path, the same text as
     * BASE_URL followed by index/.
     */
    final String ACTION_MY_PROJECT_LIST="http://service.example/yzc-busi/index/get_order_list.do";//我的项目列表
    final String ACTION_MY_PROJECT_DETAIL="http://service.example/yzc-busi/index/get_order_info.do";//我的项目订单详情
    final String ACTION_MY_ACCOUNT_LIST="http://service.example/yzc-busi/index/get_acc_record_list.do";//账户流水明细
    final String ACTION_MY_HELP="http://service.example/yzc-busi/index/get_help_list.do";//我的-帮助

    final String ACTION_USER_INFO="http://service.example/yzc-busi/index/get_user_info.do";//我的-个人信息
    final String ACTION_UPLOAD="http://service.example/yzc-busi/index/fileupload.do";//上传文件
    final String ACTION_UPDATE_USER_INFO="http://service.example/yzc-busi/index/update_user_set_info.do";//更新用户信息

    final String ACTION_MY_BANKCARD="http://service.example/yzc-busi/index/get_user_bank_list.do";//我的银行卡列表
    final String ACTION_BANKCARD_VERIFY="http://service.example/yzc-busi/index/send_bind_bank_msg.do";//绑定银行卡短信确认
    final String ACTION_ADD_BANKCARD="http://service.example/yzc-busi/index/submit_user_bank_info.do";//添加银行卡
    final String ACTION_DETELE_BANKCARD="http://service.example/yzc-busi/index/remove_user_bank_info.do";//删除银行卡
    final String ACTION_EXTRACT_REPORT_LIST="http://service.example/yzc-busi/index/get_withdrawal_list.do";//提现流水

    /**
     * Intent extra keys; KEY_ORDER_ID is the bare string order_id, without the intent_ prefix that
     * the other keys use.
     */
    final String KEY_BANK_MODE="intent_bank_mode";
    final String KEY_ORDER_ID="order_id";

    final String WITHHOLD_PROTOCOL=BASE_PREFIX+"H5/html/pay_agree.html";//连连一键支付(代扣)协议
    final String RULE_BANK_AGREE=BASE_PREFIX+"H5/html/bank_agree.html";//银行卡绑定协议

    class StatePay{
        //0 支付中，1 支付成功 ，2 支付失败，3 退款失败
        public static final int PAY_ING=0;
        public static final int PAY_SUCCESS=1;
        public static final int PAY_FAIL=2;
        public static final int PAY_TK_FAIL=3;
    }
    /**
     * Processing states; the in-progress value is 98, so these codes do not form a contiguous
     * range.
     */
    class StateDeal{
        //0--待处理 1--处理成功 2--处理失败 98--处理中
        public static final int DEAL_DHS=0;
        public static final int DEAL_SUCCESS=1;
        public static final int DEAL_FAIL=2;
        public static final int HANDLEING=98;
    }
}

/*
 * Holds string constants used as keys for values passed between screens, plus a few int values: a
 * request code and two mode values. Sender and receiver must use the same constant, because a key
 * lookup matches the exact, case-sensitive string. The class has no state or behavior; its fields
 * are compile-time constants, which Java copies into each class that reads them, so changing a
 * value means recompiling those readers too.
 */
package com.torrador.constants;

public class IntentKeys {

    //微信登陆返回的唯一标示
    public static final String WX_UNIONID = "wx_unionid";

    // 登陆密码
    public static final String LOGIN_PASSWORD = "login_password";

    //微信登录操作结果
    public static final String LOGIN_WX_OPTIONS = "login_wx_options";

    //微信支付操作结果
    public static final String PAY_WX_OPTIONS = "pay_wx_options";

    // 分享方式
    public static final String SHARE_CHANNEL = "share_channel";
    // 分享图片地址
    public static final String SHARE_IMG = "share_img";

    // 兑换结果，跳转
    public static final String EXCHANGE_RESULT = "exchange_result";

    // 网页地址
    public static final String WEB_URL = "web_url";

    // 活动标题
    public static final String ACTIVITY_TITLE = "activity_title";

    //页面跳转对应的fragment
    public static final String MAIN_INDEX = "main_index";

    public static final String SELECT_COUNT = "select_count";

    public static final String MESSAGE_NAME = "message_name";

    /** 产品信息 **/
    public static final String PRODUCT_INFO = "product_info";
    /** 产品ID **/
    public static final String PRODUCT_ID = "product_id";

    public static final String APPOINTMENT_ID = "appointment_id";

    /**
     * 0x65 is decimal 101; code that compares a returned request code must use this constant,
     * since a literal such as 65 would never match.
     */
    public static final int REQUEST_CODE = 0x65;

    // 注册手机号
    public static final String REGISTER_PHONE = "register_phone";
    // 注册返回结果
    public static final String REGISTER_RESULT = "register_result";

    /**
     * MODE_FIRST is 1 and MODE_SECOND is 2; a receiver tells the two modes apart only by these
     * values differing.
     */
    public static final int MODE_FIRST = 0x1;

    public static final int MODE_SECOND = 0x2;

    //广告是否需要更新
    public static final String ADVERTISE_UPDATE = "advertise_update";
    // 广告版本
    public static final String ADVERTISE_VERSION = "advertise_version";

    /**
     * INTENT_VALUE and INTENT_VALUE_PARAM differ only by their suffix, so reading under one key
     * finds nothing that was stored under the other.
     */
    public static final String INTENT_VALUE = "intent_value";

    public static final String INTENT_VALUE_PARAM = "intent_value_param";

    public static final String PAGE_CODE = "page_code";

    // 最近一次操作相关业务数据对象
    public static final String JUMP_BUSINESS_DATA = "jump_businessData";

    /**
     * 登陆Token
     */
    public static final String LOGIN_TOKEN = "login_token";
    /**
     * 第三方登陆Token
     */
    public static final String THIRD_TOKEN = "third_token";


    // 银行卡号
    public static final String CARD_NUMBER = "card_number";

    // 银行编码
    public static final String BANK_CODE = "bank_code";

    // 银行名称
    public static final String BANK_NAME = "bank_name";

     /**
     * 用户来源于哪个界面
     */
    public static final String WHERE_FROM = "where_from";
    // 用户名
    public static final String USER_NAME = "user_name";
    /**
     * 短信认证
     */
    public static final String SMS_ID = "sms_id";
    /**
     * Kept separate from SMS_ID, so the SMS id and the code travel under two different keys.
     */
    public static final String SMS_CODE = "sms_code";

    /* 用户H币 */
    public static final String USER_POINTS = "user_points";

    public static final String BIND_RESULT = "bind_result";

    //错误提示
    public static final String RESULT_MESSAGE = "result_message";

    /* 手机汇率 */
    public static final String MOBILE_RATE = "mobile_rate";
    /*集分宝汇率 */
    public static final String ALIPAY_RATE = "alipay_rate";

    //支付操作回传值
    public static final String PAY_OPERATION = "pay_operation";

}

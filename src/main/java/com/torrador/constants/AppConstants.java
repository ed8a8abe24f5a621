/*
 * Gathers the string keys, action names, flag values and small integers that other classes compare
 * against, plus one canned JSON reply. It has no state and no logic, only public static final
 * fields. Every field is a String or primitive set from a constant expression, so the compiler
 * copies its value into each class that uses it, and an edited value reaches a caller only once
 * that caller is recompiled too. Several names share one value, which matters wherever they meet
 * in the same switch or map.
 */
package com.torrador.constants;

/**
 * @Description: 应用常量
 */
public class AppConstants {

    /**
     * 手机号一键登录发送短信使用的Type
     */
    public static final String MOBILE_LOGIN = "mobilelogin";

    /**
     * 绑定银行卡发送短信使用的type
     */
    public static final String BIND_CARD = "bindcard";

    /**
     * 忘记密码，重置登录密码
     */
    public static final String FORGET_PASSWORD = "forgetpwd";

    /**
     * 忘记密码，重置资金密码
     */
    public static final String FORGET_SECURITY_PASSWORD = "forgsecpwd";
    /**
     * 绑定用户，更换管理的手机号
     */
    public static final String CHANGE_MOBILE = "changemobile";

    /**
     * FLAG_ONE, STATUS_ONE and FLAG_YES all hold "1", so an equals check against any of them
     * accepts the same input. Two of them used as case labels in one switch on a String fail to
     * compile as duplicate labels.
     */
    public static final String FLAG_ONE = "1";
    public static final String FLAG_FOUR = "4";
    public static final String TYPE_CODE_01 = "01";
    /**
     * The product is computed in int arithmetic, 60 * 1000 = 60000, and only then widened to long.
     * That is safe here, but a longer span written the same way, such as 30 * 24 * 60 * 60 * 1000
     * = 2,592,000,000, would overflow Integer.MAX_VALUE (2,147,483,647) before widening unless one
     * operand is a long.
     */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;

    /**
     * 配置数据的key
     */
    public static final String IMAGE_DOMAIN = "domianImg";
    /**
     * Lookups compare the string value, not the constant name, so renaming one of these constants
     * is harmless while changing its text changes which config entry it matches.
     */
    public static final String SERVICE_DOMAIN = "domainService";
    public static final String WEBVIEW_DOMAIN = "domainWebview";
    public static final String H5_DOMAIN = "domainH5";
    public static final String BANK_ICON_DOMAIN = "domianBankIconImg";
    public static final String THIRD_LOGIN = "thirdLogin";
    public static final String STATIC_PAGE = "staticPage";
    public static final String SHARE_PAGE = "sharePage";
    public static final String NOTIFICATION = "notification";
    public static final String NOTIFICATION_SHOW = "notificationShow";
    public static final String ACCOUNT_CONFIG = "account_config";
    public static final String ENVIRONMENT = "environment";
    public static final String STATUS_BAR_COLOR = "statubar_color";

    /**
     * 第三方登录平台标识
     */
    public static final String TENCENT = "TENCENT";
    public static final String WX_PLATFORM = "WX";
    public static final String WEIBO_PLATFORM = "WEIBO";

    /**
     * String equality is exact and case-sensitive, so "hrtencent" never equals TENCENT's
     * "TENCENT", and HR_WX's "hrwx" below never equals WX_PLATFORM's "WX"; the two families are
     * separate identifiers.
     */
    public static final String HR_TENCENT = "hrtencent";

    /**
     * 缓存文件夹名称
     */
    public static final String WEB_CACHE_PATH = "/hrWebcache";

    /**
     * Together with INDEX_0 to INDEX_11 declared further down, these cover every value from 0 to
     * 13.
     */
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;

    /**
     * 跳转中用到的比较关键的字段和数值
     */
    public static final String JUMP_VALUE_KEY = "jumpValue";
    public static final String NAVI_INIT = "naviInit";

    /**
     * 分享渠道列表数据请求地址
     */
    public static final String SHARE_ACTION = "share";

    /**
     * 微信支付接口需要用到的action
     */
    public static final String WX_PAYMENT = "wxPayment";

    /**
     * 获取Token标识
     */
    public static final String GET_TOKEN = "getToken";

    /**
     * 在系统App中打开网页标识
     */
    public static final String OPEN_IN_BROWSER = "outBrowser";

    /**
     * 验证身份标识
     */
    public static final String VERIFY_IDENTITY = "verifyIdentity";

    /**
     * 切换账号切换手机号标识
     */
    public static final String EXCHANGE_MOBILE = "exchange_mobile";

    /**
     * 微信平台标识
     */
    public static final String HR_WX = "hrwx";

    /**
     * 微博平台标识
     */
    public static final String HR_WEIBO = "hrweibo";

    /**
     * H5页面功能action
     */
    public static final String BACK = "back";
    public static final String POP_VIEW = "popView";
    public static final String SYSTEM_INFO = "systemInfo";
    public static final String TOAST = "toast";
    public static final String GET_CACHE = "getCache";
    public static final String SET_CACHE = "setCache";
    public static final String SET_TITLE = "setTitle";
    public static final String SET_BUTTON = "setButton";
    public static final String SET_SHARE = "setShare";
    public static final String SET_GOBACK = "setGoback";
    public static final String SET_VISIBLE = "setVisible";
    public static final String SET_FUNCTION = "setFuction";

    /**
     * H5与原生交互的HashMap的key
     */
    public static final String JS_DATA = "jsData";
    public static final String NATIVE_DATA = "nativeData";

    /**
     * H5页面相机标识
     */
    public static final String CAMERA_LABEL = "相机";

    /**
     * 相册标识
     */
    public static final String ALBUM_LABEL = "相册";

    /**
     * 登录模块的packageName
     */
    public static final String LOGIN_PACKAGE = "com.ebiz.huarui.login";

    /**
     * 微信支付模块的packageName
     */
    public static final String WX_PAY_PACKAGE = "com.ebiz.huarui.wx.pay";

    /**
     * 图片后缀
     */
    public static final String PNG_SUFFIX = ".png";

    /**
     * INDEX_ONE_PRIMARY and INDEX_ONE_ALT equal INDEX_1, INDEX_ZERO_ALT equals INDEX_0, and
     * INDEX_EIGHT and INDEX_NINE equal INDEX_8 and INDEX_9. Ints compare by value, so each such
     * pair is interchangeable at run time and cannot share one switch as case labels.
     */
    public static final int INDEX_ONE_PRIMARY = 1;

    public static final int INDEX_EIGHT = 8;
    public static final int INDEX_NINE = 9;
    public static final int INDEX_ZERO_ALT = 0;
    public static final int INDEX_ONE_ALT = 1;

    public static final String FROM_LOGIN_KEY = "from_login";
    public static final String FROM_SHARE_KEY = "from_share";

    /**
     * 客户身份区分 app:检验注册数据入口
     */
    public static final String APP_ID_ANDROID = "torrador_android";

    /**
     * jsInterface name
     */
    public static final String JS_OBJECT_NAME = "jsObj";

    /**
     * index数字
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11 = 11;

    /**
     * MODE_NONE, MODE_ONE and MODE_TWO take the values 0, 1 and 2; the last two are declared after
     * the sample reply below.
     */
    public static final int MODE_NONE = 0;

    /**
     * A complete sample reply has a top-level code and message, then content holding sign,
     * dateTime and responseObject. Inside responseObject, the nativeH5 array lists objects with
     * jumpType, pageCode and url, the same text as JUMP_TYPE_KEY and URL_KEY. jumpType is always
     * the string "1" or "0", matching STATUS_ONE and STATUS_ZERO. Every "0" entry has an empty
     * url, and so does COMMON_PRIMARY_PAGE with "1", so a url cannot be assumed from jumpType
     * alone. RECHARGE_PAGE appears twice with different jumpType values, so a map keyed by
     * pageCode keeps only one of them.
     */
    public static final String SAMPLE_NATIVE_H5_CONFIG =
            "{\"code\":\"0\",\"message\":\"成功\",\"content\":{\"sign\":\"VaIHcPHebg8ebwXaR0M83fB+NX6SB4Q+R7crrYC/wpftU1BspCSZsRF4QqVXj/gOzhRIrPgiVKPbmQ0d4lLmfq9tYkhkvHBaduFaCzGx426bm0qJDus3XCwLb5Mtm6u3UtHU/3udvr1CmghrQUN+YnkMzfZMW+dezWl8sJjr9HU=\",\"dateTime\":\"20161128063153\",\"responseObject\":{\"errorMessage\":\"\",\"nativeH5\":[{\"jumpType\":\"1\",\"pageCode\":\"HOME_PAGE\",\"url\":\"http://192.168.0.8:9080/index.html\"},{\"jumpType\":\"1\",\"pageCode\":\"MARKET_PAGE\",\"url\":\"http://192.168.0.8:9080/trading-market.html\"},{\"jumpType\":\"0\",\"pageCode\":\"MY_ACCOUNT_PAGE\",\"url\":\"\"},{\"jumpType\":\"1\",\"pageCode\":\"COMMON_PRIMARY_PAGE\",\"url\":\"\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_MESSAGE\",\"url\":\"http://192.168.0.8:9080/message-center.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_TRADE\",\"url\":\"http://192.168.0.8:9080/my-transaction.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_ASSET\",\"url\":\"http://192.168.0.8:9080/my-assets.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_APPOINTMENT\",\"url\":\"http://192.168.0.8:9080/myReservation.html\"},{\"jumpType\":\"1\",\"pageCode\":\"RECHARGE_PAGE\",\"url\":\"http://192.168.0.8:9080/recharge.html\"},{\"jumpType\":\"1\",\"pageCode\":\"HELP_CENTER\",\"url\":\"http://192.168.0.8:9080/help-center.html\"},{\"jumpType\":\"1\",\"pageCode\":\"WITHDRAWALS_PAGE\",\"url\":\"http://192.168.0.8:9080/withdrawals.html\"},{\"jumpType\":\"0\",\"pageCode\":\"PRODUCT_DETAIL\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"RECHARGE_PAGE\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"BIND_CARD_PAGE\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"MY_BANK_CARD_PAGE\",\"url\":\"\"}],\"resultCode\":\"0\"}}}";


    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * These codes are ints, so they match numeric values only; a String such as "40002" read from
     * JSON must be parsed first.
     */
    public static final int ERROR_CODE_40002 = 40002;
    public static final int ERROR_CODE_40006 = 40006;
    public static final String STATUS_ONE = "1";
    public static final String STATUS_ZERO = "0";
    public static final String JUMP_TYPE_KEY = "jumpType";
    public static final String URL_KEY = "url";
    public static final String FUNCTION_NAME_KEY = "functionName";
    public static final String DATA_OBJECT_KEY = "dataObject";
    public static final String APP_KEY = "app";
    public static final String EMPTY_STRING = "";
    public static final String APP_NAME = "torrador";
    public static final String PLATFORM_ANDROID = "android";
    public static final String FLAG_YES = "1";
    public static final int VALUE_FIVE = 5;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_ONE_ALT = 1;
    public static final String LOGIN_RESULT_KEY = "login_result";
    public static final int VALUE_TEN = 10;
    public static final int VALUE_ELEVEN = 11;
    public static final int VALUE_TWO = 2;
    public static final String APP_REGISTER = "appregister";
    public static final String AUTH_MOBILE = "authmobile";

    public static final String EXCHANGE_ALIPAY = "exchange_alipay";
    public static final String BANK_RANGE = "bank_range";

    /**
     * h5协议类型
     */
    public static final String USER_AGREEMENT = "user_agreement";
    public static final String CLAIM_SERVICE = "claim_service";
    public static final String ABOUT_US = "about_us";
    public static final String MESSAGE_DATA = "message_data";

    public static final String SEPARATOR_DASH = "-";

    /**
     * "preprd" both contains and ends with "prd", so a contains or endsWith check would treat
     * pre-production as production; only an exact equals tells them apart.
     */
    public static final String ENV_PRODUCTION = "prd";
    public static final String ENV_PRE_PRODUCTION = "preprd";
}

package com.torrador.constants;

/**
 * @Description: 偏好设置常量
 */
public class PreferenceKeys {

    /**
     * app version
     */
    public static final String PREF_APP_VERSION = "app_version";

    /**
     * APP Data
     */
    public static final String PREF_APP_DATA = "app_data";

    /**
     * Config version
     */
    public static final String PREF_CONFIG_VERSION = "config_version";

    /**
     * Activity version
     */
    public static final String PREF_ACTIVITY_VERSION = "activity_version";

    /**
     * Welcome page version
     */
    public static final String PREF_WELCOME_VERSION = "welcome_version";

    /**
     * Welcome_data
     */
    public static final String PREF_WELCOME_DATA = "welcome_data";

    /**
     * Config Data
     */
    public static final String PREF_CONFIG_DATA = "config_data";

    /**
     * Notice Switch
     */
    public static final String PREF_NOTICE_SWITCH = "notice_switch";

    /**
     * 当前环境
     */
    public static final String PREF_CURRENT_ENVIRONMENT = "current_environment";

    /**
     * 新手引导标识
     */
    public static final String PREF_APP_GUIDE = "app_guide";

    /**
     * 用户相关数据存储file
     */
    public static final String PREF_FILE_USER = "hrinsurance_user";

    /**
     * 活动相关数据存储file
     */
    public static final String PREF_FILE_ACTIVITY = "hrinsurance_activity";

    /**
     * 公用数据存储file
     */
    public static final String PREF_FILE_COMMON = "hrinsurance_common";


    /**
     * 注册的session标识
     */
    public static final String PREF_REGISTER_SESSION = "register_session";

    /**
     * 用户ID
     */
    public static final String PREF_USER_ID = "user_id";

    /**
     * 用户名称
     */
    public static final String PREF_USER_NAME = "user_name";

    /**
     * 真实姓名
     */
    public static final String PREF_USER_REAL_NAME = "user_real_name";

    /**
     * 用户手机号
     */
    public static final String PREF_USER_MOBILE = "user_mobile";

    /**
     * 用户手机号是否认证
     */
    public static final String PREF_USER_MOBILE_AUTH = "user_mobile_auth";

    /**
     * 真实姓名星号显示
     */
    public static final String PREF_USER_REAL_NAME_STAR = "user_real_name_star";

    /**
     * 默认值
     */
    public static final String PREF_EMPTY = "";

    /**
     * 用户是否设置了密码
     */
    public static final String PREF_USER_HAS_PAY = "user_has_pay";

    /**
     * 手势密码
     */
    public static final String PREF_HAND_CODE = "hand_code";

    /**
     * 开启手势密码开关
     */
    public static final String PREF_HAND_SWITCH = "hand_switch";

    /**
     * token存入的时间节点
     */
    public static final String PREF_TOKEN_TIME = "token_time";

    /**
     * 用户token
     */
    public static final String PREF_USER_TOKEN = "user_token";

    /**
     * 用户刷新token
     */
    public static final String PREF_USER_REFRESH_TOKEN = "user_refresh_token";

    /**
     * 是否人脸识别认证
     */
    public static final String PREF_FACE_AUTH = "face_auth";

    /**
     * 是否进行了实名认证
     */
    public static final String PREF_USER_ID_AUTH = "user_id_auth";

    /**
     * 省份编号
     */
    public static final String PREF_USER_PROVINCE = "user_province";

    /**
     * 城市编号
     */
    public static final String PREF_USER_CITY = "user_city";

    /**
     * 省份名称
     */
    public static final String PREF_USER_PROVINCE_NAME = "user_province_name";

    /**
     * 城市名称
     */
    public static final String PREF_USER_CITY_NAME = "user_city_name";

    /**
     * 用户的生日
     */
    public static final String PREF_USER_BIRTHDAY = "user_birthday";

    /**
     * 性别
     */
    public static final String PREF_USER_SEX = "user_sex";

    /**
     * 用户昵称
     */
    public static final String PREF_USER_NICK_NAME = "user_nick_name";

    /**
     * 用户头像
     */
    public static final String PREF_USER_AVATAR = "user_avatar";

    /**
     * 用户绑卡张数
     */
    public static final String PREF_USER_BIND_COUNT = "user_bind_count";

}

/*
 * Groups small enums that each pair a code, either an int or a String, with a Chinese description,
 * covering appointment status, card binding, login outcomes, sharing, points, password changes,
 * payment results and display switches. Each constant gets its two values once, from its enum
 * constructor. Wherever the accessors exist, getName returns the code and getValue returns the
 * description, despite what the method names suggest. Every constant is a single shared instance,
 * so a code changed through a setter or a field write is seen by every user for the rest of the
 * process.
 */
package com.torrador.constants;

/**
 * Holder class only: it declares no state of its own, and nested enums are implicitly static, so
 * they are used as CommonEnum.APPOINTMENT_STATUS and so on without any CommonEnum instance.
 */
public class CommonEnum {

    //预约状态
    public enum APPOINTMENT_STATUS {
        /**
         * Codes run 0 through 5 in declaration order, so ordinal() equals the code here:
         * ACCEPT_SUCCESS has ordinal 2 and code 2; reordering the constants would end that match.
         */
        WAIT_VERIFY(0, "已申请"),ACCEPT_ING(1, "受理中"),
        ACCEPT_SUCCESS(2, "预约成功"), NOT_APPOINTMENT(3, "未行权"),
        APPOINTMENT_SUCCESS(4, "已行权"),APPOINTMENT_FAILED(5, "预约失败");

        /**
         * These fields are package-private and not final. Any class in com.torrador.constants
         * can reassign them on the shared constant, and the same holds for every enum in this
         * file.
         */
        int code;
        String description;

        APPOINTMENT_STATUS(int code, String description) {
            this.code = code;
            this.description = description;
        }

        /**
         * Returns the numeric code, not the constant's name(): for APPOINTMENT_SUCCESS this is 4,
         * while name() gives "APPOINTMENT_SUCCESS".
         */
        public int getName() {
            return this.code;
        }

        /**
         * Returns the Chinese description, e.g. "已行权" for APPOINTMENT_SUCCESS.
         */
        public String getValue() {
            return this.description;
        }
    }

    //绑卡结果
    public enum BIND_XINGYE_RESULT {
        /**
         * Declaration order differs from code order: BIND_SUCCESS has ordinal 0 but code 1, and
         * BIND_FAILED has ordinal 1 but code 0, so the code has to be read through getName, not
         * ordinal().
         */
        BIND_SUCCESS(1, "成功"),BIND_FAILED(0, "失败"),BIND_WAIT(2, "待验证");

        int code;
        String description;

        BIND_XINGYE_RESULT(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    //登录结果
    public enum ENUM_LOGIN_TYPE {
        /**
         * Codes are not in declaration order: LOGIN_AUTH_MERGE (code 5) comes before
         * LOGIN_PHONE_AUTH (4) and LOGIN_AUTHORIZE (3), so LOGIN_AUTH_MERGE has ordinal 3, and
         * matching on ordinal() would misread these three constants.
         */
        LOGIN_SUCCESS(0, "登录成功"),LOGIN_FAILED(1, "登录失败"),
        LOGIN_PHONE_AUTH_LOGIN(2, "手机认证登录"),LOGIN_AUTH_MERGE(5, "合并账号"),
        LOGIN_PHONE_AUTH(4, "认证账户手机"), LOGIN_AUTHORIZE(3, "授权登录"),
        LOGIN_THIRD_SUCCESS(6, "第三方登录成功（示例保险账户未登录）"),
        LOGIN_SHOW_GRAPH(7, "展示图文验证码");

        int code;
        String description;

        ENUM_LOGIN_TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    //分享方式
    public enum ENUM_SHARE_CHANNEL {
        /**
         * Codes are lowercase strings that differ from the constant names; SINA, for instance,
         * carries "wb", so name() and getName() never agree in this enum.
         */
        WX_FRIENDS("wx_friend", "微信好友"), WX_SPACE("wx_space", "朋友圈"),
        QQ_FRIENDS("qq_friend", "QQ好友"), QQ_SPACE("qq_space", "QQ空间"),
        SINA("wb", "微博"), MESSAGE("message", "短信");



        String code;
        String description;

        ENUM_SHARE_CHANNEL(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum ENUM_SHARE_TYPE {
        /**
         * String codes "1" to "7" follow declaration order but start at "1", so SHARE_SCREEN_TEXT
         * has code "5" and ordinal 4; a received value has to be compared by string equality with
         * getName().
         */
        SHARE_TEXT("1", "纯文本"),
        SHARE_NORMAL_IMAGE("2", "普通图片"),
        SHARE_SCREEN_IMAGE("3", "截屏图片"),
        SHARE_TEXT_IMAGE("4", "普通图文"),
        SHARE_SCREEN_TEXT("5", "截屏图文"),
        SHARE_TEXT_IMAGE_URL("6", "普通图文链接"),
        SHARE_TEXT_SCREEN_URL("7", "截屏图文链接");

        String code;
        String description;

        ENUM_SHARE_TYPE(String code, String description) {
            this.code = code;
            this.description = description;
        }

        /**
         * The only accessor in this enum; it returns the string code, and the description is
         * reachable only through the package-private field.
         */
        public String getName() {
            return this.code;
        }
    }


    public enum EXCHANGE_POINTS_TYPE {
        /**
         * Codes start at 1, so each code is ordinal() + 1: EXCHANGE_ALIPAY has ordinal 1 and code
         * 2.
         */
        EXCHANGE_MOBILE(1, "1元话费"),EXCHANGE_ALIPAY(2, "1分集分宝");

        int code;
        String description;

        EXCHANGE_POINTS_TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    public enum FACE_AUTH {
        /**
         * Codes are the strings "0" and "1", not ints, so FACE_AUTH_NO.getName() is "0" and a
         * check against an int 0 would need a conversion first.
         */
        FACE_AUTH_NO("0", "未认证"),FACE_AUTH_YES("1", "已认证");

        String code;
        String description;

        FACE_AUTH(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    public enum MESSAGE_LOGIN {
        /**
         * The constant MESSAGE_LOGIN shares the enum's name and is referenced as
         * MESSAGE_LOGIN.MESSAGE_LOGIN; it carries "1" and MESSAGE_LOGOUT carries "0", the reverse
         * of their ordinals.
         */
        MESSAGE_LOGIN("1", "需要用户登录"), MESSAGE_LOGOUT("0", "不需要登录");

        String code;
        String description;

        MESSAGE_LOGIN(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    public enum MESSAGE_TYPE_CONTROL {
        CONTROL_NO(0, "无开关"), CONTROL_YES(1, "有开关");

        int code;
        String description;

        MESSAGE_TYPE_CONTROL(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum MODIFY_PASSWORD_TYPE {
        /**
         * Codes repeat: LOGIN_PASSWORD and PASSWORD_FORGET both carry 2, and PAY_PASSWORD and
         * PASSWORD_REMEMBER both carry 1, so a code alone maps back to two constants, and only the
         * surrounding context tells which pair is meant.
         */
        LOGIN_PASSWORD(2, "登录密码"),PAY_PASSWORD(1, "支付密码"),
        PASSWORD_REMEMBER(1, "无密码/ 原密码+新密码"),
        PASSWORD_FORGET(2, "忘记支付密码时");

        int code;
        String description;

        MODIFY_PASSWORD_TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum POINTS_HISTORY_TYPE {
        TYPE_GET(1, "获取"),TYPE_POST(2, "兑换"), TYPE_MERGE(3, "合并");

        int code;
        String description;

        POINTS_HISTORY_TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        /**
         * Overwrites the code on the single shared constant, so after TYPE_GET.setName(9) every
         * user of TYPE_GET sees 9; nothing in this enum returns the code, which is read only
         * through the package-private field.
         */
        public void setName(int code) {
            this.code = code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum SHARE_RIGHT_BUTTON {
        /**
         * SHOW is declared first but carries "1", and HIDE carries "0", so ordinal and code are
         * swapped for both constants.
         */
        SHOW("1", "显示"), HIDE("0", "隐藏");

        String code;
        String description;

        SHARE_RIGHT_BUTTON(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum START_IMG_SHOW {
        SHOW_HALF("0", "半瓶"), SHOW_FULL("1", "全屏");

        String code;
        String description;

        START_IMG_SHOW(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum USER_POINTS_TYPE {
        /**
         * Codes 0 to 6 match declaration order, so ordinal() and code coincide; inserting a
         * constant mid-list would shift the later ordinals but not their codes.
         */
        EXCEPTION(0, "异常状态"), FREEZE(1, "冻结中"),
        GET(2, "获取"), FREEZE_SUCCESS(3, "解冻"),
        UN_USED(4, "失效"), EXCHANGE(5, "兑换"),
        EXCHANGE_FAILD(6, "兑换失败");

        int code;
        String description;

        USER_POINTS_TYPE(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum WX_LOGIN_OPTIONS {
        WX_OK(0, "授权成功"), WX_CANCEL(1, "取消登录"),
        WX_REFUSE(2, "拒绝登录");

        int code;
        String description;

        WX_LOGIN_OPTIONS(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

    public enum WX_PAY_RESULT {
        /**
         * SUCCESS is 0 and the other outcomes are negative (FAILED -1, CANCEL -2), so code < 0
         * separates success from both non-success cases.
         */
        SUCCESS(0, "成功"), FAILED(-1, "失败"),
        CANCEL(-2, "取消");

        int code;
        String description;

        WX_PAY_RESULT(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }


    public enum BIND_CARD_WAY {
        /**
         * The codes are "1" and "3", with no "2", so they cannot be derived from ordinal():
         * CARD_XINGYE has ordinal 1 but code "3".
         */
        CARD_NORMAL("1", "正常绑卡"),
        CARD_XINGYE("3", "兴业绑卡");
        String code;
        String description;

        BIND_CARD_WAY(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getName() {
            return this.code;
        }

        public String getValue() {
            return this.description;
        }
    }

}

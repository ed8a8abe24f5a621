// Backend stand-in (the app's server can't be had): versions, config, page configs, notices, H5 pages.
package backend;

import backend.Backend.Reply;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: versions, app config, page configs, welcome images, notices,
 * config values, and the plain H5 pages and images the config points at.
 */
class Config {

    /** pageCode, jumpType (1 = H5 page, 0 = native screen), page under h5/. */
    private static final String[][] PAGES = {
        {"HOME_PAGE", "1", "index.html"}, {"MARKET_PAGE", "1", "trading-market.html"},
        {"MY_ACCOUNT_PAGE", "0", ""}, {"PRODUCT_DETAIL", "0", ""}, {"COMMON_PRIMARY_PAGE", "1", ""},
        {"CUSTOMER_MESSAGE", "0", "message-center.html"}, {"CUSTOMER_TRADE", "1", "my-transaction.html"},
        {"CUSTOMER_ASSET", "1", "my-assets.html"}, {"CUSTOMER_APPOINTMENT", "1", "my-reservation.html"},
        {"RECHARGE_PAGE", "1", "recharge.html"}, {"HELP_CENTER", "1", "help-center.html"},
        {"CUSTOMER_LOGIN", "0", ""}, {"CUSTOMER_REGISTER", "0", ""}, {"MY_BANK_CARD_PAGE", "0", ""},
        {"BIND_CARD_PAGE", "0", ""}, {"PASSWORD_MANAGE", "0", ""}, {"MY_PAY_PWD_PAGE", "0", ""},
        {"MY_POINT_PAGE", "0", ""}, {"ABOUT_US", "0", ""}, {"RESET_MOBILE", "0", ""},
        {"ACTIVITY_PAGE", "1", "activity.html"}, {"RISK_REVIEW", "1", "risk-review.html"},
        {"MONEY_BAG", "1", "money-bag.html"}, {"FACE_AUTH", "1", "face-auth.html"},
        {"CLAIM_SERVICE", "1", "claim-service.html"}, {"INVITE_FRIENDS", "1", "invite-friends.html"},
        {"HEALTH_MANAGE", "1", "health-manage.html"}, {"FEED_BACK", "1", "feedback.html"},
        {"SUB_COMMISSION", "1", "sub-commission.html"},
        {"PROTOCOL_REGISTER", "1", "protocol-register.html"}, {"PROTOCOL_TRADE_RISK", "1", "protocol-trade-risk.html"},
        {"PROTOCOL_TRADE_PROMISE", "1", "protocol-trade-promise.html"}, {"PROTOCOL_PAY", "1", "protocol-pay.html"},
        {"PROTOCOL_APPOINTMENT_RULE", "1", "protocol-appointment-rule.html"},
    };
    /** Message types: showText, tag (the app has icons for these four). */
    private static final String[][] MESSAGE_TYPES = {
        {"系统消息", "systemInfo"}, {"公告", "noticeMessage"}, {"活动", "activityMessage"}, {"资讯", "newsMessage"},
    };
    /** Pages that show a notice strip. */
    private static final List<String> NOTICE_PAGES = Arrays.asList("COMMON_PRIMARY_PAGE", "MY_ACCOUNT_PAGE");

    static int minVersion;
    static int version;
    static int updateVersion;
    static String downUrl;
    static Map<String, Object> values;

    static void reset() {
        minVersion = 1;
        version = 1;
        updateVersion = 1;
        downUrl = Backend.HOST + "/h5/download.html";
        values = Backend.map("point_show", Arrays.asList("10", "20", "50", "100"),
                "exchange_mobile", "话费将在24小时内充值到账，请留意短信通知",
                "exchange_alipay", "集分宝将在3个工作日内发放到支付宝账户");
    }

    static void setAppVersion(int min, int current, String url) {
        minVersion = min;
        version = current;
        downUrl = url;
        updateVersion++;
    }

    /** The phone credit amounts (yuan) points can be exchanged for. */
    @SuppressWarnings("unchecked")
    static List<String> fares() {
        return (List<String>) values.get("point_show");
    }

    static Reply handle(Req r) {
        if (r.root.equals("h5")) {
            String name = r.name.replaceFirst("\\.html?$", "");
            return name.isEmpty() ? null : Backend.html(name, "页面 " + r.name);
        }
        if (r.root.equals("img")) {
            return r.name.isEmpty() ? null : Backend.png(64, 64, r.name.hashCode() & 0xffffff);
        }
        if (!r.root.equals("config")) {
            return null;
        }
        switch (r.name) {
            case "quary_config":
                return Backend.okA(Backend.map("updateVersion", String.valueOf(updateVersion), "configVersion", "1",
                        "nativeH5Version", "1", "welcomeImgVersion", "1"));
            case "app_version":
                return Backend.okA(Backend.map("minVersion", minVersion, "version", version, "downUrl", downUrl));
            case "config_data": return Backend.okA(configData());
            case "page_type": return Backend.okA(Backend.map("nativeH5", pages()));
            case "welcome_data": return Backend.okA(welcome());
            case "notice_data": return Backend.okC(notice(r.get("pageCode")));
            case "value_by_key":
                Object value = values.get(r.get("key"));
                return Backend.okC(value == null ? Backend.map("resultCode", 1, "errorMessage", "没有该配置")
                        : Backend.map("resultCode", 0, "responseObject", value));
            default: return null;
        }
    }

    private static Map<String, Object> configData() {
        List<Object> types = new ArrayList<Object>();
        for (String[] t : MESSAGE_TYPES) {
            types.add(Backend.map("showText", t[0], "tag", t[1], "loginFlag", "0", "butFlag", 1, "imgIcon", ""));
        }
        return Backend.map("domainH5", Backend.HOST + "/h5/", "domianImg", Backend.HOST + "/img/",
                "domainService", Arrays.asList("127.0.0.1"), "notification", types,
                "notificationShow", Backend.map("timeFormatHead", "yyyy-MM-dd", "timeFormatCell", "HH:mm"),
                "statubar_color", Backend.map("RED", 33, "GREEN", 150, "BLUE", 243),
                "sharePage", new ArrayList<Object>(),
                "staticPage", Backend.map("exchange_mobile", "exchange-mobile.html",
                        "exchange_alipay", "exchange-alipay.html", "bank_range", "bank-range.html"));
    }

    private static List<Object> pages() {
        List<Object> list = new ArrayList<Object>();
        for (String[] p : PAGES) {
            list.add(Backend.map("pageCode", p[0], "jumpType", p[1], "url", p[2]));
        }
        return list;
    }

    /** showType 0 shows the image in the half-screen view, for showTime milliseconds (the splash
     *  restarts its countdown with it once the image has loaded). */
    private static Map<String, Object> welcome() {
        String img = Backend.HOST + "/img/welcome.png";
        return Backend.map("welImgList_showing", Arrays.asList(Backend.map("showType", "0", "showTime", 3000,
                "imgHref", "welcome.png", "pageCode", "", "url", "", "businessData", "")),
                "imgList_downing", "[" + img + "]");
    }

    private static Map<String, Object> notice(String pageCode) {
        if (!NOTICE_PAGES.contains(pageCode)) {
            return Backend.map("height", 0, "showView", "", "href", "");
        }
        return Backend.map("height", 160, "showView", "<html><body><p>" + pageCode + " 公告</p></body></html>",
                "href", "notice-" + pageCode.toLowerCase() + ".html");
    }
}

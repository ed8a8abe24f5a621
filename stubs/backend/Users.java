// Backend stand-in (the app's server can't be had): the user's profile, passwords, uploads, cards, points.
package backend;

import backend.Accounts.Account;
import backend.Backend.Reply;
import backend.Backend.Req;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: the signed-in user's profile, passwords, uploads, bank cards
 * and points.
 */
class Users {

    /** Card number prefix -> bank code, bank name, bind mode (1 normal, 3 Industrial Bank). */
    private static final String[][] BANKS = {
        {"622202", "ICBC", "中国工商银行", "1"},
        {"622848", "ABC", "中国农业银行", "1"},
        {"621700", "CCB", "中国建设银行", "1"},
        {"621661", "BOC", "中国银行", "1"},
        {"622588", "CMB", "招商银行", "1"},
        {"622908", "CIB", "兴业银行", "3"},
    };
    static final int TEL_RATE = 100;   // points per yuan of phone credit
    static final int BONUS_RATE = 1;   // points per Alipay bonus point

    static Map<String, byte[]> files;

    static void reset() {
        files = new HashMap<String, byte[]>();
    }

    static Reply handle(Req r) {
        if (r.root.equals("files")) {
            byte[] data = files.get(r.name);
            return data == null ? null : new Reply(contentType(r.name), data);
        }
        if (r.root.equals("upload") && r.name.equals("upload_img")) {
            String url = store(r);
            if (url == null) {
                return Backend.result(1, "没有收到图片");
            }
            return Backend.ok(Backend.map("responseObject",
                    Backend.map("resultCode", 0, "imgList", Arrays.asList(url))));
        }
        if (!r.root.equals("app")) {
            return null;
        }
        if (r.name.equals("pwd_login_reset")) {
            return resetLoginPassword(r);
        }
        String[] own = {"query_user_info", "user_nickname_modify", "user_check_login", "user_modify_mobile",
            "message_count", "pwd_modify", "pwd_pay_validate", "upload_img", "card_list", "card_verify",
            "card_bind", "card_delete", "card_xingye", "user_points_info", "points_exchange",
            "points_exchange_detail"};
        if (!Arrays.asList(own).contains(r.name)) {
            return null;
        }
        Account a = Accounts.user(r);
        if (a == null) {
            return Backend.relogin();
        }
        switch (r.name) {
            case "query_user_info": return Backend.ok(info(a));
            case "user_nickname_modify": return nickname(r, a);
            case "user_check_login":
                return r.get("password").equals(a.password) ? Backend.result(0, "") : Backend.result(1, "登录密码错误");
            case "user_modify_mobile": return modifyMobile(r, a);
            case "message_count": return Backend.ok(Backend.map("result", a.messages));
            case "pwd_modify": return modifyPassword(r, a);
            case "pwd_pay_validate": return validatePay(r, a);
            case "upload_img": return uploadAvatar(r, a);
            case "card_list": return Backend.ok(Backend.map("result", 0, "customerBindcardList", a.cards));
            case "card_verify": return verifyCard(r, a);
            case "card_bind": return bindCard(r, a, false);
            case "card_xingye": return bindCard(r, a, true);
            case "card_delete": return deleteCard(r, a);
            case "user_points_info": return Backend.ok(Backend.map("result", 0, "availablePoint", a.points,
                    "freezePoint", 0, "telExchangeRate", TEL_RATE, "bonusExchangeRate", BONUS_RATE));
            case "points_exchange": return exchange(r, a);
            default: return Backend.ok(Backend.map("result", 0, "data", Backend.page(Backend.newestFirst(a.pointHistory), r)));
        }
    }

    /** The fields of the app's UserDTO, all as text. */
    static Map<String, Object> info(Account a) {
        String id = a.idNo;
        return Backend.map("result", 0, "userId", a.id, "name", a.mobile == null ? "" : a.mobile,
                "realCustomerName", a.realName == null ? "" : a.realName,
                "realName", Accounts.maskName(a.realName), "idnoStar", id == null ? "" : Accounts.maskTail(id, 4, 4),
                "mobileStar", Accounts.maskMobile(a.mobile), "mobileAuth", a.mobile == null ? "0" : "1",
                "faceAuth", "0", "hasPayPwd", String.valueOf(a.payPassword != null), "idAuth", id == null ? "0" : "1",
                "province", id == null ? "" : id.substring(0, 2) + "0000", "provinceName", "",
                "city", id == null ? "" : id.substring(0, 4) + "00", "cityName", "",
                "birthday", id == null ? "" : id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14),
                "sex", id == null ? "" : String.valueOf((id.charAt(16) - '0') % 2),
                "nickName", a.nickName, "avatar", a.avatar, "bindCardCount", String.valueOf(a.cards.size()));
    }

    private static Reply nickname(Req r, Account a) {
        String nick = r.get("nickName");
        if (nick.isEmpty() || nick.length() > 20) {
            return Backend.result(1, "昵称应为1-20个字符");
        }
        a.nickName = nick;
        return Backend.result(0, "");
    }

    private static Reply modifyMobile(Req r, Account a) {
        String mobile = r.get("newMobile");
        if (!r.get("password").equals(a.password)) {
            return Backend.result(1, "登录密码错误");
        }
        if (a.idNo != null && !a.idNo.substring(6, 14).equals(r.get("birthdayNum"))) {
            return Backend.result(1, "出生日期与实名信息不符");
        }
        if (!Accounts.validMobile(mobile) || Accounts.byMobile(mobile) != null) {
            return Backend.result(1, "新手机号不可用");
        }
        if (!Accounts.checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(1, "短信验证码错误");
        }
        a.mobile = mobile;
        return Backend.result(0, "");
    }

    /**
     * modifyType "password": old login password and a new one. passwordType 1 (pay) / 2 (login)
     * with passwordSubType 1: the old one ("password") unless no pay password is set yet;
     * subType 2: a forgotten pay password, allowed once after pwd_pay_validate.
     */
    private static Reply modifyPassword(Req r, Account a) {
        String newPassword = r.get("newPassword");
        if ("password".equals(r.get("modifyType")) || "2".equals(r.get("passwordType"))) {
            String old = r.has("oldPassword") ? r.get("oldPassword") : r.get("password");
            if (!old.equals(a.password)) {
                return Backend.result(1, "原登录密码错误");
            }
            if (newPassword.length() < 6 || newPassword.length() > 20) {
                return Backend.result(1, "密码长度应为6-20位");
            }
            a.password = newPassword;
            return Backend.result(0, "");
        }
        if (!"1".equals(r.get("passwordType")) || newPassword.isEmpty()) {
            return Backend.result(1, "参数错误");
        }
        if ("2".equals(r.get("passwordSubType"))) {
            if (!a.payResetAllowed) {
                return Backend.result(1, "请先验证身份");
            }
            a.payResetAllowed = false;
        } else if (a.payPassword != null && !a.payPassword.equals(r.get("password"))) {
            return Backend.result(1, "原支付密码错误");
        }
        a.payPassword = newPassword;
        return Backend.result(0, "");
    }

    private static Reply resetLoginPassword(Req r) {
        String mobile = r.get("mobile");
        Account a = Accounts.byMobile(mobile);
        if (a == null) {
            return Backend.result(1, "手机号未注册");
        }
        String newPassword = r.get("newPassword");
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            return Backend.result(1, "密码长度应为6-20位");
        }
        if (!Accounts.checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(1, "短信验证码错误");
        }
        a.password = newPassword;
        Accounts.failures.remove(mobile);
        return Backend.result(0, "");
    }

    private static Reply validatePay(Req r, Account a) {
        String mobile = r.get("mobile");
        if (!mobile.equals(a.mobile)) {
            return Backend.result(1, "手机号与账户不符");
        }
        if (r.has("realName") && (!r.get("realName").equals(a.realName) || !r.get("idNo").equalsIgnoreCase(a.idNo))) {
            return Backend.result(1, "姓名或身份证号与实名信息不符");
        }
        if (!Accounts.checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(1, "短信验证码错误");
        }
        a.payResetAllowed = true;
        return Backend.result(0, "");
    }

    private static Reply uploadAvatar(Req r, Account a) {
        String url = store(r);
        if (url == null) {
            return Backend.result(1, "没有收到图片");
        }
        a.avatar = url;
        return Backend.ok(Backend.map("result", 0, "imgList", Arrays.asList(url)));
    }

    /** Keeps the request's file and answers the URL that serves it back, or null. */
    private static String store(Req r) {
        if (r.file == null || r.file.length == 0) {
            return null;
        }
        String name = r.fileName == null ? "" : r.fileName;
        int dot = name.lastIndexOf('.');
        String stored = Backend.nextId("img") + (dot < 0 ? ".png" : name.substring(dot).toLowerCase());
        files.put(stored, r.file);
        return Backend.HOST + "/files/" + stored;
    }

    private static String contentType(String name) {
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".gif")) {
            return "image/gif";
        }
        return name.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    // ---------------------------------------------------------------- cards

    /** The bank of a card number, or null when the number fails the length or Luhn check. */
    private static String[] bank(String number) {
        if (!number.matches("\\d{16,19}")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        if (sum % 10 != 0) {
            return null;
        }
        for (String[] b : BANKS) {
            if (number.startsWith(b[0])) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> findCard(Account a, String number) {
        for (Map<String, Object> c : a.cards) {
            if (number.equals(c.get("cardBookCode"))) {
                return c;
            }
        }
        return null;
    }

    private static Reply verifyCard(Req r, Account a) {
        String number = r.get("cardBookCode");
        String[] b = bank(number);
        if (b == null) {
            return Backend.result(1, "卡号有误或暂不支持该银行");
        }
        if (findCard(a, number) != null) {
            return Backend.result(1, "该卡已绑定");
        }
        return Backend.ok(Backend.map("result", 0, "recommendBindcardMode", b[3], "bankName", b[2], "bankCode", b[1]));
    }

    /**
     * Both check the SMS code sent to the card's mobile; card_xingye answers in BIND_XINGYE_RESULT
     * terms: 1 bound, 0 failed.
     */
    private static Reply bindCard(Req r, Account a, boolean xingye) {
        int failed = xingye ? 0 : 1;
        String number = r.get("cardBookCode");
        String[] b = bank(number);
        // An account with a real name sends no holder: the card is bound to that name.
        String holder = a.realName != null && !r.has("cardHolder") ? a.realName : r.get("cardHolder");
        String idNo = a.realName != null && !r.has("cardHolder") ? a.idNo : r.get("certificateCode").toUpperCase();
        if (b == null) {
            return Backend.result(failed, "卡号有误或暂不支持该银行");
        }
        if (findCard(a, number) != null) {
            return Backend.result(failed, "该卡已绑定");
        }
        if (holder.isEmpty() || !idNo.matches("\\d{17}[\\dX]")) {
            return Backend.result(failed, "请填写正确的持卡人姓名和身份证号");
        }
        if (a.realName != null && (!a.realName.equals(holder) || !a.idNo.equals(idNo))) {
            return Backend.result(failed, "持卡人须与实名信息一致");
        }
        String mobile = r.get("mobile");
        if (!Accounts.validMobile(mobile)) {
            return Backend.result(failed, "预留手机号格式不正确");
        }
        if (!Accounts.checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(failed, "短信验证码错误");
        }
        a.realName = holder;
        a.idNo = idNo;
        String icon = Backend.HOST + "/img/bank_" + b[1].toLowerCase() + ".png";
        // isCash 1 marks the withdrawal card, which the app shows as such and won't delete; this
        // backend pays nothing out to a card, so no card is one.
        a.cards.add(Backend.map("id", Backend.nextId("C"), "customerId", a.id, "bankCode", b[1], "bankName", b[2],
                "cardBookType", r.has("cardBookType") ? r.get("cardBookType") : "01", "cardBookCode", number,
                "cardMobile", mobile, "cardHolder", holder, "certificateCode", idNo, "platformType", "android",
                "systemType", "1", "bindType", r.get("bindType"), "cardBookCodeStar", Accounts.maskTail(number, 4, 4),
                "certificateCodeStar", Accounts.maskTail(idNo, 4, 4), "cardMobileStar", Accounts.maskMobile(mobile),
                "cardBookCodeSub", number.substring(number.length() - 4), "bindCardDate", System.currentTimeMillis(),
                "bankIcon", icon, "isCash", 0, "dayQuota", "50000", "stockQuota", "50000", "backgroundIcon", icon));
        a.messages++;
        return Backend.result(xingye ? 1 : 0, "绑卡成功");
    }

    /** The pay password (MD5, as the list and the detail screen send it) must match. */
    private static Reply deleteCard(Req r, Account a) {
        Map<String, Object> card = null;
        for (Map<String, Object> c : a.cards) {
            if (c.get("id").equals(r.get("cardId")) || (!r.has("cardId") && c.get("cardBookCode").equals(r.get("cardBookCode")))) {
                card = c;
            }
        }
        if (card == null) {
            return Backend.result(1, "银行卡不存在");
        }
        if (!r.get("payPassword").equals(a.payPassword)) {
            return Backend.result(1, "支付密码错误");
        }
        a.cards.remove(card);
        return Backend.result(0, "");
    }

    // ---------------------------------------------------------------- points

    static void addPoints(Account a, int points, int flowType, String desc, String businessNo) {
        a.points += points;
        a.pointHistory.add(Backend.map("pointHistoryId", Backend.nextId("P"), "historyType", flowType,
                "flowType", flowType, "historyDesc", desc, "businessNo", businessNo,
                "pointDate", System.currentTimeMillis(), "availablePoint", Math.abs(points), "freezePoint", 0));
    }

    /** giftId 1: exchangeNum yuan of phone credit for exchangeDetail; giftId 2: exchangeNum points to Alipay. */
    private static Reply exchange(Req r, Account a) {
        if (a.payPassword == null) {
            return Backend.result(2, "请先设置支付密码");
        }
        if (!r.get("payPassword").equals(a.payPassword)) {
            return Backend.result(1, "支付密码错误");
        }
        int num = r.num("exchangeNum", 0);
        String detail = r.get("exchangeDetail");
        int cost;
        String desc;
        if (r.get("giftId").equals("1")) {
            if (!Config.fares().contains(r.get("exchangeNum")) || !Accounts.validMobile(detail)) {
                return Backend.result(1, "请选择正确的面额和手机号");
            }
            cost = num * TEL_RATE;
            desc = "兑换话费" + num + "元";
        } else if (r.get("giftId").equals("2")) {
            if (num <= 0 || detail.isEmpty()) {
                return Backend.result(1, "请填写正确的数量和支付宝账号");
            }
            cost = num * BONUS_RATE;
            desc = "兑换集分宝" + num + "个";
        } else {
            return Backend.result(1, "未知的兑换类型");
        }
        if (cost > a.points) {
            return Backend.result(1, "H币余额不足");
        }
        String exchangeNo = "EX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Backend.nextId("");
        addPoints(a, -cost, 5, desc, exchangeNo);
        a.messages++;
        return Backend.ok(Backend.map("result", 0, "exchangeNo", exchangeNo));
    }
}

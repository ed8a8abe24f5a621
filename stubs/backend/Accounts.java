// Backend stand-in (the app's server can't be had): accounts, login, tokens, SMS and captcha codes.
package backend;

import backend.Backend.Reply;
import backend.Backend.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: accounts, registration, login (password, SMS, third party),
 * tokens, SMS codes and captchas.
 */
class Accounts {

    /** One customer. mobile is null for an account made by a third-party login. */
    static class Account {
        String id;
        String mobile;
        String password;
        String payPassword;
        String nickName = "";
        String avatar = "";
        String realName;
        String idNo;
        boolean payResetAllowed;
        Backend.LoginState loginState;
        int messages;
        int points;
        BigDecimal cash = new BigDecimal("10000.00");
        List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> pointHistory = new ArrayList<Map<String, Object>>();
        Map<String, Integer> holdings = new HashMap<String, Integer>();
    }

    /** A login: the token and the refresh token that can swap for a new one. */
    static class Session {
        String userId;
        String token;
        String refreshToken;
    }

    /** What a loginToken stands for: an account, a mobile to register, a third identity. */
    static class Ticket {
        String userId;
        String mobile;
        String thirdKey;
        String mergeInto;
    }

    static final int LOGIN_TRIES = 3;

    static Map<String, Account> accounts;
    static Map<String, Session> tokens;
    static Map<String, Session> refreshTokens;
    static Map<String, String[]> sms;            // smsId -> {mobile, code}
    static Map<String, String> latestSms;        // mobile -> latest code
    static Map<String, String> captchas;         // graphId -> code
    static Map<String, Integer> failures;        // login name -> failed logins in a row
    static Map<String, Ticket> tickets;          // loginToken -> ticket
    static Map<String, String> thirdUsers;       // thirdUserType:thirdUserId -> account id
    static Map<String, String> thirdTokens;      // thirdToken -> thirdUserType:thirdUserId

    static void reset() {
        accounts = new LinkedHashMap<String, Account>();
        tokens = new HashMap<String, Session>();
        refreshTokens = new HashMap<String, Session>();
        sms = new HashMap<String, String[]>();
        latestSms = new HashMap<String, String>();
        captchas = new HashMap<String, String>();
        failures = new HashMap<String, Integer>();
        tickets = new HashMap<String, Ticket>();
        thirdUsers = new HashMap<String, String>();
        thirdTokens = new HashMap<String, String>();
    }

    static Reply handle(Req r) {
        if (!r.root.equals("app")) {
            return null;
        }
        if (r.name.startsWith("graph_value")) {
            return graphValue(r);
        }
        switch (r.name) {
            case "login": return login(r);
            case "register": return register(r);
            case "get_code": return getCode(r);
            case "graph_id": return graphId();
            case "token": return token(r);
            case "check_token": return Backend.result(tokens.containsKey(r.token()) ? 0 : 1, "");
            case "logout": return logout(r);
            case "third_login": return thirdLogin(r);
            case "validate_phone": return validatePhone(r);
            case "check_mobile": return checkMobile(r);
            case "auth_orize": return authorize(r);
            case "login_auth": return loginAuth(r, false);
            case "auth_mobile": return loginAuth(r, true);
            case "login_merge": return loginMerge(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- helpers for all areas

    /** The account of the request's token, or null. */
    static Account user(Req r) {
        Session s = tokens.get(r.token());
        return s == null ? null : accounts.get(s.userId);
    }

    static Account byMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    /** The account of mobile unless it is only known through the service account and has to register. */
    static Account registered(String mobile) {
        Account a = byMobile(mobile);
        return a == null || a.loginState == Backend.LoginState.OFFICIAL_REGISTER ? null : a;
    }

    /** The answer for an account whose login must go through its state first. */
    private static Reply pending(Account a, String loginToken) {
        return Backend.ok(Backend.map("result", a.loginState.answer, "loginToken", loginToken));
    }

    static boolean validMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    /** True when code is the one sent to mobile under smsId; a matched code is used up. */
    static boolean checkSms(String mobile, String smsId, String code) {
        String[] sent = sms.get(smsId);
        if (sent == null || !sent[0].equals(mobile) || !sent[1].equals(code)) {
            return false;
        }
        sms.remove(smsId);
        return true;
    }

    /** True when code is the captcha of graphId; any try uses the captcha up. */
    static boolean checkCaptcha(String graphId, String code) {
        String drawn = captchas.remove(graphId);
        return drawn != null && drawn.equalsIgnoreCase(code);
    }

    static String maskMobile(String mobile) {
        return mobile == null ? "" : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    static String maskName(String name) {
        return name == null || name.isEmpty() ? "" : "*" + name.substring(name.length() - 1);
    }

    static String maskTail(String s, int head, int tail) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    static Account newAccount(String mobile, String password) {
        Account a = new Account();
        a.id = Backend.nextId("U");
        a.mobile = mobile;
        a.password = password;
        a.nickName = mobile == null ? "用户" + a.id : "用户" + mobile.substring(7);
        accounts.put(a.id, a);
        Users.addPoints(a, 1000, 2, "注册赠送", "");
        return a;
    }

    private static Session newSession(Account a) {
        Session s = new Session();
        s.userId = a.id;
        s.token = Backend.randomToken();
        s.refreshToken = Backend.randomToken();
        tokens.put(s.token, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    private static String newTicket(String userId, String mobile, String thirdKey) {
        Ticket t = new Ticket();
        t.userId = userId;
        t.mobile = mobile;
        t.thirdKey = thirdKey;
        String loginToken = Backend.randomToken();
        tickets.put(loginToken, t);
        return loginToken;
    }

    /** The success answer of every login: the new session's tokens. */
    private static Reply loggedIn(Account a, String thirdToken) {
        Session s = newSession(a);
        return Backend.ok(Backend.map("result", 0, "token", s.token, "refreshToken", s.refreshToken,
                "loginToken", newTicket(a.id, a.mobile, null), "thirdToken", thirdToken));
    }

    private static void bindThird(String thirdToken, Account a) {
        String key = thirdTokens.get(thirdToken);
        if (key != null) {
            thirdUsers.put(key, a.id);
        }
    }

    // ---------------------------------------------------------------- calls

    private static Reply login(Req r) {
        String name = r.get("name");
        int failed = failures.containsKey(name) ? failures.get(name) : 0;
        if (failed >= LOGIN_TRIES) {
            if (!r.has("graphId") || !checkCaptcha(r.get("graphId"), r.get("graphCode"))) {
                return Backend.result(7, "请输入正确的图形验证码");
            }
        }
        Account a = byMobile(name);
        boolean ok;
        String message;
        if ("loginMobile".equals(r.get("loginflag"))) {
            ok = a != null && checkSms(name, r.get("smsId"), r.get("smsCode"));
            message = a == null ? "手机号未注册" : "短信验证码错误";
        } else {
            ok = a != null && a.password != null && a.password.equals(r.get("password"));
            message = "账号或密码错误";
        }
        if (!ok) {
            failures.put(name, failed + 1);
            return Backend.result(failed + 1 >= LOGIN_TRIES ? 7 : 1, message);
        }
        failures.remove(name);
        bindThird(r.get("thirdToken"), a);
        if (a.loginState != null) {
            return pending(a, newTicket(a.id, a.mobile, null));
        }
        return loggedIn(a, r.get("thirdToken"));
    }

    private static Reply register(Req r) {
        String mobile = r.get("mobile");
        if (!validMobile(mobile)) {
            return Backend.result(1, "手机号格式不正确");
        }
        if (registered(mobile) != null) {
            return Backend.result(2, "该手机号已注册");
        }
        String password = r.get("password");
        if (password.length() < 6 || password.length() > 20) {
            return Backend.result(1, "密码长度应为6-20位");
        }
        if (!checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(1, "短信验证码错误");
        }
        Account a = byMobile(mobile); // one known only through the service account registers now
        if (a == null) {
            a = newAccount(mobile, password);
        } else {
            a.password = password;
            a.loginState = null;
        }
        Ticket t = tickets.remove(r.get("loginToken"));
        if (t != null && t.thirdKey != null) {
            thirdUsers.put(t.thirdKey, a.id);
        }
        Session s = newSession(a);
        return Backend.ok(Backend.map("result", 0, "token", s.token, "refreshToken", s.refreshToken));
    }

    private static Reply getCode(Req r) {
        String mobile = r.get("mobile");
        String type = r.get("operateType");
        if (!validMobile(mobile)) {
            return Backend.result(1, "手机号格式不正确");
        }
        if (r.has("graphId") && !checkCaptcha(r.get("graphId"), r.get("graphCode"))) {
            return Backend.result(2, "图形验证码错误");
        }
        boolean exists = byMobile(mobile) != null;
        if ((type.equals("mobilelogin") || type.equals("forgetpwd")) && !exists) {
            return Backend.result(1, "手机号未注册");
        }
        if ((type.equals("appregister") || type.equals("changemobile")) && registered(mobile) != null) {
            return Backend.result(1, "该手机号已注册");
        }
        String smsId = Backend.nextId("SMS");
        String code = Backend.digits(6);
        sms.put(smsId, new String[] {mobile, code});
        latestSms.put(mobile, code);
        Backend.show("SMS to " + mobile + " (" + smsId + "): " + code);
        return Backend.ok(Backend.map("result", 0, "smsId", smsId));
    }

    private static Reply graphId() {
        String graphId = Backend.nextId("G") + Backend.digits(4);
        captchas.put(graphId, Backend.digits(4));
        Backend.show("captcha " + graphId + ": " + captchas.get(graphId));
        return Backend.ok(Backend.map("result", 0, "graphId", graphId));
    }

    /** The captcha image: graph_value followed by the graphId (or ?graphId=). */
    private static Reply graphValue(Req r) {
        String graphId = r.name.substring("graph_value".length());
        if (graphId.isEmpty()) {
            graphId = r.has("graphId") ? r.get("graphId") : r.id;
        }
        String code = captchas.get(graphId);
        if (code == null) {
            return null;
        }
        return Backend.png(120, 48, 0xe0e0e0 ^ Integer.parseInt(code));
    }

    private static Reply token(Req r) {
        Session s = refreshTokens.get(r.get("refreshToken"));
        if (s == null || !accounts.containsKey(s.userId)) {
            return Backend.ok(Backend.map("result", 2, "token", "", "resultMessage", "登录已过期"));
        }
        tokens.remove(s.token);
        s.token = Backend.randomToken();
        tokens.put(s.token, s);
        return Backend.ok(Backend.map("result", 0, "token", s.token));
    }

    private static Reply logout(Req r) {
        Session s = tokens.remove(r.token());
        if (s == null) {
            return Backend.result(1, "未登录");
        }
        refreshTokens.remove(s.refreshToken);
        return Backend.result(0, "");
    }

    /**
     * Finds the account bound to the third identity, or makes one without a mobile. An account
     * with a mobile logs in (0), or is asked for authorisation (3) while it waits for one; one
     * without gets a loginToken to confirm a mobile (4).
     */
    private static Reply thirdLogin(Req r) {
        if (!r.has("thirdUserId") || !r.has("thirdUserType")) {
            return Backend.result(1, "第三方账号信息不全");
        }
        String key = r.get("thirdUserType") + ":" + r.get("thirdUserId");
        Account a = accounts.get(thirdUsers.get(key));
        if (a == null) {
            a = newAccount(null, null);
            thirdUsers.put(key, a.id);
        }
        String thirdToken = Backend.randomToken();
        thirdTokens.put(thirdToken, key);
        if (a.loginState == Backend.LoginState.AUTHORIZE) {
            return pending(a, newTicket(a.id, a.mobile, null));
        }
        if (a.mobile != null) {
            return loggedIn(a, thirdToken);
        }
        return Backend.ok(Backend.map("result", 4, "loginToken", newTicket(a.id, null, key),
                "thirdToken", thirdToken, "resultMessage", "请认证手机号"));
    }

    private static Reply validatePhone(Req r) {
        String mobile = r.get("mobile");
        if (!validMobile(mobile)) {
            return Backend.result(1, "手机号格式不正确");
        }
        if (registered(mobile) != null) {
            return Backend.result(1, "该手机号已注册");
        }
        String loginToken = newTicket(null, mobile, thirdTokens.get(r.get("thirdToken")));
        return Backend.ok(Backend.map("result", 0, "loginToken", loginToken));
    }

    private static Reply checkMobile(Req r) {
        String mobile = r.has("mobile") ? r.get("mobile") : r.get("name");
        if (r.has("graphId") && !checkCaptcha(r.get("graphId"), r.get("graphCode"))) {
            return Backend.fail("图形验证码错误");
        }
        return Backend.result(byMobile(mobile) != null ? 1 : 0, "");
    }

    /**
     * auth_orize: the loginToken's account logs in, or must confirm a mobile first (2), or is only
     * known through the service account (3).
     */
    private static Reply authorize(Req r) {
        Ticket t = tickets.get(r.get("loginToken"));
        Account a = t == null ? null : accounts.get(t.userId);
        if (a == null) {
            return Backend.result(1, "授权已失效");
        }
        if (a.loginState == Backend.LoginState.AUTHORIZE) {
            a.loginState = null;
        }
        if (a.mobile == null || a.loginState == Backend.LoginState.PHONE_CONFIRM) {
            return Backend.ok(Backend.map("result", 2, "loginToken", r.get("loginToken")));
        }
        if (a.loginState == Backend.LoginState.OFFICIAL_REGISTER) {
            return Backend.result(3, "");
        }
        tickets.remove(r.get("loginToken"));
        return loggedIn(a, "");
    }

    /**
     * login_auth checks an SMS code sent to the account's own mobile, and asks for the authorisation
     * (2) an account still waits for; auth_mobile sets the mobile it was sent to, or asks for a merge
     * (2) when another account holds that mobile. Either answers 3 for a service-account-only account.
     */
    private static Reply loginAuth(Req r, boolean setMobile) {
        Ticket t = tickets.get(r.get("loginToken"));
        Account a = t == null ? null : accounts.get(t.userId);
        if (a == null) {
            return Backend.result(4, "登录已失效，请重新登录");
        }
        String mobile = setMobile ? r.get("mobile") : a.mobile;
        if (mobile == null || !checkSms(mobile, r.get("smsId"), r.get("smsCode"))) {
            return Backend.result(1, "短信验证码错误");
        }
        if (a.loginState == Backend.LoginState.PHONE_CONFIRM) {
            a.loginState = null;
        }
        if (a.loginState == Backend.LoginState.AUTHORIZE && !setMobile) {
            return Backend.ok(Backend.map("result", 2, "loginToken", r.get("loginToken")));
        }
        if (a.loginState == Backend.LoginState.OFFICIAL_REGISTER) {
            return Backend.result(3, "");
        }
        if (setMobile && !mobile.equals(a.mobile)) {
            Account owner = byMobile(mobile);
            if (owner != null) {
                t.mergeInto = owner.id;
                return Backend.ok(Backend.map("result", 2, "loginToken", r.get("loginToken"),
                        "name", maskMobile(owner.mobile)));
            }
            a.mobile = mobile;
        }
        tickets.remove(r.get("loginToken"));
        return loggedIn(a, "");
    }

    /** Moves the loginToken account's third identities to the account holding the mobile. */
    private static Reply loginMerge(Req r) {
        Ticket t = tickets.get(r.get("loginToken"));
        if (t == null || !accounts.containsKey(t.userId)) {
            return Backend.result(1, "登录已失效，请重新登录");
        }
        Account owner = accounts.get(t.mergeInto);
        if (owner == null) {
            return Backend.result(2, "没有可合并的账户");
        }
        for (Map.Entry<String, String> e : thirdUsers.entrySet()) {
            if (e.getValue().equals(t.userId)) {
                e.setValue(owner.id);
            }
        }
        accounts.remove(t.userId);
        tickets.remove(r.get("loginToken"));
        Session s = newSession(owner);
        // RefreshHandler reads the refresh token under "isRefresh".
        return Backend.ok(Backend.map("result", 0, "isRefresh", s.refreshToken,
                "refreshToken", s.refreshToken, "token", s.token));
    }
}

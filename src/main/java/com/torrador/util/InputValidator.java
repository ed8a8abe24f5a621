/*
 * Validates form input for the app's screens. Each check tests for empty input first, then a
 * length or pattern rule. On the first rule that fails it shows a toast through fail and returns
 * false, so later rules are not reached and only one message appears. The patterns are compiled
 * once as static fields and shared by every check. The checks build on each other: the
 * password-confirmation check runs the plain password check first, and the password-change check
 * runs the confirmation check.
 */
package com.torrador.util;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * Form checks. Each returns true when the input is acceptable; otherwise it toasts what is wrong
 * and returns false. Several screens call the same check under different names; those names hand
 * on to the one check.
 */
public class InputValidator {

    /**
     * The pattern is anchored at both ends and needs a 1 followed by exactly ten digits. A
     * 10-digit or 12-digit string fails, and so does one with spaces or a leading plus sign.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{6}$");
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");
    /**
     * Only the shape is checked: either 15 digits, or 17 digits and a final digit or X in either
     * case. No check digit or embedded date is verified.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern CARD_NUMBER = Pattern.compile("^\\d{16,19}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Returns false so that a check can show its message and end in one statement, return
     * fail(...).
     */
    private static boolean fail(Context context, String message) {
        ToastUtil.showToast(context, message);
        return false;
    }

    // ---- mobile: 11 digits starting with 1

    public static boolean checkMobile(Context context, String mobile) {
        // Empty input is tested before the pattern, so a blank field gets the prompt to enter a
        // value rather than the wrong-format message.
        if (StringUtils.isEmpty(mobile)) {
            return fail(context, "请输入手机号");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            return fail(context, "请输入正确的手机号");
        }
        return true;
    }

    public static boolean checkPhone(Context context, String mobile) {
        return checkMobile(context, mobile);
    }

    public static boolean isValidPhone(Context context, String mobile) {
        return checkMobile(context, mobile);
    }

    public static boolean validatePhone(Context context, String mobile) {
        return checkMobile(context, mobile);
    }

    // ---- SMS code: 6 digits

    public static boolean checkSmsCode(Context context, String code) {
        if (StringUtils.isEmpty(code)) {
            return fail(context, "请输入短信验证码");
        }
        if (!SMS_CODE.matcher(code).matches()) {
            return fail(context, "请输入6位短信验证码");
        }
        return true;
    }

    public static boolean isValidSmsCode(Context context, String code) {
        return checkSmsCode(context, code);
    }

    public static boolean validateSmsCode(Context context, String code) {
        return checkSmsCode(context, code);
    }

    // ---- image code: 4 characters

    public static boolean checkImageCode(Context context, String code) {
        if (StringUtils.isEmpty(code)) {
            return fail(context, "请输入图形验证码");
        }
        // Only the character count is checked, so any four characters pass, spaces included. The
        // value is not compared with the image here.
        if (code.length() != 4) {
            return fail(context, "请输入4位图形验证码");
        }
        return true;
    }

    public static boolean validateImageCode(Context context, String code) {
        return checkImageCode(context, code);
    }

    /**
     * Its only caller (PwdLoginSubmitListener) passes the image code.
     */
    public static boolean validatePassword(Context context, String code) {
        return checkImageCode(context, code);
    }

    // ---- login account: non-empty, at most max characters

    public static boolean checkAccount(Context context, String account, int max) {
        if (StringUtils.isEmpty(account)) {
            return fail(context, "请输入账号");
        }
        // max is inclusive. With max 20, a 20-character account passes and a 21-character one
        // fails, and the limit is shown in the message.
        if (account.length() > max) {
            return fail(context, "账号不能超过" + max + "位");
        }
        return true;
    }

    public static boolean validate(Context context, String account, int max) {
        return checkAccount(context, account, max);
    }

    // ---- password: length within min..max

    public static boolean checkPassword(Context context, String password, int min, int max) {
        if (StringUtils.isEmpty(password)) {
            return fail(context, "请输入密码");
        }
        // Both bounds are inclusive and count UTF-16 characters. With min 6 and max 16, a
        // 5-character password fails with a message reading 6-16, while 6 or 16 characters pass.
        if (password.length() < min || password.length() > max) {
            return fail(context, "密码长度为" + min + "-" + max + "位");
        }
        return true;
    }

    public static boolean isValidPassword(Context context, String password, int min, int max) {
        return checkPassword(context, password, min, max);
    }

    // ---- password and its confirmation: the first within min..max, the second equal to it

    public static boolean checkPasswordConfirm(Context context, String password, String again, int min, int max) {
        // The first password must pass on its own before the second is looked at. The second needs
        // no length check, because it must then equal a valid password.
        if (!checkPassword(context, password, min, max)) {
            return false;
        }
        if (StringUtils.isEmpty(again)) {
            return fail(context, "请再次输入密码");
        }
        if (!password.equals(again)) {
            return fail(context, "两次输入的密码不一致");
        }
        return true;
    }

    public static boolean isPasswordMatch(Context context, String password, String again, int min, int max) {
        return checkPasswordConfirm(context, password, again, min, max);
    }

    // ---- password change: old password given, new one within min..max and confirmed

    public static boolean isValidPasswordChange(Context context, String oldPassword, String newPassword,
            String again, int min, int max) {
        // The old password only has to be present. It is not length-checked or compared with the
        // new one.
        if (StringUtils.isEmpty(oldPassword)) {
            return fail(context, "请输入原密码");
        }
        return checkPasswordConfirm(context, newPassword, again, min, max);
    }

    public static boolean validate(Context context, String oldPassword, String newPassword, String again,
            int min, int max) {
        return isValidPasswordChange(context, oldPassword, newPassword, again, min, max);
    }

    // ---- pay password: 6 digits

    public static boolean checkPayPassword(Context context, String password) {
        if (StringUtils.isEmpty(password)) {
            return fail(context, "请输入支付密码");
        }
        if (!PAY_PASSWORD.matcher(password).matches()) {
            return fail(context, "支付密码为6位数字");
        }
        return true;
    }

    public static boolean isValidPayPassword(Context context, String password) {
        return checkPayPassword(context, password);
    }

    public static boolean validatePayPassword(Context context, String password) {
        return checkPayPassword(context, password);
    }

    // ---- ID card: 15 digits, or 17 digits and a digit or X

    public static boolean isValidIdCard(Context context, String id) {
        if (StringUtils.isEmpty(id)) {
            return fail(context, "请输入身份证号");
        }
        if (!ID_CARD.matcher(id).matches()) {
            return fail(context, "请输入正确的身份证号");
        }
        return true;
    }

    public static boolean validateIdNumber(Context context, String id) {
        return isValidIdCard(context, id);
    }

    // ---- bank card number: 16 to 19 digits

    public static boolean validateCardNumber(Context context, String card) {
        if (StringUtils.isEmpty(card)) {
            return fail(context, "请输入银行卡号");
        }
        if (!CARD_NUMBER.matcher(card).matches()) {
            return fail(context, "请输入正确的银行卡号");
        }
        return true;
    }

    /**
     * Digits only, between min and max of them.
     */
    public static boolean validateCardNumberLength(Context context, String card, int min, int max) {
        if (StringUtils.isEmpty(card)) {
            return fail(context, "请输入银行卡号");
        }
        // Unlike validateCardNumber, this check takes the digit count from the caller. min and max
        // are inclusive, so min 16 and max 19 give the same rule as CARD_NUMBER.
        if (!DIGITS.matcher(card).matches() || card.length() < min || card.length() > max) {
            return fail(context, "请输入正确的银行卡号");
        }
        return true;
    }

    // ---- name: non-empty, length within min..max

    public static boolean isValidName(Context context, String name, int min, int max) {
        if (StringUtils.isEmpty(name)) {
            return fail(context, "请输入姓名");
        }
        // Length counts UTF-16 characters, so a two-character Chinese name has length 2. Both
        // bounds are inclusive.
        if (name.length() < min || name.length() > max) {
            return fail(context, "姓名长度为" + min + "-" + max + "位");
        }
        return true;
    }

    public static boolean validateName(Context context, String name, int min, int max) {
        return isValidName(context, name, min, max);
    }

    // ---- nick name, birthday

    public static boolean checkNickName(Context context, String nickName) {
        if (StringUtils.isEmpty(nickName)) {
            return fail(context, "请输入昵称");
        }
        return true;
    }

    /**
     * The picker writes "yyyy-M-d"; the submit screen parses it with "yyyy-MM-dd".
     */
    public static boolean checkBirthday(Context context, String birthday) {
        // A null result from DateFormatUtil.parse is taken as an unreadable date. An empty value
        // and an unreadable one both give the prompt to choose a date.
        if (StringUtils.isEmpty(birthday) || DateFormatUtil.parse(birthday, "yyyy-MM-dd") == null) {
            return fail(context, "请选择出生日期");
        }
        return true;
    }

    // ---- Alipay account: a mobile number or an e-mail address

    public static boolean checkAlipayAccount(Context context, String account) {
        if (StringUtils.isEmpty(account)) {
            return fail(context, "请输入支付宝账号");
        }
        if (!MOBILE.matcher(account).matches() && !EMAIL.matcher(account).matches()) {
            return fail(context, "请输入正确的支付宝账号");
        }
        return true;
    }

    // ---- points: a positive whole number, not above the available points, and a multiple of
    // multiple when that is above 0

    public static boolean checkPoints(Context context, String use, String available, int multiple) {
        if (StringUtils.isEmpty(use)) {
            return fail(context, "请输入兑换积分");
        }
        long usePoints;
        long availablePoints;
        try {
            // The empty check runs before trim, so an all-space value reaches this point, trims to
            // nothing and fails parsing with the wrong-amount message. A value too large for a
            // long fails the same way.
            usePoints = Long.parseLong(use.trim());
        } catch (NumberFormatException e) {
            return fail(context, "请输入正确的兑换积分");
        }
        try {
            // An empty or non-numeric available value counts as 0. Every positive amount then
            // fails as insufficient rather than as unparsable.
            availablePoints = StringUtils.isEmpty(available) ? 0 : Long.parseLong(available.trim());
        } catch (NumberFormatException e) {
            availablePoints = 0;
        }
        // This test comes before the availability test, so 0 or -5 gets the wrong-amount message
        // even when nothing is available.
        if (usePoints <= 0) {
            return fail(context, "请输入正确的兑换积分");
        }
        if (usePoints > availablePoints) {
            return fail(context, "可用积分不足");
        }
        // Example: use 120, available 250 and multiple 50 pass the earlier rules, then 120 % 50 is
        // 20, so the check fails. Use 100 passes. A multiple of 0 or below turns this rule off.
        if (multiple > 0 && usePoints % multiple != 0) {
            return fail(context, "兑换积分须为" + multiple + "的整数倍");
        }
        return true;
    }
}

/*
 * Checks InputValidator: each check answers false and shows a toast with its reason when the input
 * is refused, and true when it passes. refused asserts both the result and the text of the latest
 * toast, as recorded by ShadowToast. Empty input gets a message of its own for every field, and
 * malformed input gets another.
 */
package com.torrador.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void refused(boolean result, String toast) {
        assertFalse(result);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirOwnMessage() {
        refused(InputValidator.checkMobile(context, ""), "请输入手机号");
        refused(InputValidator.checkSmsCode(context, ""), "请输入短信验证码");
        refused(InputValidator.checkPassword(context, "", 6, 20), "请输入密码");
        // An empty confirmation gets its own message even when the first password is filled in.
        refused(InputValidator.checkPasswordConfirm(context, "secret1", "", 6, 20), "请再次输入密码");
        refused(InputValidator.checkPayPassword(context, ""), "请输入支付密码");
        refused(InputValidator.isValidIdCard(context, ""), "请输入身份证号");
        refused(InputValidator.validateCardNumber(context, ""), "请输入银行卡号");
        refused(InputValidator.isValidName(context, "", 2, 20), "请输入姓名");
        refused(InputValidator.checkPoints(context, "", "100", 0), "请输入兑换积分");
    }

    @Test
    public void malformedValuesAreRefusedAndWellFormedOnesPass() {
        // Ten digits starting with 2 is refused, while eleven digits starting with 1 passes.
        refused(InputValidator.checkMobile(context, "2380000000"), "请输入正确的手机号");
        assertTrue(InputValidator.checkMobile(context, "13800000000"));
        // The last two arguments bound the length; 12345 has 5 characters, under 6, and is
        // refused.
        refused(InputValidator.checkPassword(context, "12345", 6, 20), "密码长度为6-20位");
        refused(InputValidator.checkPasswordConfirm(context, "secret1", "secret2", 6, 20), "两次输入的密码不一致");
        assertTrue(InputValidator.checkPasswordConfirm(context, "secret1", "secret1", 6, 20));
        // Six characters with a letter among them is refused.
        refused(InputValidator.checkPayPassword(context, "12345a"), "支付密码为6位数字");
        // Asking 150 against 100 available is refused, while asking exactly 100 passes, so the
        // bound is inclusive.
        refused(InputValidator.checkPoints(context, "150", "100", 0), "可用积分不足");
        assertTrue(InputValidator.checkPoints(context, "100", "100", 0));
    }
}

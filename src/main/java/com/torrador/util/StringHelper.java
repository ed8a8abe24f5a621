/*
 * Forwards to StringUtils.isEmpty, so null and "" are empty but a space is not.
 */
package com.torrador.util;

/**
 * Same check as StringUtils.isEmpty, under the name the Weibo share screen uses.
 */
public class StringHelper {

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }
}

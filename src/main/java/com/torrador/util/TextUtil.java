/*
 * Delegates to StringUtils.isEmpty, so null and zero-length strings count as empty.
 */
package com.torrador.util;

/**
 * Same check as StringUtils.isEmpty, under the name the share code uses.
 */
public class TextUtil {

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }
}

/*
 * Keeps callers in this package off com.torrador.util: each check returns exactly what StringUtils
 * gives for the same argument.
 */
package com.app.base.util;

import com.torrador.util.StringUtils;

import java.util.List;

/**
 * Empty checks used by HtmlParser; they hand on to StringUtils.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    public static boolean isEmpty(List<?> list) {
        return StringUtils.isEmpty(list);
    }
}

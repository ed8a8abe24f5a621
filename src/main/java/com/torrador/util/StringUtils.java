/*
 * Null-tolerant emptiness checks for strings and lists. Several alias names forward to the two
 * isEmpty overloads.
 */
package com.torrador.util;

import java.util.List;

/**
 * Empty checks for strings and lists. A string is empty when it is null or has no characters;
 * whitespace counts as content. A list is empty when it is null or holds no elements.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // null is tested first, so length is never called on null. " " has length 1 and is not
        // empty.
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isStringEmpty(String str) {
        return isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isListEmpty(List<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }
}

/*
 * Formats and parses dates with SimpleDateFormat in the default locale; formatDate and parseDate
 * only forward to format and parse.
 */
package com.torrador.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the default time zone. Text that does not match the pattern parses to null.
 */
public class DateFormatUtil {

    public static String format(Date date, String pattern) {
        // A new formatter on every call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static Date parse(String text, String pattern) {
        try {
            // parse(String) reads from the start of the text and may ignore trailing text, so
            // extra characters after a match still give a Date.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }
}

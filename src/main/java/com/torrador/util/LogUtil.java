/*
 * Forwards log calls to com.elvenor.io.log.LogUtil at info, debug or error level. d is a short
 * alias for debug.
 */
package com.torrador.util;

/**
 * App logging through com.elvenor.io.log.LogUtil. The first argument is the caller, whose simple
 * class name becomes the tag; a null caller (e.g. a detached fragment's activity) logs under
 * LogUtil.
 */
public class LogUtil {

    private static Object tagOf(Object tagOrInstance) {
        // A null caller is replaced by the LogUtil Class object, so the library always receives a
        // non-null tag source.
        return tagOrInstance == null ? LogUtil.class : tagOrInstance;
    }

    public static void log(Object tagOrInstance, String message) {
        com.elvenor.io.log.LogUtil.info(tagOf(tagOrInstance), message);
    }

    public static void debug(Object tagOrInstance, String message) {
        com.elvenor.io.log.LogUtil.debug(tagOf(tagOrInstance), message);
    }

    public static void d(Object tagOrInstance, String message) {
        debug(tagOrInstance, message);
    }

    public static void error(Object tagOrInstance, String message) {
        com.elvenor.io.log.LogUtil.error(tagOf(tagOrInstance), message);
    }
}

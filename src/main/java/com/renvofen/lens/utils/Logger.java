package com.renvofen.lens.utils;

import android.util.Log;

import app.logging.LogLevel;

/**
 * The lens tracker's log: messages with String.format arguments, written to the platform log under the caller's tag.
 * The analytics tracker's debug, verbose and warn messages show up to the level it sets.
 */
public final class Logger {

    private static LogLevel level = LogLevel.VERBOSE;

    private Logger() {
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void v(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void warn(String tag, String msg, Object... args) {
        if (level.getValue() >= LogLevel.ERROR.getValue()) Log.w(tag, format(msg, args));
    }

    public static void debug(String tag, String msg, Object... args) {
        if (level.getValue() >= LogLevel.DEBUG.getValue()) d(tag, msg, args);
    }

    public static void verbose(String tag, String msg, Object... args) {
        if (level.getValue() >= LogLevel.VERBOSE.getValue()) v(tag, msg, args);
    }

    private static String format(String msg, Object... args) {
        return msg == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}

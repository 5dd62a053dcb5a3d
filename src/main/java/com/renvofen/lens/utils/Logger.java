package com.renvofen.lens.utils;

import android.util.Log;

/**
 * The lens tracker's log: messages with String.format arguments, written to the platform log under the caller's tag.
 */
public final class Logger {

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

    private static String format(String msg, Object... args) {
        return msg == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}

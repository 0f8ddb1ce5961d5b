/*
 * Thin wrappers that pass tag and message straight to android.util.Log at info and error level.
 */
package com.starbaba.stepaward.business.utils;

import android.util.Log;

public class LogHelper {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Both levels are gated by one public static switch and tagged "GkLog".
 */
package com.raldeto.util;

import android.util.Log;

/**
 * Shell log; silent until channel.json turns it on (other.log = 1).
 */
public class LogUtil {
    private static final String TAG = "GkLog";
    public static boolean isOpenLog = false;

    public static void info(String msg) {
        if (isOpenLog) {
            // String.valueOf logs a null message as "null".
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        if (isOpenLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}

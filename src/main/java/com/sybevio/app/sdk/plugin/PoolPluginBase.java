/*
 * Writes plugin messages to the Android log under the PoolPlugin tag.
 */
package com.sybevio.app.sdk.plugin;

import android.util.Log;

public class PoolPluginBase {
    private static final String TAG = "PoolPlugin";

    public static void pluginLog(String msg) {
        Log.i(TAG, msg);
    }

    public static void pluginLogError(String msg) {
        // Null messages are logged as "null".
        Log.e(TAG, String.valueOf(msg));
    }
}

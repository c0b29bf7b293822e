/*
 * Singleton installed as the process-wide default handler. On a crash it builds a one-item JSON
 * array report and posts it via GKNetManager. It waits up to three seconds for that thread, then
 * passes the exception to the handler that was in place before init.
 */
package com.zaltaro.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 捕获未处理的异常：上报给 GK 服务器（与页面错误同一格式），再交给原来的处理器
 */
public class GKCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final GKCrashHandler INSTANCE = new GKCrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static GKCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Repeated init calls are skipped, so this instance never records itself as the previous
        // handler and recurses.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            JSONObject object = new JSONObject();
            // A NullPointerException gives "crash_NullPointerException".
            object.put("index_type", "crash_" + e.getClass().getSimpleName());
            object.put("device_name", Build.MANUFACTURER);
            object.put("device_version", Build.VERSION.RELEASE);
            // Seconds since the epoch, not milliseconds.
            object.put("create_time", System.currentTimeMillis() / 1000);
            object.put("body", Log.getStackTraceString(e));
            // the process ends after the previous handler, so wait a little for the report
            GKNetManager.sendAppErrorMsg(new JSONArray().put(object).toString()).join(3000);
        } catch (Exception ignored) {
        }
        if (mDefaultHandler != null) {
            // Any failure while reporting is swallowed above, so forwarding to the earlier handler
            // always follows.
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}

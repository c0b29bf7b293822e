/*
 * Stand-in for the JiGuang verification SDK (one-key sign-in through the carrier): there is no carrier network here,
 * so one-key login is never available - checkVerifyEnable answers false and loginAuth answers a failure code.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

public class JVerificationInterface {

    /** The failure code loginAuth answers. */
    public static final int CODE_NOT_AVAILABLE = -1;

    static boolean debugMode;
    static JVerifyUIConfig portraitConfig, landscapeConfig;
    private static boolean initialized;

    public static void init(Context context, int timeoutMs, RequestCallback<String> callback) {
        initialized = true;
        callback.onResult(0, "init success, one-key login not available: no carrier network");
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Activity activity, LoginSettings settings, VerifyListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, initialized ? "no carrier network" : "not initialized", "");
    }
}

package com.raldeto.util;

import android.app.Activity;
import android.webkit.WebView;

import com.raldeto.sdk.GkSdkPlatform;
import com.raldeto.sdk.listener.GkSdkListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * The shell's calls to the SDK, forwarded to GkSdkPlatform.
 */
public class SdkUtil {

    /** Without a channel SDK there is nothing to start: init succeeds at once. */
    public static void init(Activity context, WebView webView, GkSdkListener listener) {
        if (CommonUtil.hasSdk()) {
            GkSdkPlatform.getInstance().init(context, webView, listener);
        } else {
            listener.onInitSuccess();
        }
    }

    /** A step of the shell's start as a trackEvent {"eventName"}; works before the SDK init and from any thread. */
    public static void trackEventExtra(String eventName) {
        // quote escapes the name, so quotes or backslashes in it still give valid JSON.
        GkSdkPlatform.getInstance().trackEvent("{\"eventName\":" + JSONObject.quote(eventName) + "}");
    }

    /**
     * These calls reach the platform even when hasSdk is off; only init checks it.
     */
    public static void login() {
        GkSdkPlatform.getInstance().login();
    }

    public static void exit() {
        GkSdkPlatform.getInstance().exit();
    }

    public static void switchAccount() {
        GkSdkPlatform.getInstance().switchAccount();
    }

    public static void pay(String json) {
        GkSdkPlatform.getInstance().pay(json);
    }

    public static void submitRoleData(String json) {
        GkSdkPlatform.getInstance().submitRoleData(json);
    }

    public static void trackEvent(String json) {
        GkSdkPlatform.getInstance().trackEvent(json);
    }

    public static void callFunc(String funcName) {
        GkSdkPlatform.getInstance().callFunc(funcName);
    }

    /**
     * A raw map; the key and value types are up to the platform.
     */
    public static void callFunc(String funcName, Map params) {
        GkSdkPlatform.getInstance().callFunc(funcName, params);
    }

    public static String verifyRealName() {
        return GkSdkPlatform.getInstance().verifyRealName();
    }

    public static void showAccountCenter() {
        GkSdkPlatform.getInstance().showAccountCenter();
    }

    public static boolean hasFunc(String funcName) {
        return GkSdkPlatform.getInstance().hasFunc(funcName);
    }

    public static Map getInitMap() {
        return GkSdkPlatform.getInstance().getInitMap();
    }
}

/*
 * Remembers the activity at init and loads the service page in a WebView with the player
 * parameters appended as a URL-encoded query. It also bridges the WebView's file-choose requests
 * to a system picker started for result with request code 10086. Call order matters:
 * initCustomService must run before any chooser request, and the host activity must forward
 * onActivityResult here so the pending callback is answered. All state is static and shared.
 */
package com.zaltaro.kefu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 客服模块：在给定的 WebView 中打开客服页面（带上玩家参数），并把玩家选择的文件交回页面
 */
public class CustomServiceManager {

    /**
     * The result handler uses this code to pick out the picker's results from everything the host
     * forwards.
     */
    static final int FILE_CHOOSER_REQUEST_CODE = 10086;

    private static Activity mActivity;
    /**
     * At most one pending callback of each kind is held; a new request replaces the old one, and
     * both are cleared after every delivered result.
     */
    private static ValueCallback<Uri> mUploadMessage;
    private static ValueCallback<Uri[]> mFilePathCallback;

    /**
     * options: unused, the SDK passes null.
     */
    public static void initCustomService(Activity activity, WebView webView, Object options) {
        mActivity = activity;
    }

    /**
     * For url "p?x=1" and app_id "a b" this loads "p?x=1&app_id=a+b&vip=&...". The separator
     * depends on whether the url already has a "?".
     */
    public static void openCustomerService(WebView webView, String url, CSRequestParams params) {
        String query = "app_id=" + encode(params.app_id) + "&vip=" + encode(params.vip)
                + "&player_id=" + encode(params.player_id) + "&player_name=" + encode(params.player_name)
                + "&phone_type=" + encode(params.phone_type) + "&network_type=" + encode(params.network_type)
                + "&server_name=" + encode(params.server_name) + "&server_id=" + encode(params.server_id)
                + "&channel_name=" + encode(params.channel_name);
        webView.loadUrl(url + (url.contains("?") ? "&" : "?") + query);
    }

    public static void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        // The raw ValueCallback is forwarded to the typed overload with no capture value; the
        // capture argument is not read there.
        openFileChooser(uploadMsg, acceptType, null);
    }

    public static void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        startChooser(Intent.createChooser(intent, null));
    }

    public static boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mFilePathCallback = filePathCallback;
        startChooser(fileChooserParams.createIntent());
        // Returning true tells WebView that this code has taken the request and will call
        // filePathCallback itself.
        return true;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early for other request codes, so the host can pass along every activity result.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
            return;
        }
        // When both kinds are pending the Uri[] callback wins. parseResult yields null on cancel.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        } else if (mUploadMessage != null) {
            // Cancel or an empty result hands the page null.
            mUploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
        // Clearing both ensures a later result cannot feed a callback the page has already been
        // answered on.
        mFilePathCallback = null;
        mUploadMessage = null;
    }

    /**
     * Without a file picker the page gets "nothing chosen" at once.
     */
    private static void startChooser(Intent intent) {
        try {
            // mActivity comes from initCustomService; until that has been called it is null.
            mActivity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w("CustomServiceManager", "no file picker: " + e);
            // A device with no picker is answered through the same cancel path, so the page gets
            // null and the callback is cleared.
            onActivityResult(FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
    }

    private static String encode(String value) {
        try {
            // A null value becomes "", so unset parameters still appear as empty keys.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}

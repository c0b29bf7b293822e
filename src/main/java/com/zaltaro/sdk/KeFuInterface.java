/*
 * Gates the optional customer-service module. Each static method asks ModuleUtils whether
 * CustomServiceManager is present and forwards to it; otherwise it does nothing, and
 * onShowFileChooser returns false. The methods are package-private, so only classes in this
 * package can call them. openCustomerService converts KeFuRequestParams into the module's
 * CSRequestParams, field by field, before opening the page.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zaltaro.kefu.CSRequestParams;
import com.zaltaro.kefu.CustomServiceManager;

public final class KeFuInterface {

    static boolean hasUseKFModule() {
        return ModuleUtils.hasUseKFModule();
    }
    static void initCustomService(Activity activity, WebView webView){
        if (hasUseKFModule()) {
            //初始化
            CustomServiceManager.initCustomService(activity, webView, null);
        }
    }
    /**
     * Copies nine fields one by one, so a field added to both parameter classes must also be
     * copied here. csq must be non-null when the module is present, or the first getter throws.
     */
    static void openCustomerService(WebView webView, String serverUrl, KeFuRequestParams csq) {
        if (hasUseKFModule()) {
            CSRequestParams params = new CSRequestParams();
            params.setApp_id(csq.getApp_id());
            params.setVip(csq.getVip());
            params.setPlayer_id(csq.getPlayer_id());
            params.setPlayer_name(csq.getPlayer_name());
            params.setPhone_type(csq.getPhone_type());
            params.setNetwork_type(csq.getNetwork_type());
            params.setServer_name(csq.getServer_name());
            params.setServer_id(csq.getServer_id());
            params.setChannel_name(csq.getChannel_name());

            CustomServiceManager.openCustomerService(webView,
                    serverUrl,
                    params);
        }
    }
    static void openFileChooser(ValueCallback uploadMsgs, String acceptType){
        if (hasUseKFModule()) {

            CustomServiceManager.openFileChooser(uploadMsgs, acceptType);
        }
    }
    static void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
        if (hasUseKFModule()) {

            CustomServiceManager.openFileChooser(uploadMsg, acceptType, capture);
        }
    }
    /**
     * Returning false tells the WebView that this handler will not use filePathCallback, which is
     * what happens whenever the module is absent.
     */
    static boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams){
        if (hasUseKFModule()) {
          return CustomServiceManager.onShowFileChooser(webView,filePathCallback,fileChooserParams);
        }
        return false;
    }

    static void onActivityResult(int requestCode, int resultCode, Intent intent){
        if (hasUseKFModule()) {

            CustomServiceManager.onActivityResult(requestCode, resultCode, intent);
        }
    }
}

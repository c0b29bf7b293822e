/*
 * Gives the app a single entry point to GkSdk, the singleton that does the actual SDK work. Action
 * calls (init, login, switchAccount, exit, pay, account centre, role data, events, callFunc) are
 * posted to the main looper and return at once, so they run later, on the UI thread, in the order
 * they were posted. Queries (hasFunc, verifyRealName, getInitMap, getChannelKey) call GkSdk
 * directly on the caller's thread and return its result. getInitMap caches the first non-null map
 * it gets.
 */
package com.raldeto.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.raldeto.sdk.listener.GkSdkListener;

import java.util.HashMap;
import java.util.Map;

public class GkSdkPlatform {
    private static GkSdkPlatform instance;
    private Map initMap = null;
    private Activity context = null;
    private WebView webView = null;

    /**
     * Bound to the main looper when the singleton is created; post queues even when called from
     * the main thread, so no action runs inline.
     */
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private GkSdkPlatform(){

    }

    public static GkSdkPlatform getInstance(){
        if(instance == null)
            instance = new GkSdkPlatform();
        return instance;
    }

    /**
     * The GkSdk init itself is posted, so any action called right after this is queued behind it
     * and runs after the SDK is initialised.
     */
    public void init(final Activity context, final WebView webView,final GkSdkListener sdkListener) {
        this.context = context;
        this.webView = webView;

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().init(context,webView,sdkListener);
            }
        });
	}
    
    public void login(){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().login();
            }
        });
    }

    public void switchAccount(){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().switchAccount();
            }
        });
    }
    
    public void exit(){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().exit();
            }
        });
    }
    
    public void pay(final String payData){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().pay(payData);
            }
        });
    }
    
    public void showAccountCenter() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().showAccountCenter();
            }
        });
    }
    
    public void submitRoleData(final String roleData){
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().submitRoleData(roleData);
            }
        });
    }

    public void trackEvent(final String evtData) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().trackEvent(evtData);
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike the posted actions, so it can return a value.
     */
    public boolean hasFunc(String funcName){
        return GkSdk.getInstance().hasFunc(funcName);
    }

    public void callFunc(String methodName) {
        // With no parameters, an empty map is passed rather than null.
        callFunc(methodName,new HashMap());
    }

    public void callFunc(final String methodName, final Map params) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GkSdk.getInstance().callFunc(methodName,params);
            }
        });
    }

    public String verifyRealName(){
       return GkSdk.getInstance().verifyRealName();
    }

    /**
     * A null result is not cached, so GkSdk is asked again on the next call.
     */
    public Map getInitMap() {
        if(initMap == null)
            initMap = GkSdk.getInstance().getInitMap();
        return initMap;
    }

    public String getChannelKey(){
        return GkSdk.getInstance().getChannelKey();
    }

    private void runOnMainThread(Runnable runnable){
        if (mainThreadHandler != null) {
            mainThreadHandler.post(runnable);
        }
    }
}

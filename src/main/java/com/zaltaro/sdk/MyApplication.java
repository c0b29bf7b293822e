/*
 * Installs GKCrashHandler and then runs GKSdkManager.applicationInit, both in onCreate at each
 * process start.
 */
package com.zaltaro.sdk;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化捕获异常
        GKCrashHandler.getInstance().init(this);


        //sdk application 初始化操作
        GKSdkManager.applicationInit(this);


    }

}

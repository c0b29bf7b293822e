package com.raldeto.king;

import android.content.Context;

import com.sybevio.app.sdk.application.PoolSDKApplication;
import com.zaltaro.sdk.GKCrashHandler;
import com.zaltaro.sdk.GKSdkManager;

/**
 * The app's Application: the pool/NB start-up of PoolSDKApplication, then what the GK SDK asks of the app's
 * Application (its crash handler and applicationInit); keeps the context for the shell.
 */
public class GkApplication extends PoolSDKApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        // super runs first, so the pool/NB start-up is done before the GK crash handler is
        // installed.
        super.onCreate();
        // getContext returns null during super.onCreate, because it is set only after that call.
        context = this;
        GKCrashHandler.getInstance().init(this);
        GKSdkManager.applicationInit(this);
    }
}

package com.belsano.main;

import android.app.Application;
import android.content.Context;

public class BELSANOApplication extends Application {
    /**
     * 上下文
     */
    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the application context for static access, for example the package name lookup
        // during login. It stays null until onCreate runs.
        mAppContext = getApplicationContext();
        NBApplicationInit(mAppContext);
    }

    /**
     * 全局监听初始化
     *
     * @param context
     */
    private void NBApplicationInit(Context context) {
        BELSANOApplicationMethods.init(context);

        // On later launches, collection starts at once only if the agreement was already accepted.
        // Otherwise BELSANO.markAgreementAsAccepted starts it.
        if (NBAG.getInstance().isAgreeAgreement(context)) {
            secureInit(context);
        }
    }

    /**
     * 敏感信息、大数据收集
     *
     * @param context
     */
    protected static void secureInit(Context context) {

        /**
         * MSA初始化（OAID）
         */
        NBMsa.MsaInit(context);

        /**
         * 统计渠道 Application 初始化
         */
        statisticsApplicationInit(context);
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Application初始化统计，或第三方，适配接入方修改
     *
     * @param context
     */
    private static void statisticsApplicationInit(Context context) {

        /*
         * 预留：初始化统计渠道
         */
    }
}

/*
 * Probes for three optional libraries by loading one class from each. A probe returns true if
 * Class.forName finds the class; otherwise it prints the stack trace, logs a message and returns
 * false. Nothing is cached, so every call repeats the lookup and the logging.
 */
package com.zaltaro.sdk;

public final class ModuleUtils {


    public static boolean hasUseKFModule() {
        try {
            Class.forName("com.zaltaro.kefu.CustomServiceManager");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            DogLogUtil.logDog("未引入客服功能");
        }
        return false;
    }

    public static boolean hasUseSentryModule() {
        try {
            Class.forName("io.sentry.core.Sentry");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            DogLogUtil.logDog("未引入sentry上报功能");
        }
        return false;
    }

    public static boolean hasJgLoginModule() {
        try {
            Class.forName("cn.jiguang.verifysdk.api.JVerificationInterface");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            DogLogUtil.logDog("未引入极光登录功能");
        }
        return false;
    }

}

/*
 * Package-private check, delegated to ModuleUtils, of whether the Sentry module is present.
 */
package com.zaltaro.sdk;

public class SentryReportInterface {
    //外部module判断是否引入
    static boolean hasUseSentryModule() {
        return ModuleUtils.hasUseSentryModule();
    }
}

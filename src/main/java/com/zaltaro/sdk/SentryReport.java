/*
 * Sends one error-level message to Sentry with a single tag and extra, and does nothing when
 * SentryReportInterface reports the Sentry module absent.
 */
package com.zaltaro.sdk;

import io.sentry.core.Sentry;
import io.sentry.core.SentryLevel;

/**
 *      --- 以后代码中如果需要增加Sentry上报代码请添加到此处
 */
public class SentryReport {

    /**
     * Sentry上报请求错误
     */
    public static void reportErrorRequestToSentry(String tagKey, String extraKey, String extraValue,String tagValue,String errorDescription){
        if (!SentryReportInterface.hasUseSentryModule()) return;
        Sentry.setLevel(SentryLevel.ERROR);
        Sentry.setTag(tagKey,tagValue);
        Sentry.setExtra(extraKey,extraValue);
        Sentry.captureMessage(errorDescription);
    }
}

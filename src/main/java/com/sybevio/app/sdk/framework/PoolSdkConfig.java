/*
 * Lazily loads one properties file from the classpath on first use and serves lookups from it
 * afterwards; synchronized so a first concurrent call cannot load twice.
 */
package com.sybevio.app.sdk.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The pool settings shipped with the app: the classpath file /META-INF/poolsdk.properties, read once. */
public class PoolSdkConfig {
    private static Properties config;

    public static synchronized String getConfigByKey(String key) {
        // After the first call config is non-null, so a failed or partial load is never retried.
        if (config == null) {
            config = new Properties();
            try (InputStream in = PoolSdkConfig.class.getResourceAsStream("/META-INF/poolsdk.properties")) {
                // With no such resource the Properties stays empty and every key returns null.
                if (in != null) {
                    config.load(in);
                }
            } catch (IOException e) {
                PoolSdkLog.logError("poolsdk.properties: " + e);
            }
        }
        return config.getProperty(key);
    }
}

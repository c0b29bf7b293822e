package com.zaltaro.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The GK server addresses come from the settings shipped with the app, the classpath file
 * /META-INF/gksdk.properties, read once.
 */
public class Constant {

    /**
     * 是否显示客服入口，登录结果中 kefu=1 时为 true
     */
    public static boolean isShowKefu = false;

    private static Properties config;

    public static String getServerUrl(Context context) {
        return getConfig("server_url");
    }

    public static String getConstomerServiceUrl(Context context) {
        return getConfig("customer_service_url");
    }

    /**
     * Package-private; GKNetManager reads server_url through it.
     */
    static synchronized String getConfig(String key) {
        if (config == null) {
            config = new Properties();
            try (InputStream in = Constant.class.getResourceAsStream("/META-INF/gksdk.properties")) {
                if (in != null) {
                    config.load(in);
                }
            } catch (IOException e) {
                DogLogUtil.logDog("gksdk.properties: " + e);
            }
        }
        // A missing file, a read error or a missing key all give "", and a failed load is not
        // retried.
        return config.getProperty(key, "");
    }
}

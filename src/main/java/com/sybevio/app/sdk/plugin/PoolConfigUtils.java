package com.sybevio.app.sdk.plugin;

import com.sybevio.app.sdk.framework.OkHttpClientManager;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.plugin.entity.PoolConfigParam;

import org.json.JSONObject;

import java.util.concurrent.FutureTask;

/**
 * Loads the client config from the pool server (configurl/gamesimplename/sdksimplename/sdkversioncode), which answers
 * {code, msg, data: {clientConfig: {...}}}.
 */
public class PoolConfigUtils {
    private static PoolConfigUtils instance;
    private PoolConfigParam poolConfigParam;

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized PoolConfigUtils getInstance() {
        if (instance == null) {
            instance = new PoolConfigUtils();
        }
        return instance;
    }

    /** Waits for the answer; the request itself runs on its own thread, so this may be called on the main thread. */
    public boolean configInit() {
        // A missing setting shows up as "null" in the path, as in
        // PoolProxy.createPayCreateOrderUrl.
        final String url = String.format("%s/%s/%s/%s", PoolSdkConfig.getConfigByKey("configurl"),
                PoolSdkConfig.getConfigByKey("gamesimplename"), PoolSdkConfig.getConfigByKey("sdksimplename"),
                PoolSdkConfig.getConfigByKey("sdkversioncode"));
        FutureTask<String> task = new FutureTask<>(() -> OkHttpClientManager.getInstance().post(url, "{}"));
        new Thread(task).start();
        try {
            // task.get() blocks the caller until the request ends. Failures inside the task arrive
            // as ExecutionException and are caught below.
            JSONObject result = new JSONObject(task.get());
            if (result.getInt("code") != 0) {
                PoolPluginBase.pluginLogError("config: " + result.optString("msg"));
                return false;
            }
            // Only a code of 0 replaces poolConfigParam. On any failure it keeps its earlier
            // value, which is null before the first success.
            poolConfigParam = new PoolConfigParam(result.getJSONObject("data").getJSONObject("clientConfig").toString());
            return true;
        } catch (Exception e) {
            PoolPluginBase.pluginLogError("config: " + e);
            return false;
        }
    }

    public PoolConfigParam getPoolConfigParam() {
        return poolConfigParam;
    }
}

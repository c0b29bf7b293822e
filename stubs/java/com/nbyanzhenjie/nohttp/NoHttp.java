// Stand-in for the NoHttp library (not on Maven Central): entry point with the members the NB SDK calls.
package com.nbyanzhenjie.nohttp;

import android.content.Context;

import com.nbyanzhenjie.nohttp.download.DownloadQueue;
import com.nbyanzhenjie.nohttp.download.DownloadRequest;
import com.nbyanzhenjie.nohttp.rest.RequestQueue;

public class NoHttp {
    private static Config sConfig;

    public static void initialize(Context context, Config config) {
        sConfig = config;
        config.mExecutor.setTimeouts(config.mConnectTimeout, config.mReadTimeout);
    }

    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(sConfig.mExecutor, threadPoolSize);
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(sConfig.mExecutor);
    }

    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String filename, boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, filename, isRange, isDeleteOld);
    }

    public static class Config {
        private OkHttpNetworkExecutor mExecutor;
        private int mConnectTimeout;
        private int mReadTimeout;

        public Config setNetworkExecutor(OkHttpNetworkExecutor executor) {
            mExecutor = executor;
            return this;
        }

        public Config setConnectTimeout(int timeout) {
            mConnectTimeout = timeout;
            return this;
        }

        public Config setReadTimeout(int timeout) {
            mReadTimeout = timeout;
            return this;
        }
    }
}

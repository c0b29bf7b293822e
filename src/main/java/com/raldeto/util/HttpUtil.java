/*
 * Two wrappers around one HttpURLConnection GET: reqStaticUrl retries failures, while reqHttp
 * reports the first one. Both hand the listener either the UTF-8 body or the exception text.
 */
package com.raldeto.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking GET requests; call them off the UI thread. The listener runs on the calling thread.
 */
public class HttpUtil {
    public static int retryTimes = 0; //静态配置已重试次数
    private static final int MAX_RETRY_TIMES = 3;

    public interface HttpListener {
        void onListener(String jsonStr);

        void onFailed(String errInfo);
    }

    //请求静态配置(channel.json)，失败重试MAX_RETRY_TIMES次后才回调onFailed
    public static void reqStaticUrl(String url, HttpListener listener) {
        // Reset on each call, so it counts only this request's retries.
        retryTimes = 0;
        String body = null;
        while (body == null) {
            try {
                body = get(url);
            } catch (Exception ex) {
                LogUtil.info("reqStaticUrl failed:" + ex + " retryTimes:" + retryTimes);
                // Up to four attempts, one second apart: failures at retryTimes 0, 1 and 2 retry,
                // and the fourth, at 3, reports onFailed with that last exception.
                if (retryTimes >= MAX_RETRY_TIMES) {
                    listener.onFailed(String.valueOf(ex));
                    return;
                }
                retryTimes++;
                // An interrupt is swallowed and the loop goes on retrying.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
            }
        }
        listener.onListener(body);
    }

    public static void reqHttp(String url, HttpListener listener) {
        String body;
        try {
            body = get(url);
        } catch (Exception ex) {
            LogUtil.info("reqHttp failed:" + url + " " + ex);
            listener.onFailed(String.valueOf(ex));
            return;
        }
        listener.onListener(body);
    }

    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Ten seconds each for connecting and for every read wait.
        conn.setConnectTimeout(1000 * 10);
        conn.setReadTimeout(1000 * 10);
        try {
            int code = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, is thrown as an IOException,
            // so reqStaticUrl retries it.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + code + " " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on throw, releasing the connection either way.
            conn.disconnect();
        }
    }
}

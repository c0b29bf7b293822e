/*
 * One static method posts an error report to the server in the background and returns the thread,
 * so callers such as the crash handler can join it.
 */
package com.zaltaro.sdk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 向 GK 服务器上报应用错误
 */
public class GKNetManager {

    /**
     * Posts the report (a JSON array string) as the form field "data" on its own thread and returns that thread.
     */
    public static Thread sendAppErrorMsg(final String errorMsg) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // server_url defaults to "" in Constant, leaving "/log/app-error", which has no
                // protocol. URL then throws MalformedURLException, and that is only logged below.
                String url = Constant.getConfig("server_url") + "/log/app-error";
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Connect and read each allow 5 seconds, longer than the crash handler's
                    // 3-second join, so that caller may stop waiting first.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        // The JSON is form-encoded, so "[{" is sent as "data=%5B%7B".
                        out.write(("data=" + URLEncoder.encode(errorMsg, "UTF-8")).getBytes("UTF-8"));
                    }
                    // getResponseCode sends the request and waits for the status; the response
                    // body is never read.
                    DogLogUtil.logDog("app error report: " + conn.getResponseCode());
                    conn.disconnect();
                } catch (Exception e) {
                    // Every failure is only logged; nothing is retried.
                    DogLogUtil.logDog("app error report failed: " + e);
                }
            }
        });
        thread.start();
        return thread;
    }
}

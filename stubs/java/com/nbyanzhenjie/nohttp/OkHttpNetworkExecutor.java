// Stand-in for NoHttp's OkHttp executor: hands the HTTP work of the queues to OkHttp 2.
package com.nbyanzhenjie.nohttp;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpNetworkExecutor {
    private final OkHttpClient mClient = new OkHttpClient();

    void setTimeouts(int connectTimeout, int readTimeout) {
        mClient.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        mClient.setReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
    }

    public Response execute(Request request) throws IOException {
        return mClient.newCall(request).execute();
    }
}

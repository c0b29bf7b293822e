/*
 * Wraps one shared OkHttpClient for posting JSON strings. The blocking post returns the body, or
 * throws on a non-2xx status. The callback post does the network work on OkHttp's threads and
 * passes the outcome to the main looper through one Handler.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

/** JSON posts over OkHttp: synchronous, or asynchronous with the callback on the main thread. */
public class OkHttpClientManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClientManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultCallback<T> {
        void onError(Request request, Exception e);

        void onResponse(T response);
    }

    /**
     * Created lazily under the class lock, so concurrent first calls still share one client and
     * its connection pool.
     */
    public static synchronized OkHttpClientManager getInstance() {
        if (instance == null) {
            instance = new OkHttpClientManager();
        }
        return instance;
    }

    private static Request request(String url, String json) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
    }

    /** Blocks the calling thread; must not run on the main thread. */
    public String post(String url, String json) throws IOException {
        Response response = client.newCall(request(url, json)).execute();
        // isSuccessful covers codes 200 to 299; any other code becomes an IOException that carries
        // it.
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body().string();
    }

    public void post(String url, String json, final ResultCallback<String> callback) {
        client.newCall(request(url, json)).enqueue(new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                // OkHttp calls back on its own worker thread, so the result is posted to the main
                // thread.
                mainHandler.post(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final Request request = response.request();
                final int code = response.code();
                // The body is read here, on the worker thread, because reading it is network I/O
                // that must not run on the main thread.
                final String body = response.body().string();
                mainHandler.post(() -> {
                    // Same 200–299 range as isSuccessful: for example, 204 passes and 301 goes to
                    // onError.
                    if (code / 100 == 2) {
                        callback.onResponse(body);
                    } else {
                        callback.onError(request, new IOException("HTTP " + code));
                    }
                });
            }
        });
    }
}

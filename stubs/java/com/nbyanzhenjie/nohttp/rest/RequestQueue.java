// Stand-in for NoHttp's RequestQueue: runs requests on a pool of worker threads, calls back on the main thread.
package com.nbyanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.nbyanzhenjie.nohttp.Logger;
import com.nbyanzhenjie.nohttp.OkHttpNetworkExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final OkHttpNetworkExecutor mExecutor;
    private final ExecutorService mWorkers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(OkHttpNetworkExecutor executor, int threadPoolSize) {
        mExecutor = executor;
        mWorkers = Executors.newFixedThreadPool(threadPoolSize);
    }

    // Any HTTP answer goes to onSucceed (the callers check the code); no answer at all goes to onFailed.
    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        mWorkers.execute(() -> {
            mMainHandler.post(() -> listener.onStart(what));
            Runnable result;
            try {
                com.squareup.okhttp.Response r = mExecutor.execute(request.build());
                Response<T> response = new Response<>(r.code(), request.parse(r.body()));
                result = () -> listener.onSucceed(what, response);
            } catch (Exception e) {
                Logger.i(e);
                result = () -> listener.onFailed(what, new Response<T>(0, null));
            }
            Runnable deliver = result;
            mMainHandler.post(() -> {
                deliver.run();
                listener.onFinish(what);
            });
        });
    }
}

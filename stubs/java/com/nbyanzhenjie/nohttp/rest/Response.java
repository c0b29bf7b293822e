// Stand-in for NoHttp's Response: HTTP code and parsed body (code 0 and no body when the request failed).
package com.nbyanzhenjie.nohttp.rest;

public class Response<T> {
    private final int mCode;
    private final T mResult;

    Response(int code, T result) {
        mCode = code;
        mResult = result;
    }

    public int responseCode() {
        return mCode;
    }

    public T get() {
        return mResult;
    }
}

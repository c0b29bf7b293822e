/*
 * Pay outcome callbacks, each carrying the request's custom string back.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayListener {
    void onPaySuccess(String custom);

    void onPayFailed(String custom, String errorMsg);
}

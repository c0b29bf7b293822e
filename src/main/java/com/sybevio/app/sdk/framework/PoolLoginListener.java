/*
 * Callbacks for a login's outcome: player info on success, message on failure.
 */
package com.sybevio.app.sdk.framework;

public interface PoolLoginListener {
    void onLoginSuccess(PoolLoginInfo info);

    void onLoginFailed(String errorMsg);
}

/*
 * Single callback told when a logout has completed, with no data.
 */
package com.sybevio.app.sdk.framework;

public interface PoolLogoutListener {
    void onLogoutSuccess();
}

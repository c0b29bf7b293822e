/*
 * Results of asking the pool server to create a pay order.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayOrderListener {
    void onCreateOrderSuccess(PoolPayOrderInfo orderInfo);

    void onCreateOrderFailed(String errorMsg);
}

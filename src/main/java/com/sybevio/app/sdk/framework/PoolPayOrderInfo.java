package com.sybevio.app.sdk.framework;

/** An order the pool server created: its query id and the product id it chose. */
public class PoolPayOrderInfo {
    private final String queryId;
    private final String productId;

    /**
     * Package-private, so only framework classes build it; productId may be "" when the server
     * omitted it.
     */
    PoolPayOrderInfo(String queryId, String productId) {
        this.queryId = queryId;
        this.productId = productId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getProductId() {
        return productId;
    }
}

package com.sybevio.app.sdk.plugin.entity;

/** The client config the pool server keeps for this game and sdk. */
public class PoolConfigParam {
    /**
     * The clientConfig object as re-serialized by JSONObject.toString, so its spacing may differ
     * from the server's text.
     */
    private final String clientConfig;

    public PoolConfigParam(String clientConfig) {
        this.clientConfig = clientConfig;
    }

    /** A JSON object string. */
    public String getClientConfig() {
        return clientConfig;
    }
}

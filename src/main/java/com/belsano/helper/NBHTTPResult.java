package com.belsano.helper;

import org.json.JSONObject;

/**
 * NBHTTP请求回调: onSuccess gets the {code:200,msg,data} wrapper, onFailed the {code,msg,data} of
 * any other outcome.
 */
public interface NBHTTPResult {
    /**
     * Receives the whole wrapper, so the caller reads data and msg from it.
     */
    void onSuccess(JSONObject result);

    void onFailed(JSONObject result);
}

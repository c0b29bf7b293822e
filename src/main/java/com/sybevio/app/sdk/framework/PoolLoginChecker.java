/*
 * Serializes a PoolLoginInfo and posts it asynchronously. On success it writes the server's open
 * id and other value back into the same info object before handing that object to the listener.
 */
package com.sybevio.app.sdk.framework;

import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a login to the pool server's logincheckurl. The server answers {code, msg, data: {openId, other}}; code 0
 * gives the pool account, anything else is its refusal. The result comes on the main thread.
 */
public class PoolLoginChecker {
    private final PoolLoginInfo info;
    private final PoolLoginListener listener;

    public PoolLoginChecker(PoolLoginInfo info, PoolLoginListener listener) {
        this.info = info;
        this.listener = listener;
    }

    public void startCheck() {
        String body;
        try {
            // org.json drops a key whose value is null, so unset fields are left out of the body.
            body = new JSONObject().put("gameSimpleName", info.gameSimpleName).put("sdkSimpleName", info.sdkSimpleName)
                    .put("sdkVersionCode", info.sdkVersionCode).put("userType", info.userType).put("token", info.token)
                    .put("timestamp", info.timestamp).put("openId", info.openId).put("custom", info.custom)
                    .put("userName", info.userName).put("bindInfo", info.bindInfo).toString();
        } catch (JSONException e) {
            // Unlike every other failure, this one reaches the listener on the caller's thread,
            // before any request is sent.
            listener.onLoginFailed(e.getMessage());
            return;
        }
        OkHttpClientManager.getInstance().post(PoolSdkConfig.getConfigByKey("logincheckurl"), body,
                new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // String.valueOf gives "null" for an exception without a message.
                listener.onLoginFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // A missing or non-integer code throws, and the catch below reports it as a
                    // failure.
                    if (result.getInt("code") != 0) {
                        listener.onLoginFailed(result.optString("msg"));
                        return;
                    }
                    JSONObject data = result.getJSONObject("data");
                    info.openId = data.getString("openId");
                    info.other = data.optString("other");
                    // Set before the listener runs, so its handler already sees the new id.
                    PoolReport.open_id = info.openId;
                    listener.onLoginSuccess(info);
                } catch (JSONException e) {
                    listener.onLoginFailed(e.getMessage());
                }
            }
        });
    }
}

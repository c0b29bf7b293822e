/*
 * Builds a JSON body from the pay request and the user id, posts it to the order URL given at
 * construction, and reports the outcome through a PoolPayOrderListener. The order succeeds only
 * when the reply parses, has code 0 and has a data object with a queryId. Any other reply, a
 * transport error or a JSON error goes to onCreateOrderFailed with a message. One instance holds
 * one pay request and can be asked to create its order more than once.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;

import com.squareup.okhttp.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an order on the pool server (createOrderUrl): the server answers {code, msg, data: {queryId, productId}}.
 * The result comes on the main thread.
 */
public class PoolPayCreateOrder {
    private final PoolPayInfo payInfo;
    private final String sdkUserId;
    private final String createOrderUrl;

    public PoolPayCreateOrder(PoolPayInfo payInfo, String sdkUserId, String createOrderUrl) {
        this.payInfo = payInfo;
        this.sdkUserId = sdkUserId;
        this.createOrderUrl = createOrderUrl;
    }

    public void createOrder(Activity activity, final PoolPayOrderListener listener) {
        String body;
        try {
            // Android's JSONObject drops a key whose value is null, so unset PoolPayInfo fields
            // are simply absent from the body rather than sent as null.
            body = new JSONObject().put("sdkUserId", sdkUserId).put("amount", payInfo.getAmount())
                    .put("productName", payInfo.getProductName()).put("productDesc", payInfo.getProductDesc())
                    .put("custom", payInfo.getCustom()).put("serverID", payInfo.getServerID())
                    .put("serverName", payInfo.getServerName()).put("roleName", payInfo.getRoleName()).toString();
        } catch (JSONException e) {
            listener.onCreateOrderFailed(e.getMessage());
            return;
        }
        OkHttpClientManager.getInstance().post(createOrderUrl, body, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                listener.onCreateOrderFailed(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // A missing or non-numeric code throws JSONException and lands in the catch
                    // below. A non-zero code fails with msg, or with "" when msg is absent.
                    if (result.getInt("code") != 0) {
                        listener.onCreateOrderFailed(result.optString("msg"));
                        return;
                    }
                    JSONObject data = result.getJSONObject("data");
                    // queryId is required, so its absence throws. productId is optional and
                    // becomes "" when missing.
                    listener.onCreateOrderSuccess(new PoolPayOrderInfo(data.getString("queryId"), data.optString("productId")));
                } catch (JSONException e) {
                    listener.onCreateOrderFailed(e.getMessage());
                }
            }
        });
    }

    /** The server picks the channel's product from the order's amount and product name. */
    public String getProductIdByAmountAndProductName(PoolPayOrderInfo orderInfo, PoolPayInfo payInfo) {
        // Returns only the productId from the create-order reply; the payInfo argument plays no
        // part in the result.
        return orderInfo.getProductId();
    }
}

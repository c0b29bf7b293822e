/*
 * A mutable set of login fields: callers fill it through setters, and PoolLoginChecker reads the
 * package-private fields directly to build its request. After a successful check, PoolLoginChecker
 * overwrites openId and sets other.
 */
package com.sybevio.app.sdk.framework;

import org.json.JSONObject;

/**
 * A login to check with the pool server. openId is the channel's user id until the check succeeds, then the pool
 * open id; other is the server's real-name state.
 */
public class PoolLoginInfo {
    String gameSimpleName;
    String sdkSimpleName;
    String sdkVersionCode;
    String userType;
    String token;
    /**
     * Kept and sent as a string, not a number.
     */
    String timestamp;
    String openId;
    String custom;
    String userName;
    /**
     * Sent as a nested JSON object, not as a string.
     */
    JSONObject bindInfo;
    /**
     * Has no setter; it stays null until a successful check.
     */
    String other;

    public void setGameSimpleName(String gameSimpleName) {
        this.gameSimpleName = gameSimpleName;
    }

    public void setSdkSimpleName(String sdkSimpleName) {
        this.sdkSimpleName = sdkSimpleName;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBindInfo(JSONObject bindInfo) {
        this.bindInfo = bindInfo;
    }

    public String getSdkSimpleName() {
        return sdkSimpleName;
    }

    public String getToken() {
        return token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCustom() {
        return custom;
    }

    /**
     * Gives the pool id only after a successful check; before then it is whatever setOpenId
     * stored.
     */
    public String getOpenID() {
        return openId;
    }

    public String getOther() {
        return other;
    }
}

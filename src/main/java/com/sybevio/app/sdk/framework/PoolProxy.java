/*
 * Abstract base that each channel adapter extends. The game hands in its listeners through the
 * setters, then drives the adapter through the abstract lifecycle, login, pay, role, logout and
 * exit hooks. The adapter reports results back to the stored listeners. Two helpers read the pool
 * settings from PoolSdkConfig so that subclasses build login info and the create-order URL in one
 * way.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The pool framework's channel interface: a channel adapter extends it, the game's listeners are handed in through
 * the setters and the adapter reports to them.
 */
public abstract class PoolProxy {
    protected PoolLoginListener loginListener;
    protected PoolLogoutListener logoutListener;
    /**
     * Set by setPayListener; subclasses read it under this spelling.
     */
    protected PoolPayListener payListenter;
    protected PoolExitDialogListener exitDialogListener;
    /**
     * Neither this field nor sdkUserId is assigned in this class; they start null until a subclass
     * sets them.
     */
    protected String loginCustomString;
    protected String sdkUserId;

    public void setLoginListener(PoolLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setLogoutListener(PoolLogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public void setPayListener(PoolPayListener payListener) {
        this.payListenter = payListener;
    }

    public void setExitDialogListener(PoolExitDialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
    }

    /** The login info with the game and sdk names from the pool settings. */
    protected PoolLoginInfo createLoginInfo() {
        PoolLoginInfo info = new PoolLoginInfo();
        // Each value is PoolSdkConfig's property, or null when the key is absent from
        // poolsdk.properties, so the info may carry null names.
        info.setGameSimpleName(PoolSdkConfig.getConfigByKey("gamesimplename"));
        info.setSdkSimpleName(PoolSdkConfig.getConfigByKey("sdksimplename"));
        info.setSdkVersionCode(PoolSdkConfig.getConfigByKey("sdkversioncode"));
        info.setUserType(PoolSdkConfig.getConfigByKey("usertype"));
        return info;
    }

    /** payorderurl/gamesimplename/sdksimplename/sdkversioncode */
    protected String createPayCreateOrderUrl() {
        // With payorderurl "P", gamesimplename "g", sdksimplename "s" and sdkversioncode "3" this
        // gives "P/g/s/3". A missing key is formatted as the text "null" in its segment.
        return String.format("%s/%s/%s/%s", PoolSdkConfig.getConfigByKey("payorderurl"),
                PoolSdkConfig.getConfigByKey("gamesimplename"), PoolSdkConfig.getConfigByKey("sdksimplename"),
                PoolSdkConfig.getConfigByKey("sdkversioncode"));
    }

    /**
     * Unlike the abstract hooks below, this one has an empty default, so adapters override it only
     * when they ask for permissions.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public abstract boolean hasExitDialog();
    public abstract boolean hasSwitchAccount();
    public abstract boolean hasLogout();
    public abstract boolean hasChannelCenter(Activity activity);
    public abstract void getChannelParams();
    public abstract void onStart(Activity activity);
    public abstract void onStop(Activity activity);
    public abstract void onResume(Activity activity);
    public abstract void onPause(Activity activity);
    public abstract void onRestart(Activity activity);
    public abstract void onDestroy(Activity activity);
    public abstract void onNewIntent(Activity activity, Intent intent);
    public abstract void onConfigurationChanged(Configuration newConfig);
    public abstract void onAttachedToWindow();
    public abstract void onWindowFocusChanged(boolean hasFocus);
    public abstract void onSaveInstanceState(Bundle outState);
    public abstract void agreementHandler(Activity activity, PoolAgreement.AgreementCallBack callBack);
    public abstract String verifyRealName(Activity activity);
    public abstract void onCreate(Activity activity);
    public abstract void openChannelCenter(Activity activity);
    public abstract void login(Activity activity, String extra);
    public abstract void pay(Activity activity, PoolPayInfo payInfo);
    public abstract void submitRoleData(Activity activity, PoolRoleInfo roleInfo);
    public abstract void showExitDialog(Activity activity);
    public abstract void logout(Activity activity);
    public abstract void switchAccount(Activity activity);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}

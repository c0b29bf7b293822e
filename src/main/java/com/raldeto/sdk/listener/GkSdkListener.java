package com.raldeto.sdk.listener;

/**
 * GkSdk's results for the shell. The String data goes unquoted into the page's JS calls, so it is JSON.
 */
public interface GkSdkListener {
    void onInitSuccess();

    void onInitFailed(String msg);

    void onLoginSuccess(String data);

    void onLoginFailed(String msg);

    /** The player confirmed the channel's exit dialog. */
    void onExitSuccess();

    void onSwitchAccount(String data);

    /**
     * Only success is reported; there is no pay failure callback.
     */
    void onPaySuccess(String msg);

    void onLogout();

    /** The channel has no exit dialog: the game exits by itself. */
    void onExit();

    /**
     * Answers a callFunc request; what each code means is up to the SDK.
     */
    void onCallFuncResult(int code, String msg);
}

package com.sybevio.app.sdk.framework;

/**
 * The answer of the channel's exit dialog, given with a code and a message.
 */
public interface PoolExitDialogListener {
    /** code 1: the player confirmed the exit. */
    void onDialogResult(int code, String msg);
}

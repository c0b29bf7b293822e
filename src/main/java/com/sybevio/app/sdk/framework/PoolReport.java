package com.sybevio.app.sdk.framework;

/**
 * A static holder; open_id reads null until the login check sets it.
 */
public class PoolReport {
    /** The pool open id of the signed-in player, set by the login check. */
    public static String open_id;
}

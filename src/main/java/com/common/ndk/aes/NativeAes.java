/*
 * JNI bindings: crypt processes bytes in a mode taken from the constants below, and initCheck
 * takes the app context.
 */
package com.common.ndk.aes;

import android.content.Context;

public class NativeAes
{
    /**
     * Values passed as the mode to crypt.
     */
    public static final int DECRYPT = 1;
    public static final int ENCRYPT = 0;
    public static final int NO_CRYPT = -1;

    public static native byte[] crypt(byte[] content, int mode);

    public static native void initCheck(Context appContext);
}

package com.common.ndk.aes;

import android.content.Context;

/**
 * JNI entry points; the native library must already be loaded before these are called.
 */
public class NativeAes
{
    /**
     * Mode values passed as paramInt to crypt.
     */
    public static final int DECRYPT = 1;
    public static final int ENCRYPT = 0;
    public static final int NO_CRYPT = -1;

    public static native byte[] crypt(byte[] paramArrayOfByte, int paramInt);

    public static native void initCheck(Context appContext);
}

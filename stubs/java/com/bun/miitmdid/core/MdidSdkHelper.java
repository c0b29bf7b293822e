// Stand-in for the MSA device-id SDK: this host has no OAID, so it reports the id as not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
    }
}

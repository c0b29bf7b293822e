/*
 * Writes SDK debug messages to the log under the GKSdk tag.
 */
package com.zaltaro.sdk;

import android.util.Log;

public class DogLogUtil {

    public static void logDog(String msg) {
        Log.d("GKSdk", String.valueOf(msg));
    }
}

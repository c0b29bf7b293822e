/*
 * Static helpers for package lookup, device identifiers and version text, and for reading a stream
 * into a string.
 */
package com.zaltaro.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class CommonUtils {

    public static boolean isInstalledPackage(Context context, String packageName) {
        try {
            // A NameNotFoundException is the only signal of absence; flags 0 asks for no extra
            // info.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备标识，由 GKSdkManager.init 创建一次并存入 params_info
     */
    public static String getCustomDeviceId(Context context) {
        // Returns "" until a device id has been stored under customDeviceId.
        return context.getSharedPreferences("params_info", Context.MODE_PRIVATE).getString("customDeviceId", "");
    }

    public static String createCustomDeviceId() {
        // Random UUID without dashes: 32 hex characters, different on each call.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getUUID(Context context) {
        // Returns the Android ID, not a UUID, with a null ID mapped to "".
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * 序列号
     */
    public static String getIDFV() {
        return Build.SERIAL;
    }

    public static String getDeviceInfo() {
        // For example "android11": the word and the release number with no separator.
        return "android" + Build.VERSION.RELEASE;
    }

    public static String inputStreamToStr(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads in 4096-byte chunks until read returns 0 or less.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoding only once at the end keeps multi-byte UTF-8 characters that span chunk borders
        // intact.
        return out.toString("UTF-8");
    }
}

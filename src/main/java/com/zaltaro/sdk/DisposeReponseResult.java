package com.zaltaro.sdk;

import android.content.Intent;

/**
 * 解析页面返回的 k=v&k=v，每个值原样放入 Intent 的 String extra（不做 URL 解码）
 */
public class DisposeReponseResult {

    /**
     * Returns null when a pair has no "=".
     */
    public static Intent disposeReponseResult(String query) {
        try {
            Intent intent = new Intent();
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                // Splits at the first "=", so "a=b=c" stores "b=c" under "a". A repeated key keeps
                // its last value, and an empty or null query returns null.
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            return intent;
        } catch (Exception e) {
            DogLogUtil.logDog("disposeReponseResult: " + e);
            return null;
        }
    }
}

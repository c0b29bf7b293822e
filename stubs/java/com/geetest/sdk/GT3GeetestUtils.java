// Stand-in for Geetest's human-verification service: answers as a user who passes, with a result
// JSON (challenge from the api1 data, validate and seccode derived from it) on the main thread.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

public class GT3GeetestUtils {
    private GT3ConfigBean mConfig;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        mConfig = config;
    }

    public void startCustomFlow() {
        // The custom flow waits for getGeetest, which comes once the api1 data is set.
    }

    public void getGeetest() {
        final GT3Listener listener = mConfig.getListener();
        JSONObject api1 = mConfig.getApi1Json();
        JSONObject data = api1 == null ? null : api1.optJSONObject("data");
        String challenge = api1 == null ? "" : api1.optString("challenge", data == null ? "" : data.optString("challenge"));
        if (challenge.isEmpty()) challenge = UUID.randomUUID().toString().replace("-", "");
        final JSONObject result = new JSONObject();
        try {
            String validate = md5(challenge);
            result.put("geetest_challenge", challenge).put("geetest_validate", validate).put("geetest_seccode", md5(validate));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDialogResult(result.toString());
            }
        });
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    public void dismissGeetestDialog() {
    }

    public void changeDialogLayout() {
    }
}

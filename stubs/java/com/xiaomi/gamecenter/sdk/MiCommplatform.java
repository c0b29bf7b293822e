// Stand-in for the Xiaomi game-center SDK: signs in the one account kept for this device, answers pay
// as unpaid (a test may set the answer), and exit as confirmed. Callbacks come on the main thread.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Random;
import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform sInstance = new MiCommplatform();
    private static int sPayCode = -18003; // failed
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mUserAgreed;

    public static MiCommplatform getInstance() {
        return sInstance;
    }

    /** For tests only: the code the next pays answer with (0 = paid). */
    public static void setPayCodeForTest(int code) {
        sPayCode = code;
    }

    public void onUserAgreed(Context context) {
        mUserAgreed = true;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("mi_gamecenter_account", Context.MODE_PRIVATE);
        if (!sp.contains("uid")) {
            sp.edit().putLong("uid", new Random().nextInt(Integer.MAX_VALUE) + 1L)
                    .putString("session", UUID.randomUUID().toString().replace("-", "")).commit();
        }
        final MiAccountInfo account = new MiAccountInfo(sp.getLong("uid", 0), sp.getString("session", ""));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishLoginProcess(0, account);
            }
        });
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        // buyInfo is ignored and no pay screen is shown, unlike the Xiaomi SDK; the answer is
        // sPayCode as read at the call.
        final int code = sPayCode;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishPayProcess(code);
            }
        });
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onExit(10001); // the user confirms the exit
            }
        });
    }
}

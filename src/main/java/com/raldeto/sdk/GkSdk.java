/*
 * Login runs as a chain: channel.login reports to channelLoginListener, which either hands the
 * channel account to xzPlugin.login or passes it straight on; both paths end in gameLoginListener,
 * which stores realName and sends JSON to the page. onCreate and init store the activity, and init
 * also stores the listener, so init must run before login, pay or exit, whose results go to that
 * listener. init wires every channel and plugin callback. The agreement callback is the only place
 * xzPlugin.init runs, so the switch state that the other methods read is set from there. The
 * lifecycle methods forward to the channel with the stored activity.
 */
package com.raldeto.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.raldeto.sdk.listener.GkSdkListener;
import com.raldeto.util.LogUtil;
import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolAgreement;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.plugin.impl.xz.XzSdkSwitchPlugin;
import com.zaltaro.sdk.Constant;
import com.zaltaro.sdk.GKSdkManager;
import com.zaltaro.sdk.KeFuRequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shell's SDK: the page's calls go to the pool channel, or to the GK account the switch plugin binds the
 * channel account to, as the plugin's state says; results go back through GkSdkListener as JSON.
 */
public class GkSdk {
    // XzSdkSwitchPlugin states: 1 and 2, a channel login is still to be bound to a GK account; 3, it is bound
    private static final int NO_MUST_SWITCH = 1;
    private static final int MUST_SWITCH = 2;
    private static final int ALREADY_BIND = 3;

    /**
     * Created lazily by the first getInstance call and kept for the rest of the process.
     */
    private static GkSdk instance;
    private final PoolProxyChannel channel = PoolProxyChannel.getInstance();
    private final XzSdkSwitchPlugin xzPlugin = new XzSdkSwitchPlugin();
    private Activity activity;
    private GkSdkListener listener;
    /**
     * Set from info.getOther() on each successful login; null before the first one.
     */
    private String realName;

    public static GkSdk getInstance() {
        if (instance == null) {
            instance = new GkSdk();
        }
        return instance;
    }

    private final PoolLoginListener gameLoginListener = new PoolLoginListener() {
        @Override
        public void onLoginSuccess(PoolLoginInfo info) {
            realName = info.getOther();
            // toJson drops keys whose value is null, so fields the login info leaves null are
            // absent from the JSON.
            listener.onLoginSuccess(toJson("openId", info.getOpenID(), "token", info.getToken(), "timestamp",
                    info.getTimestamp(), "channel", info.getSdkSimpleName(), "custom", info.getCustom(),
                    "other", info.getOther()));
        }

        @Override
        public void onLoginFailed(String errorMsg) {
            listener.onLoginFailed(errorMsg);
        }
    };

    private final PoolLoginListener channelLoginListener = new PoolLoginListener() {
        @Override
        public void onLoginSuccess(PoolLoginInfo info) {
            int state = xzPlugin.getSwitchState();
            if (state == NO_MUST_SWITCH || state == MUST_SWITCH) {
                // States 1 and 2 send the channel openId and channel key to the plugin, which
                // reports its result to gameLoginListener.
                xzPlugin.login(activity, info.getOpenID(), getChannelKey(), "", gameLoginListener);
            } else {
                // Any other state, including ALREADY_BIND, passes the channel login on unchanged.
                gameLoginListener.onLoginSuccess(info);
            }
        }

        @Override
        public void onLoginFailed(String errorMsg) {
            gameLoginListener.onLoginFailed(errorMsg);
        }
    };

    private final PoolPayListener payListener = new PoolPayListener() {
        @Override
        public void onPaySuccess(String custom) {
            listener.onPaySuccess(toJson("custom", custom));
        }

        @Override
        public void onPayFailed(String custom, String errorMsg) {
            // A failed payment is only logged; the page receives no callback for it.
            LogUtil.info("pay failed: " + custom + " " + errorMsg);
        }
    };

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        channel.onCreate(activity);
    }

    public void init(final Activity activity, WebView webView, final GkSdkListener listener) {
        this.activity = activity;
        this.listener = listener;
        channel.setLoginListener(channelLoginListener);
        channel.setPayListener(payListener);
        // Only code 1 reaches the page as onExitSuccess; other codes are ignored.
        channel.setExitDialogListener((code, msg) -> {
            if (code == 1) {
                listener.onExitSuccess();
            }
        });
        xzPlugin.setLogoutListener(listener::onLogout);
        // a channel logout also drops the GK binding
        channel.setLogoutListener(xzPlugin.getPluginLogoutListener());
        GKSdkManager.setPayListener(listener::onPaySuccess);
        // The page's init result waits for the agreement: onInitSuccess only after AGREE, and the
        // switch plugin is initialised only in that branch.
        channel.agreementHandler(activity, (state, msg) -> {
            if (state == PoolAgreement.AgreementState.AGREE) {
                LogUtil.info("xz switch state: " + xzPlugin.init(activity));
                listener.onInitSuccess();
            } else {
                listener.onInitFailed(msg);
            }
        });
    }

    private boolean isBound() {
        return xzPlugin.getSwitchState() == ALREADY_BIND;
    }

    public void login() {
        if (isBound()) {
            // When bound, the plugin logs in with an empty openId instead of going through the
            // channel login first.
            xzPlugin.login(activity, "", getChannelKey(), "", gameLoginListener);
        } else {
            channel.login(activity, "");
        }
    }

    /** A GK account changes in its user center; a channel account logs out (onLogout) and the page logs in again. */
    public void switchAccount() {
        if (isBound()) {
            GKSdkManager.openUserCenter(activity);
        } else {
            channel.logout(activity);
        }
    }

    public void exit() {
        if (channel.hasExitDialog()) {
            channel.showExitDialog(activity);
        } else {
            // Without a channel exit dialog, the page is told at once through onExit.
            listener.onExit();
        }
    }

    /** {amount (yuan), productName, productDesc, custom, serverId, serverName, roleName} */
    public void pay(String payData) {
        try {
            JSONObject json = new JSONObject(payData);
            PoolPayInfo info = new PoolPayInfo();
            // optString gives "" for a missing key, so absent fields are sent as empty strings;
            // malformed JSON is only logged and nothing is paid.
            info.setAmount(json.optString("amount"));
            info.setProductName(json.optString("productName"));
            info.setProductDesc(json.optString("productDesc"));
            info.setCustom(json.optString("custom"));
            info.setServerID(json.optString("serverId"));
            info.setServerName(json.optString("serverName"));
            info.setRoleName(json.optString("roleName"));
            // Both routes end in payListener: here directly, and for the channel through the
            // listener set in init.
            if (isBound()) {
                xzPlugin.pay(activity, info, payListener);
            } else {
                channel.pay(activity, info);
            }
        } catch (JSONException e) {
            LogUtil.info("pay: " + e.getMessage());
        }
    }

    public void showAccountCenter() {
        if (isBound()) {
            GKSdkManager.openUserCenter(activity);
        } else if (channel.hasChannelCenter(activity)) {
            channel.openChannelCenter(activity);
        }
    }

    /** {callType ("1" enter game, "2" role created, "3" level up), serverId, serverName, roleId, roleName, roleLevel, roleCreateTime, moneyType} */
    public void submitRoleData(String roleData) {
        try {
            JSONObject json = new JSONObject(roleData);
            PoolRoleInfo info = new PoolRoleInfo();
            info.setCallType(json.optString("callType"));
            info.setServerID(json.optString("serverId"));
            info.setServerName(json.optString("serverName"));
            info.setRoleID(json.optString("roleId"));
            info.setRoleName(json.optString("roleName"));
            info.setRoleLevel(json.optString("roleLevel"));
            info.setRoleCTime(json.optString("roleCreateTime"));
            info.setMoneyType(json.optString("moneyType"));
            // The channel gets every submission; the GK role info is updated only while bound.
            channel.submitRoleData(activity, info);
            if (isBound()) {
                // the role the GK customer service page is opened for
                KeFuRequestParams params = new KeFuRequestParams();
                params.setServer_id(info.getServerID());
                params.setServer_name(info.getServerName());
                params.setPlayer_id(info.getRoleID());
                params.setPlayer_name(info.getRoleName());
                params.setChannel_name(getChannelKey());
                GKSdkManager.updateRoleInfo(params);
            }
        } catch (JSONException e) {
            LogUtil.info("submitRoleData: " + e.getMessage());
        }
    }

    /** The channels have no event tracking: the event is only logged. */
    public void trackEvent(String evtData) {
        LogUtil.info("trackEvent: " + evtData);
    }

    /**
     * Only these two names can return true; every other name is false.
     */
    public boolean hasFunc(String funcName) {
        if ("openAssistantCenter".equals(funcName)) {
            return isBound() && Constant.isShowKefu;
        }
        if ("showRealNameVerifyView".equals(funcName)) {
            return channel.hasRealNameVerifyView();
        }
        return false;
    }

    /** Only the GK customer service is there; every other function is answered "not supported" under its code. */
    public void callFunc(String funcName, Map params) {
        LogUtil.info("callFunc: " + funcName + " " + params);
        if ("openAssistantCenter".equals(funcName) && hasFunc(funcName)) {
            GKSdkManager.openCustomerService(activity);
            return;
        }
        String msg = funcName + " not supported";
        int code;
        // Known names get their own code and a JSON body: "showShareView" gives
        // onCallFuncResult(1104, {"code":-1,"msg":"showShareView not supported"}).
        switch (funcName) {
            case "queryWithProducts":
                code = 1000;
                break;
            case "showRealNameVerifyView":
                code = 1001;
                break;
            case "showShareView":
                code = 1104;
                break;
            case "showGoogleComment":
                code = 1106;
                break;
            case "createLinkingAccount":
                // not linked
                code = 1100;
                break;
            default:
                // Unlisted names, and openAssistantCenter while unavailable, get -1 with the plain
                // message rather than JSON.
                listener.onCallFuncResult(-1, msg);
                return;
        }
        listener.onCallFuncResult(code, toJson("code", -1, "msg", msg));
    }

    /** The pool server's real-name state ("other") of the last login. */
    public String verifyRealName() {
        return isBound() ? realName : channel.verifyRealName(activity);
    }

    public Map getInitMap() {
        Map<String, String> map = new HashMap<>();
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is stored as "".
        map.put("deviceId", deviceId == null ? "" : deviceId);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("sysVer", Build.VERSION.RELEASE);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Width by height in the current orientation, such as 1080x2340.
        map.put("resolution", dm.widthPixels + "x" + dm.heightPixels);
        return map;
    }

    public String getChannelKey() {
        // The same key is passed to the plugin logins and as the customer service channel name.
        return PoolSdkConfig.getConfigByKey("sdksimplename");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onStart() {
        channel.onStart(activity);
    }

    public void onPause() {
        channel.onPause(activity);
    }

    public void onResume() {
        channel.onResume(activity);
        // a GK payment left for the pay app is confirmed on return
        GKSdkManager.onResume(activity);
    }

    public void onNewIntent(Intent intent) {
        channel.onNewIntent(activity, intent);
    }

    public void onStop() {
        channel.onStop(activity);
    }

    public void onDestroy() {
        channel.onDestroy(activity);
    }

    public void onRestart() {
        channel.onRestart(activity);
    }

    /**
     * Takes key, value pairs: each key must be a String, and an odd count throws
     * ArrayIndexOutOfBoundsException, which the catch does not handle. A null value removes its
     * key, and a JSONException is logged while the pairs already put are kept. toJson("custom",
     * "abc") gives {"custom":"abc"}.
     */
    private static String toJson(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            LogUtil.info(e.getMessage());
        }
        return json.toString();
    }
}

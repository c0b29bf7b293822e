/*
 * Bridges a secondary login SDK (GKSdkManager) into the Pool SDK so that an account can be bound,
 * verified with the server and switched. init reads the client config, settles on a switch state
 * and, when switching is enabled, starts the SDK with mSdkListener. login and pay then drive that
 * SDK, and its events come back through onEventDispatch. A successful login stores the bound open
 * id in private preferences, then is checked by PoolLoginChecker before the game's login listener
 * is told. Account-change events clear that stored id and hand off to the channel's logout or
 * switch flow; init must run first, since preference access needs mCurrentActivity.
 */
package com.sybevio.app.sdk.plugin.impl.xz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaltaro.sdk.GKInnerSdk;
import com.zaltaro.sdk.GKSDKListener;
import com.zaltaro.sdk.GKSdkManager;
import com.zaltaro.sdk.MyWindowManager;
import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolLogoutListener;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.sybevio.app.sdk.plugin.PoolConfigUtils;
import com.sybevio.app.sdk.plugin.PoolPluginBase;
import com.sybevio.app.sdk.plugin.entity.PoolConfigParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the per-session state that all flows share: the current activity, the game's listeners,
 * and two switch states, one taken from config and one that also tracks whether an id is bound.
 */
public class XzSdkSwitchPlugin {

    /**
     * Replaced by init, login and pay; the preference reads use it without a null check, so one of
     * those calls must come first.
     */
    private Activity mCurrentActivity;

    /**
     * Value of xz_switch_state from the client config; mSwitchState goes back to it whenever the
     * stored binding is cleared.
     */
    private int mConfigSwitchState = 0;
    /**
     * Starts as the config value, becomes ALREADY_BIND once an open id is stored, and init's
     * failure paths set it to NO_SWITCH or INIT_FAIL.
     */
    private int mSwitchState = 0;

    /**
     * Passed through unchanged as the custom field of the login-check request.
     */
    private String mLoginCustom;

    private PoolLoginListener mLoginListener;
    private PoolPayListener mPayListener;
    private PoolLogoutListener mLogoutListener;

    //是否需要切换账号配置项
    private final int NO_SWITCH = 0;
    /**
     * Only config values above this one make an account change report logout straight to the game
     * instead of going through the channel.
     */
    private final int NO_MUST_SWITCH = 1;
    private final int MUST_SWITCH = 2;
    /**
     * Means a last-login open id is already stored in preferences.
     */
    private final int ALREADY_BIND = 3;
    /**
     * Returned by init when the config cannot be loaded.
     */
    private final int INIT_FAIL = -1;

    /**
     * Sent in the bind info of every login check; they stay empty unless init finds
     * xz_switch_state.
     */
    private String xzSdkSimpleName = "";
    private String xzSdkVersionCode = "";

    /**
     * Private preferences file holding the lastLoginOpenId string and the userInfo JSON.
     */
    private final String mBindUserInfoFileName = "sdk_xz_user_info";

    /**
     * Does nothing while no activity is held; otherwise it posts the toast to the UI thread
     * through runOnUiThread.
     */
    private void showToastMsg(final String msg) {
        if (mCurrentActivity != null) {
            mCurrentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mCurrentActivity, msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Handed out by getPluginLogoutListener; a logout reported here clears the stored binding,
     * which also resets mSwitchState to the config value, before the game's listener is told.
     */
    private final PoolLogoutListener mPluginLogoutListener = new PoolLogoutListener() {
        @Override
        public void onLogoutSuccess() {
            removeLastLoginData();
            if (mLogoutListener != null) {
                mLogoutListener.onLogoutSuccess();
            }
        }
    };

    /**
     * The single listener given to the SDK in init, login and pay, so every event from those calls
     * ends up in onEventDispatch.
     */
    private GKSDKListener mSdkListener = new GKSDKListener() {
        @Override
        public void eventReport(String categoryName, String actionName, long value) {
        }

        @Override
        public void onEventDispatch(int actionType, final Intent intent) {
            PoolPluginBase.pluginLog("onEventDispatch:" + actionType);
            // A login result without bind_open_id is not checked with the server; the user sees a
            // toast and the game's login listener is told the login failed.
            if (actionType == GKInnerSdk.LOGIN_ACTION_CODE) {
                try {
                    // token, timestamp and open_id go to the server check; bind_open_id is the id
                    // that gets stored as the last login.
                    String token = intent.getStringExtra("token");
                    String timestamp = intent.getStringExtra("timestamp");
                    String openId = intent.getStringExtra("open_id");
                    String bindOpenId = intent.getStringExtra("bind_open_id");
                    if(TextUtils.isEmpty(bindOpenId)){
                        showToastMsg("not bindOpenId");
                        if(mLoginListener != null){
                            mLoginListener.onLoginFailed("not bindOpenId");
                        }
                    }else{
                        // The check runs asynchronously, so the float window is created as soon as
                        // it starts, not after it succeeds.
                        loginCheck(openId, token, timestamp, bindOpenId);
                        MyWindowManager.createFloat(mCurrentActivity);
                    }

                } catch (Exception e) {
                    // A failure while reading the intent or starting the check is only logged, and
                    // the game's listener gets no result.
                    PoolSdkLog.logException(e);
                }
            } else if (actionType == GKInnerSdk.INIT_SUCCESS_CODE) {
                //初始化的回调

            } else if (actionType == GKInnerSdk.CHANGE_ACCOUNT_ACTION_CODE) {
                // Without a game logout listener nothing is cleared and only a toast is shown.
                if (mLogoutListener != null) {
                    // Drops the stored id, so the next login without a bind id passes "" to the
                    // SDK.
                    removeLastLoginData();
                    mSwitchState = mConfigSwitchState;
                    // Example: config 2 (MUST_SWITCH) sends logout straight to the game; config 1
                    // or 0 goes through handlerChannelSwitchAccount.
                    if (mConfigSwitchState > NO_MUST_SWITCH) {
                        if (mLogoutListener != null) {
                            mLogoutListener.onLogoutSuccess();
                        }
                    } else {
                        handlerChannelSwitchAccount();
                    }
                } else {
                    showToastMsg("logout listener not set");
                }
            }
        }
    };

    /**
     * Uses the channel's logout if it has one, else its account switch, else reports logout to the
     * game directly; any exception is only logged.
     */
    private void handlerChannelSwitchAccount() {
        try {
            if (hasChannelLogout()) {
                logout();
            } else if (hasSwitchAccount()) {
                switchAccount();
            } else {
                if (mLogoutListener != null) {
                    mLogoutListener.onLogoutSuccess();
                }
            }
        } catch (Exception e) {
            PoolSdkLog.logError("plugin switch account error:" + e.getMessage());
        }
    }

    private boolean hasChannelLogout() {
        return PoolProxyChannel.getInstance().hasLogout();
    }

    /**
     * The forwarding listener is registered before logout is called so the channel's result
     * reaches the game's logout listener.
     */
    private void logout() {
        PoolProxyChannel.getInstance().setLogoutListener(new PoolLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                if (mLogoutListener != null) {
                    mLogoutListener.onLogoutSuccess();
                }
            }
        });
        PoolProxyChannel.getInstance().logout(mCurrentActivity);
    }

    private boolean hasSwitchAccount() {
        return PoolProxyChannel.getInstance().hasSwitchAccount();
    }

    /**
     * A successful channel login starts a new login here, using the channel openID as bind id, the
     * configured sdksimplename, an empty custom value and the current login listener. A failure is
     * only logged, so the game is not told.
     */
    private void switchAccount() {
        PoolProxyChannel.getInstance().setLoginListener(new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo poolLoginInfo) {
                String bindSdk = PoolSdkConfig.getConfigByKey("sdksimplename");
                login(mCurrentActivity, poolLoginInfo.getOpenID(), bindSdk, "", mLoginListener);
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                PoolSdkLog.logError("xz_plugin switch account fail:" + errorMsg);
            }
        });
        PoolProxyChannel.getInstance().switchAccount(mCurrentActivity);
    }

    /**
     * Combines config keys with the SDK's token, timestamp and open id; the bind info carries the
     * bind id and the names read in init.
     */
    private void loginCheck(String openId, String token, String timestamp, String bindOpenId){
        PoolLoginInfo info = new PoolLoginInfo();
        info.setGameSimpleName(PoolSdkConfig.getConfigByKey("gamesimplename"));
        info.setSdkSimpleName(PoolSdkConfig.getConfigByKey("sdksimplename"));
        info.setSdkVersionCode(PoolSdkConfig.getConfigByKey("sdkversioncode"));
        info.setUserType(PoolSdkConfig.getConfigByKey("usertype"));
        info.setToken(token);
        info.setTimestamp(timestamp);
        info.setOpenId(openId);
        info.setCustom(mLoginCustom);
        JSONObject bindInfoJB = new JSONObject();
        try {
            bindInfoJB.put("bindOpenId" , bindOpenId);
            bindInfoJB.put("bindSdkSimpleName", xzSdkSimpleName);
            bindInfoJB.put("bindSdkVersionCode", xzSdkVersionCode);
            info.setBindInfo(bindInfoJB);
            // Runs only when the three puts succeed, and it stores the id before the server check,
            // so the id stays stored and mSwitchState stays ALREADY_BIND even if the check later
            // fails.
            setBindUserInfo(bindOpenId, openId ,token);
        } catch (JSONException e) {
            PoolSdkLog.logException(e);
        }
        // Forwards the server result to the game's login listener, or shows a toast when none is
        // set.
        PoolLoginChecker loginCheck = new PoolLoginChecker(info, new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo poolLoginInfo) {
                if(mLoginListener != null){
                    mLoginListener.onLoginSuccess(poolLoginInfo);
                }else{
                    showToastMsg("login listener not set");
                }
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                if(mLoginListener != null){
                    mLoginListener.onLoginFailed(errorMsg);
                }else{
                    showToastMsg("login listener not set");
                }
            }
        });
        loginCheck.startCheck();
    }

    /**
     * Returns the state the caller acts on: INIT_FAIL (-1) when config loading fails, NO_SWITCH
     * (0) when the key is absent or the JSON is bad, otherwise the config value or ALREADY_BIND.
     * Example: xz_switch_state 1 with a stored id starts the SDK and returns 3; xz_switch_state 0
     * returns 0 without starting it.
     */
    public int init(Activity activity) {
        PoolPluginBase.pluginLog("xz init");
        mCurrentActivity = activity;
        boolean isSuccess = PoolConfigUtils.getInstance().configInit();
        if (isSuccess) {
            PoolConfigParam poolConfigParam = PoolConfigUtils.getInstance().getPoolConfigParam();
            String clientConfig = poolConfigParam.getClientConfig();
            try {
                PoolPluginBase.pluginLog("clientConfig:" + clientConfig);
                JSONObject clientConfigJb = new JSONObject(clientConfig);
                boolean hasSwitchStateKey = clientConfigJb.has("xz_switch_state");
                PoolPluginBase.pluginLog("" + hasSwitchStateKey);
                if (hasSwitchStateKey) {
                    mConfigSwitchState = clientConfigJb.getInt("xz_switch_state");
                    mSwitchState = mConfigSwitchState;
                    xzSdkSimpleName = clientConfigJb.getString("xz_sdk_simple_name");
                    xzSdkVersionCode = clientConfigJb.getString("xz_sdk_version_code");
                    PoolPluginBase.pluginLog("xzSwitchState:" + mSwitchState);
                    // Only a positive config value starts the SDK; each of the four plugin_xz_*
                    // keys must be present, or the JSONException path returns NO_SWITCH.
                    if (mSwitchState > NO_SWITCH) {
                        boolean hasBindSdkOpenId = hasBindSdkOpenId();
                        PoolPluginBase.pluginLog("hasBindSdkOpenId:" + hasBindSdkOpenId);
                        if (hasBindSdkOpenId) {
                            mSwitchState = ALREADY_BIND;
                        }
                        PoolPluginBase.pluginLog("initSdk start");
                        String xzAppId = clientConfigJb.getString("plugin_xz_appId");
                        String xzAppClientKey = clientConfigJb.getString("plugin_xz_appKey");
                        String xzStyleName = clientConfigJb.getString("plugin_xz_styleName");
                        String xzKeFuId = clientConfigJb.getString("plugin_xz_kefuId");
                        initSdk(activity, xzAppId, xzAppClientKey, xzStyleName, xzKeFuId);
                        PoolPluginBase.pluginLog("initSdk finish");
                    }
                    PoolPluginBase.pluginLog("state return");
                    return mSwitchState;
                }
            } catch (JSONException e) {
                // If a key after xz_switch_state is missing, mConfigSwitchState keeps the value
                // already read while the method returns NO_SWITCH.
                PoolPluginBase.pluginLogError(e.getMessage());
            }
            PoolPluginBase.pluginLog("NO_SWITCH");
            mSwitchState = NO_SWITCH;
            return mSwitchState;
        } else {
            mSwitchState = INIT_FAIL;
            return mSwitchState;
        }
    }

    /**
     * A binding counts as present when lastLoginOpenId is non-empty.
     */
    private boolean hasBindSdkOpenId() {
        String sdkOpenId = mCurrentActivity.getSharedPreferences(mBindUserInfoFileName, Context.MODE_PRIVATE)
                .getString("lastLoginOpenId", "");
        PoolPluginBase.pluginLog("sdkOpenId:" + sdkOpenId);
        if (TextUtils.isEmpty(sdkOpenId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the object stored under the given id inside userInfo, as a string; null when
     * userInfo is empty, lacks that key or fails to parse.
     */
    public String getBindUserInfoBySdkOpenId(String sdkOpenId){
        String result = null;
        String userInfo = mCurrentActivity.getSharedPreferences(mBindUserInfoFileName, Context.MODE_PRIVATE).getString("userInfo", "");
        if(!TextUtils.isEmpty(userInfo)){
            try {
                JSONObject jsonObject = new JSONObject(userInfo);
                if(jsonObject.has(sdkOpenId)){
                    JSONObject currentOpenIdUserInfo = jsonObject.getJSONObject(sdkOpenId);
                    result = currentOpenIdUserInfo.toString();
                }
            } catch (JSONException e) {
                PoolSdkLog.logException(e);
            }
        }
        return result;
    }

    /**
     * Also resets mSwitchState to the config value; returns commit's result, which callers in this
     * class ignore.
     */
    private boolean removeLastLoginData() {
        SharedPreferences preferences = mCurrentActivity.getSharedPreferences(mBindUserInfoFileName, Context.MODE_PRIVATE);
        mSwitchState = mConfigSwitchState;
        return preferences.edit().remove("lastLoginOpenId").commit();
    }

    /**
     * Returns "" when no id has been stored.
     */
    private String getLastLoginSdkOpenId() {
        return mCurrentActivity.getSharedPreferences(mBindUserInfoFileName, Context.MODE_PRIVATE).getString("lastLoginOpenId", "");
    }

    /**
     * Writes only lastLoginOpenId, and nothing at all when no activity is held.
     */
    private void setBindUserInfo(String sdkOpenId, String xzOpenId, String xzToken){
        if(mCurrentActivity != null){
            SharedPreferences sharedPreferences = mCurrentActivity.getSharedPreferences(mBindUserInfoFileName, Context.MODE_PRIVATE);
            sharedPreferences.getString("userInfo", "");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("lastLoginOpenId", sdkOpenId);
                // commit writes synchronously, so a hasBindSdkOpenId call made right after sees
                // the new id.
                editor.commit();
                mSwitchState = ALREADY_BIND;
        }
    }


    public int getConfigSwitchState() {
        return mConfigSwitchState;
    }

    public int getSwitchState() {
        return mSwitchState;
    }

    /**
     * The SDK is started with mSdkListener, so its init event is routed to onEventDispatch.
     */
    private void initSdk(Activity activity, String xzAppId, String xzAppClientKey, String xzStyleName, String xzKeFuId) {
        PoolPluginBase.pluginLog("appId" + xzAppId);
        GKSdkManager.init(activity, xzAppId, xzAppClientKey, xzStyleName, xzKeFuId, mSdkListener);
    }

    public void setLogoutListener(PoolLogoutListener poolLogoutListener) {
        PoolPluginBase.pluginLog("setLogoutListener");
        mLogoutListener = poolLogoutListener;
    }

    public PoolLogoutListener getLogoutListener() {
        return mLogoutListener;
    }
    public PoolLogoutListener getPluginLogoutListener(){
        return mPluginLogoutListener;
    }

    /**
     * Replaces the stored listener and custom value, so results of an earlier pending login go to
     * the newest listener.
     */
    public void login(Activity activity, String bindOpenId, String bindSdk, String loginCustom, PoolLoginListener loginListener) {
        PoolPluginBase.pluginLog("xxxxx:login");
        mCurrentActivity = activity;
        mLoginCustom = loginCustom;
        mLoginListener = loginListener;
        if (TextUtils.isEmpty(bindOpenId)) {  //bindOpenId为空时，设置为上次登录成功的
            // An empty bind id falls back to the stored last-login id; if that is also empty, ""
            // is sent.
            bindOpenId = getLastLoginSdkOpenId();
        }
        PoolPluginBase.pluginLog("bindOpenId:" + bindOpenId);
        GKSdkManager.login(activity, TextUtils.isEmpty(bindOpenId) ? "" : bindOpenId, bindSdk, mSdkListener);
    }

    private void createCommonOrder(final Activity activity, final PoolPayInfo gamePayInfo) {
        String payUrl = PoolSdkConfig.getConfigByKey("payorderurl");
        String gameSimpleName = PoolSdkConfig.getConfigByKey("gamesimplename");
        String sdkSimpleName = PoolSdkConfig.getConfigByKey("sdksimplename");
        String sdkVersionCode = PoolSdkConfig.getConfigByKey("sdkversioncode");
        // Example: payorderurl P, game G, sdk S, version V give the URL "P/G/S/V".
        String createOrderUrl = String.format("%s/%s/%s/%s", payUrl, gameSimpleName, sdkSimpleName, sdkVersionCode);
        PoolPayCreateOrder createOrder = new PoolPayCreateOrder(gamePayInfo, "", createOrderUrl);
        createOrder.createOrder(activity, new PoolPayOrderListener() {
            @Override
            public void onCreateOrderSuccess(PoolPayOrderInfo commonOrderInfo) {
                String serverId = gamePayInfo.getServerID();
                String serverName = gamePayInfo.getServerName();
                String roleName = gamePayInfo.getRoleName();
                float amount = Float.parseFloat(gamePayInfo.getAmount());
                // The amount is scaled by ten and truncated: "6" gives 60 and "0.99" gives 9. A
                // non-numeric amount makes Float.parseFloat throw NumberFormatException inside
                // this callback.
                int coin = (int) (amount * 10);
                String orderId = commonOrderInfo.getQueryId();
                String productId = commonOrderInfo.getProductId();
                String productName = gamePayInfo.getProductName();
                GKSdkManager.pay(activity, serverId, serverName, roleName, coin, orderId, productId, productName, mSdkListener);
            }

            @Override
            public void onCreateOrderFailed(String errorMsg) {
                // The game hears of an order-creation failure only when a pay listener is set.
                if (mPayListener != null) {
                    mPayListener.onPayFailed(gamePayInfo.getCustom(), errorMsg);
                }
            }
        });
    }


    /**
     * Stores the activity and listener before the order is created, so callbacks from
     * createCommonOrder use them.
     */
    public void pay(Activity activity, PoolPayInfo gamePayInfo, PoolPayListener payListener) {
        mCurrentActivity = activity;
        mPayListener = payListener;
        createCommonOrder(activity, gamePayInfo);
    }
}

/*
 * Runs a game SDK session from startup to exit. initBefore shows a splash screen, settles the user
 * agreement and calls gameCheck, whose server data drives initAfter's chain of versionCheck,
 * noticeCheck and initSuccess. loginAfter then confirms the platform login, stores the uid and
 * token, loads system and menu data and runs the real-name step before it hands the login back.
 * Results reach the caller as NBResult codes: 100 and 102 during init, 101 on init failure, 200
 * and 201 for login, 302 and 303 for orders. One shared instance holds the init flags, the user,
 * server and role identity, the support-chat settings and the floating menu data, and the static
 * sContext Activity backs every dialog, string lookup and request. The calls must come in order:
 * init must finish before login, login must come before submitServerAndRole, and both a server and
 * a role must be set before pay.
 */
package com.belsano.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.NBServerRoleSubmitTypes;
import com.belsano.helper.NBWindowResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.PassportLeftPopItemData;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.progress.kaopiz.kprogresshud.KProgressHUD;
import com.belsano.ui.toast.ToastUtil;
import com.nbyanzhenjie.nohttp.Headers;
import com.nbyanzhenjie.nohttp.download.DownloadListener;
import com.nbyanzhenjie.nohttp.error.NetworkError;
import com.nbyanzhenjie.nohttp.error.ServerError;
import com.nbyanzhenjie.nohttp.error.StorageReadWriteError;
import com.nbyanzhenjie.nohttp.error.StorageSpaceNotEnoughError;
import com.nbyanzhenjie.nohttp.error.TimeoutError;
import com.nbyanzhenjie.nohttp.error.URLError;
import com.nbyanzhenjie.nohttp.error.UnKnownHostError;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private, with a private constructor, so an instance comes only from getInstance or from
 * the reset in clearSelfData(true).
 */
class NB  {

    private static final String TAG = "NB";

    /**
     * Shared instance. clearSelfData(true) replaces it with a new object, so a caller that kept an
     * older reference goes on reading the older object's fields.
     */
    private static NB sInstance = null;
    /**
     * Static, so it outlives the instance reset. initBefore fills it by casting the given Context,
     * so that Context must be an Activity or the cast throws ClassCastException.
     */
    private static Activity sContext = null;

    /**
     * Set to true only in initSuccess, after the version and notice checks. While it is false,
     * loginBefore refuses with 201; once it is true, initBefore returns 102 at once and does
     * nothing else.
     */
    private boolean isInitEnd = false;
    /**
     * Blocks a second order while one is in progress. pay sets it; it is cleared on order failure,
     * on the no-channel branch of payInterception, or through setPaying.
     */
    private boolean isPaying = false;
    /**
     * The data object from the last successful gameCheck. versionCheck and noticeCheck read it
     * without a null check, so initAfter must only run after gameCheck has succeeded.
     */
    private JSONObject mGameCheckData;
    private JSONObject mGameSysData;
    private Dialog mSplashDialog;
    /**
     * Counts gameCheck failures in a row against ConstNB.GAME_CHECK_MAX_FAILED_NUM. Only the
     * reconnect button resets it to zero.
     */
    private int mGameCheckFailedCount = 0;
    private boolean isShowAgreement = false;
    /**
     * Agreement version sent by the server as agr_ver. gameCheck compares it with the copy kept in
     * SharedPreferences by getProtocolVersion and setProtocolVersion.
     */
    private int protocolVersion = 1;
    private boolean isOpenOneLogin = false;
    /**
     * Filled by gameCheck. A non-empty stat_api_host also replaces ConstNB.EVENT_HOST for every
     * later event post.
     */
    private String eventHost;
    /**
     * Host used for the red-dot check. It is null until gameCheck succeeds, and checkRedMessage
     * falls back to ConstNB.API_HOST when it is empty.
     */
    private String rpHost;

    private String mPFid = "";
    /**
     * Platform uid from login. An empty value means logged out, and isLogined looks at this field
     * alone.
     */
    private String mPFUid = "";
    protected String mNBToken = "";
    private String mParentUrl = "";
    private String mNBExtra = "";
    private String mCPUid = "";
    private String mServerId = "";
    private String mServerName = "";
    private String mRoleId = "";
    private String mRoleName = "";
    private String mRoleLevel = "";
    private String mRoleCreateTime = "";
    /**
     * Order id and data object from the last order creation in pay; payInterception reads both to
     * decide how the payment goes on.
     */
    private String sdkOrderId = "";
    private JSONObject sdkPayInfo = null;
    private String kfAppKey = "";
    private String kfUrl = "";
    private String kfRobotId = "";
    private String kfRobotTid = "";
    private String kfSessionOpt = "";
    private String kfSessionId = "";

    private String popImageUrl;
    private String popImageTranslucentUrl;
    private String popGifImageUrl;
    /**
     * Menu entries built by sidebarDataParsing. logout and exit clear the list when the floating
     * menu is enabled.
     */
    private List<PassportLeftPopItemData> popListData = new ArrayList<>();

    /**
     * Interval in milliseconds for the online event; the default is 2 × 60 × 1000 = 120000.
     * gameCheck replaces it with onln_invl seconds × 1000, so 300 becomes 300000.
     */
    private long onlineInterval = 1000 * 60 * 2;
    /**
     * Seconds until the next red-dot check, taken from the server field ts. A value of 0 or less
     * makes startRedMessageCheckTimer stop the polling.
     */
    private long redPointCheckTime = 0;

    /**
     * Real-name modes from the real_auth fields: 1 shows an optional dialog, 2 shows a mandatory
     * one, and any other value skips the dialog.
     */
    private int mLoginCertification = 0;
    private int mPayCertification = 0;
    private String mRealAuthTips = "";
    /**
     * Index and close=ok URL of the kefu entry in the side menu, both set in sidebarDataParsing.
     */
    private int sysKfPosition;
    private String sysKfUrl;

    /**
     * The timer and task that fire gameOnlineEvent. stopGameOnlineTimer always cancels and nulls
     * both together.
     */
    private Timer mGameOnlineTimer = null;
    private TimerTask mGameOnlineTimerTask = null;
    private String pageHost;

    /**
     * Callback of the latest loginAfter or pay call. authenticationPay passes it to
     * payInterception when no real-name dialog is needed.
     */
    private NBResult belsanoResult = null;

    private NB(){}

    protected static NB getInstance()
    {
        // Every call takes the NB.class lock, so only one instance is created at a time.
        // clearSelfData(true) can still swap it for a new one later.
        synchronized(NB.class) {
            if (sInstance == null) {
                synchronized(NB.class){
                    if (sInstance == null) {
                        sInstance = new NB();
                    }
                }
            }
            return sInstance;
        }
    }

    protected void initBefore(final Context context, final NBResult belsanoResult)
    {
        // A repeat call after init has finished answers 102, the same code gameCheck sends, and
        // touches neither the splash nor the network.
        if(isInitEnd){
            NBUtils.log(TAG, "!!!重复初始化，什么也不做，直接返回!!!");
            belsanoResult.onResult(102, NBResult.DEFAULT_RESULT);
            return;
        }

        sContext = (Activity) context;

        // 检查游戏ID和游戏KEY配置信息
        if(!NBUtils.isAllStringsNotEmpty(ConstNB.GAME_ID, ConstNB.GAME_KEY)) {
            // Reached when the game id or key is empty. Code 101 with a localized reason ends init
            // before any splash, HTTP set-up or agreement step.
            Map<String, String> failedResult = new HashMap<>();
            failedResult.put("reason", sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_android_manifest_failed")));
            belsanoResult.onResult(101, failedResult);
            return;
        }

        // 修改字节跳动标记
        if (!ConstSDK.TOUTIAO_APP_ID.equals("") && !ConstSDK.TOUTIAO_APP_ID.equals("0")) {
            // Any app id other than "" or "0" switches the platform key to "toutiao"; an id of "0"
            // keeps the default key.
            ConstSDK.PF_KEY_TO_BELSANO = "toutiao";
        }

        // 显示闪屏
        showSplashScreen();
        //显示加载对话框
        NBLoading.getInstance().init(sContext,"Loading...");
        //初始化http队列
        NBHTTP.getInstance().init(sContext);

        // 获取用户协议的状态
        boolean isAgreeAgreement = NBAG.getInstance().isAgreeAgreement(sContext);
        // Device identifiers are gathered and MiCommplatform is told of consent only after the
        // agreement is accepted, and gameCheck starts only after both steps.
        if (isAgreeAgreement) {
            initParams();
            MiCommplatform.getInstance().onUserAgreed(context);
            gameCheck(belsanoResult);
        } else {
            // 显示用户协议对话框
            NBAG.getInstance().showAgreement(sContext, new NBAG.onLister() {
                @Override
                public void refuseCallback() {
                    // Refusing only records the refusal: no result code is sent, so init stays
                    // pending with the splash still showing.
                    NBAG.getInstance().setAgreeAgreement(sContext, false);
                }

                @Override
                public void agreeCallback() {
                    // secureInit runs before initParams reads the device identifiers, in the same
                    // order as the path where consent was given earlier.
                    BELSANOApplication.secureInit(sContext);
                    MiCommplatform.getInstance().onUserAgreed(context);
                    initParams();
                    gameCheck(belsanoResult);
                }
            });
        }
    }

    /**
     * Copies the device identifiers and user agent into ConstSDK statics for later use. Both
     * callers in initBefore run it only after the agreement is accepted.
     */
    private void initParams()
    {
        ConstSDK.IMEI_1 = NBUtils.getImei1(sContext);
        ConstSDK.IMEI_2 = NBUtils.getImei2(sContext);
        ConstSDK.MEID = NBUtils.getMeid(sContext);
        ConstSDK.MAC_ID = NBUtils.getMAC(sContext);
        ConstSDK.ANDROID_ID = NBUtils.getAndroidId(sContext);
        ConstSDK.UUID = NBUtils.getUUID();
        ConstSDK.UDID = NBUtils.getSPUuid(sContext);
        ConstSDK.UA = NBUtils.getUa(sContext);
    }

    /**
     * Meant to be called after code 102 arrives. It closes the splash, starts the online timer,
     * and then the version and notice checks, which end in initSuccess and code 100.
     */
    protected void initAfter(final NBResult belsanoResult)
    {
        NBUtils.log(TAG, "initAfter开始");

        //SDK初始化完成之后，如果闪屏存在，需要关闭闪屏。
        if (mSplashDialog != null && mSplashDialog.isShowing()) {
            NBUtils.log(TAG, "闪屏关闭");
            // The splash may also be closed by gameCheck's delayed timer; the isShowing check lets
            // whichever runs second do nothing.
            mSplashDialog.dismiss();
        }

        // 启动游戏在线时长事件定时器
        startGameOnlineTimer();

        // 版本更新检测
        versionCheck(belsanoResult);
    }

    protected void loginBefore(final NBResult belsanoResult)
    {
        NBUtils.log(TAG, "loginBefore开始");

        // Before init finishes, the user sees a toast and gets 201. Otherwise 202 tells the caller
        // it may start the platform login and then call loginAfter.
        if(!isInitEnd) {
            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_init_err")));
            belsanoResult.onResult(201, NBResult.DEFAULT_RESULT);
            return;
        }
        belsanoResult.onResult(202, NBResult.DEFAULT_RESULT);
    }

    /**
     * Sends the platform login parameters to the login API. A successful reply sets mPFUid,
     * mNBToken and mNBExtra, and code 200 reaches the caller only after the real-name step is
     * done.
     */
    protected void loginAfter(final Map<String, String> pf_params, final NBResult belsanoResult)
    {
        NBUtils.log(TAG, "loginAfter开始:"+pf_params.toString());
        this.belsanoResult = belsanoResult;

        String url = ConstNB.API_HOST + ConstNB.API_USER_LOGIN;

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(pf_params);

        NBHTTPResult callback = new NBHTTPResult(){
            @Override
            public void onSuccess(JSONObject result) {
                NBLoading.getInstance().hide();

                NBUtils.log(TAG, "登录确认:Success");

                // A reply without a data object is treated as a failure, which hides the loading
                // view and answers 201.
                JSONObject jsonData = result.optJSONObject("data");
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }

                String msg = jsonData.optString("msg");
                int server = jsonData.optInt("server");

                // A non-zero server flag shows its message, or a default one, in a dialog whose
                // buttons do nothing, and no result code is sent on this path.
                if(server != 0) {
                    if(msg.equals("")) msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_server_err"));
                    new PromptDialog(sContext).setPromptText(msg).
                            setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_ok"))).
                            setViewWidth(290).
                            setDialogClickListener(new PromptDialog.onLister() {
                                @Override
                                public void liftBtnCallback() {
                                }

                                @Override
                                public void rightBtnCallback() {
                                }
                            }).show();
                    return;
                } else if(msg.length() > 0) {
                    ToastUtil.showShortToastCenter(msg);
                }

                mPFUid = jsonData.optString("uid");
                mNBToken = jsonData.optString("token");
                mNBExtra = jsonData.optString("extra");

                // A reply that succeeded over HTTP still counts as a failed login (201) if either
                // the uid or the token is empty.
                if(mPFUid == null || mPFUid.equals("") || mNBToken == null || mNBToken.equals("")) {
                    ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_login_failed")));

                    NBUtils.log(TAG, "登录确认:Failed:"+result.toString());
                    belsanoResult.onResult(201, NBResult.DEFAULT_RESULT);
                    return;
                }

                // 登录完成事件打点
                loginFinish();

                // 系统信息取得
                Sys(true);

                // loginFinish and Sys(true) have already been sent by this point. The 200 result
                // comes from the real-name window's onDismiss, which is called at once when
                // real_auth is neither 1 nor 2.
                setRealAuthTips(jsonData.optString("ra_tips"));
                setLoginCertification(jsonData.optInt("real_auth"));
                authenticationLogin(new NBWindowResult() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // 验证实名制后做登录拦截
                        loginInterception(belsanoResult);
                    }
                });
            }

            @Override
            public void onFailed(JSONObject result){
                // Any HTTP failure, or a reply without data, lands here and answers 201.
                NBLoading.getInstance().hide();

                NBUtils.log(TAG, "登录确认:Failed:"+result.toString());
                belsanoResult.onResult(201, NBResult.DEFAULT_RESULT);
            }
        };

        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    /**
     * Builds the login result from the stored fields, so extra may be an empty string; the code is
     * always 200.
     */
    private void loginInterception(NBResult belsanoResult)
    {
        Map<String, String> loginResult = new HashMap<>();
        loginResult.put("uid", mPFUid);
        loginResult.put("token", mNBToken);
        loginResult.put("extra", mNBExtra);

        belsanoResult.onResult(200, loginResult);
    }

    /**
     * Loads the system data with the current uid and token. isJustLogin true builds the side menu,
     * while false, from a float-view click, only refreshes the red points. It does nothing when
     * logged out.
     */
    private void Sys(final boolean isJustLogin) {

        if(!isLogined()) {
            NBUtils.log(TAG, "!!!Sys:未正确执行login事件!!!");
            return;
        }

        // 取得游戏系统参数
        String url = ConstNB.API_HOST + ConstNB.API_SYS;

        final Map<String, String> params = new HashMap<>();
        params.put("uid", mPFUid);
        params.put("token", mNBToken);
        params.put("game_id", ConstNB.GAME_ID);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {

                // Without a data object the reply goes to onFailed, which only logs, so the pop
                // image URLs keep their earlier values.
                mGameSysData = result.optJSONObject("data");
                if (mGameSysData == null) {
                    onFailed(result);
                    return;
                }

                // getJSONArray throws if sidebar is missing. The catch keeps the image URLs
                // already set, but no menu is built or refreshed.
                try {
                    popImageUrl = mGameSysData.optString("pop_tl_nomal");

                    popImageTranslucentUrl = mGameSysData.optString("pop_tl");

                    popGifImageUrl  = mGameSysData.optString("pop_blink");

                    // 侧滑菜单信息加载
                    sidebarDataParsing(isJustLogin, mGameSysData.getJSONArray("sidebar"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NBUtils.log(TAG, "Sys:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "Sys:Failed:"+result.toString());
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    protected void submitServerAndRole(final NBServerRoleSubmitTypes submitType, final Map<String, String> info) {

        // Returns silently when not logged in, so server and role data sent before login is
        // dropped.
        if(!isLogined()) {
            NBUtils.log(TAG, "!!!server:未正确执行login事件!!!");
            return;
        }

        String cpUid = info.get("cpUid");
        String serverId = info.get("serverId");
        String serverName = info.get("serverName");
        String roleId = info.get("roleId");
        String roleName = info.get("roleName");
        String roleLevel = info.get("roleLevel");
        String roleCreateTime = info.get("roleCreateTime");

        // Only non-empty values overwrite the stored ones, so a map holding just roleLevel "12"
        // updates the level and keeps the earlier server and role.
        if(cpUid != null && !cpUid.equals("")) mCPUid = cpUid;
        if(serverId != null && !serverId.equals("")) mServerId = serverId;
        if(serverName != null && !serverName.equals("")) mServerName = serverName;
        if(roleId != null && !roleId.equals("")) mRoleId = roleId;
        if(roleName != null && !roleName.equals("")) mRoleName = roleName;
        if(roleLevel != null && !roleLevel.equals("")) mRoleLevel = roleLevel;
        if(roleCreateTime != null && !roleCreateTime.equals("")) mRoleCreateTime = roleCreateTime;

        // 打点
        submitServerAndRoleEvent(submitType);
    }

    /**
     * Posts the full stored server and role set each time, tagged with the submit type's name; the
     * outcome is only logged.
     */
    private void submitServerAndRoleEvent(final NBServerRoleSubmitTypes submitType) {
        NBUtils.log(TAG, "ServerAndRole事件");

        String url = ConstNB.EVENT_HOST + ConstNB.EVENT_SERVER_ROLE_URI;

        HashMap<String, String> params = new HashMap<>();
        params.put("submit_type", submitType.getName());
        params.put("server_id", mServerId);
        params.put("server_name", mServerName);
        params.put("role_id", mRoleId);
        params.put("role_name", mRoleName);
        params.put("role_level", mRoleLevel);
        params.put("role_time", mRoleCreateTime);
        params.put("pf_uid", mPFUid);
        params.put("cp_uid", mCPUid);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "ServerAndRole事件:"+submitType.getName()+":Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "ServerAndRole事件:"+submitType.getName()+":Failed:"+result.toString());

            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    /**
     * Creates an order on the server, then runs the pay real-name step, then hands over to
     * payInterception. The callback is stored for authenticationPay.
     */
    protected void pay(final NBPayInfo payInfo, final NBResult belsanoResult)
    {
        NBUtils.log(TAG, "创建订单中，请稍等...");
        this.belsanoResult = belsanoResult;

        // Without a login or without both a server id and a role id, it returns without calling
        // belsanoResult.
        if(!isLogined() || !isServerAndRole()) {
            NBUtils.log(TAG, "!!!支付前需要先登录帐号并选择Server和Role!!!");
            return;
        }

        // While an order is in progress, later calls return at once with no callback, and the flag
        // is set before the request goes out.
        if(isPaying) {
            NBUtils.log(TAG, "!!!已有支付请求正在进行，什么也不做，直接返回!!!");
            return;
        }
        isPaying = true;

        String url = ConstNB.API_HOST + ConstNB.API_PAY_ORDER;

        HashMap<String, String> params = new HashMap<>();
        params.put("cp_order_id", payInfo.getCpOrderId());
        // Appending "" turns the amount into its string form for the form parameters.
        params.put("order_amount", payInfo.getOrderAmount()+"");
        params.put("goods_id", payInfo.getGoodsId());
        params.put("goods_name", payInfo.getGoodsName());
        params.put("cp_extra", payInfo.getCpExtra());
        params.put("sdk_extra", payInfo.getSdkExtra());
        params.put("server_id", mServerId);
        params.put("role_id", mRoleId);
        params.put("pf_uid", mPFUid);
        params.put("cp_uid", mCPUid);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {

                NBLoading.getInstance().hide();

                sdkPayInfo = result.optJSONObject("data");
                // A missing data object or an empty sdk_order_id sends the reply to onFailed,
                // which answers 303.
                sdkOrderId = sdkPayInfo == null ? "" : sdkPayInfo.optString("sdk_order_id");
                if (sdkOrderId == null || sdkOrderId.equals("")) {
                    NBUtils.log(TAG, "创建订单出错:"+result.toString());
                    onFailed(result);
                    return;
                }

                NBUtils.log(TAG, "创建订单成功:"+result.toString());

                // The order reply carries its own real_auth and ra_tips, separate from the values
                // set at login.
                setRealAuthTips(sdkPayInfo.optString("ra_tips"));
                setPayCertification(sdkPayInfo.optInt("real_auth"));
                authenticationPay(payInfo, new NBWindowResult() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        // 验证实名制后做支付拦截
                        payInterception(belsanoResult, payInfo);
                    }
                });

            }

            @Override
            public void onFailed(JSONObject result) {
                NBLoading.getInstance().hide();

                NBUtils.log(TAG, "创建订单失败:"+result.toString());

                // Clears isPaying so the next pay call can go ahead, and shows the server's msg as
                // a toast, which may be empty.
                belsanoResult.onResult(303, NBResult.DEFAULT_RESULT);
                isPaying = false;
                ToastUtil.showShortToastCenter(result.optString("msg"));
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    protected void payInterception(NBResult belsanoResult, NBPayInfo payInfo)
    {
        // An empty pay array means no payment channel: the order fields go back with 302 and
        // isPaying is cleared. Otherwise NBPay takes over, and isPaying stays true until setPaying
        // clears it.
        if(sdkPayInfo.optJSONArray("pay").length() == 0) {
            // 没有支付渠道数据，直接返回订单信息

            Map<String, String> payData = new HashMap<>();
            payData.put("sdkOrderId", sdkOrderId);
            payData.put("sdkOrderAmount", sdkPayInfo.optString("sdk_order_amount"));
            payData.put("sdkGoodsId", sdkPayInfo.optString("pf_goods_id"));
            belsanoResult.onResult(302, payData);
            isPaying = false;
            return;
        }

        // 接下来取到支付方式并发起支付请求...
        new NBPay(sContext, payInfo, sdkPayInfo, belsanoResult).start();
    }

    protected void logout()
    {
        NBUtils.log(TAG, "注销帐号事件");

        // Does nothing when logged out. logoutEvent runs before clearSelfData because it reads
        // mPFUid and mCPUid while building its parameters.
        if(!isLogined()) {
            NBUtils.log(TAG, "!!!logout:未正确执行login事件!!!");
            return;
        }

        // 注销帐号事件
        logoutEvent();

        // 自有数据清空
        clearSelfData(false);

        // 清空侧滑菜单及必要的创建控件销毁
        if (ConstSDK.IS_OPEN_POP) {
            // With the floating menu enabled, clears its entries and closes both the side pop and
            // the float view, which the next login builds again.
            if(popListData != null) popListData.clear();
            PassportLeftPop.getInstance().close();
            NBFloatView.getInstance(sContext).close();
        }
    }

    /**
     * Posts the logout event with the platform and game uids; the outcome is only logged.
     */
    private void logoutEvent()
    {
        NBUtils.log(TAG, "注销帐号事件");

        String url = ConstNB.EVENT_HOST + ConstNB.EVENT_USER_LOGOUT_URI;

        HashMap<String, String> params = new HashMap<>();
        params.put("pf_uid", mPFUid);
        params.put("cp_uid", mCPUid);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "注销帐号事件:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "注销帐号事件:Failed:"+result.toString());
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    /**
     * Only tears down the floating menu UI. Login data, the online timer and the instance stay as
     * they are.
     */
    protected void exit() {
        NBUtils.log(TAG, "退出游戏事件");

        // 清空侧滑菜单及必要的创建控件销毁
        if (ConstSDK.IS_OPEN_POP) {
            if(popListData != null) popListData.clear();
            PassportLeftPop.getInstance().close();
            NBFloatView.getInstance(sContext).close();
        }
    }

    //生命周期
    protected void onStart()
    {
        NBUtils.log(TAG, "生命周期：onStart");
    }

    protected void onRestart()
    {
        NBUtils.log(TAG, "生命周期：onRestart");
    }

    protected void onPause()
    {
        NBUtils.log(TAG, "生命周期：onPause");

        // Hides the float view and sets the side pop's animation style to 0 before update, while
        // the page is in the background.
        if (ConstSDK.IS_OPEN_POP && isLogined()) {
            NBFloatView.getInstance(sContext).hide();
            PassportLeftPop.getInstance().setAnimationStyle(0);
            PassportLeftPop.getInstance().update();
        }
    }

    protected void onResume()
    {
        NBUtils.log(TAG, "生命周期：onResume");

        // Shows the float view again only if the side pop is not open, and restores the fade
        // animation style 200 ms later.
        if (ConstSDK.IS_OPEN_POP && isLogined()) {
            if (!PassportLeftPop.getInstance().isLiftPopShow) {
                NBFloatView.getInstance(sContext).display();

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        PassportLeftPop.getInstance().setAnimationStyle(GetResourceIDUtils.getResourceId(sContext, "style", "AnimationLeftFade"));
                        PassportLeftPop.getInstance().update();
                    }
                }, 200);
            }
        }
    }

    protected void onStop()
    {
        NBUtils.log(TAG, "生命周期：onStop");
    }

    protected void onDestroy()
    {
        NBUtils.log(TAG, "生命周期：onDestroy");

        // clearSelfData(true) stops the online timer and replaces the shared instance. The float
        // view is then closed through the static sContext, which the reset keeps.
        clearSelfData(true);

        if (ConstSDK.IS_OPEN_POP) {
            NBFloatView.getInstance(sContext).close();
        }
    }

    protected void finish()
    {
        NBUtils.log(TAG, "生命周期及相关：finish");

        // Does the same teardown as onDestroy: it resets the instance and closes the float view.
        clearSelfData(true);

        if (ConstSDK.IS_OPEN_POP) {
            NBFloatView.getInstance(sContext).close();
        }
    }

    protected void onNewIntent(Intent intent)
    {
        NBUtils.log(TAG, "生命周期及相关：onNewIntent");
    }

    protected void onAttachedToWindow()
    {
        NBUtils.log(TAG, "生命周期及相关：onAttachedToWindow");
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        NBUtils.log(TAG, "生命周期及相关：onActivityResult");
    }

    protected void onConfigurationChanged(Configuration newConfig)
    {
        NBUtils.log(TAG, "生命周期及相关：onConfigurationChanged");
    }

    protected void onWindowFocusChanged(boolean hasFocus)
    {
        NBUtils.log(TAG, "生命周期及相关：onWindowFocusChanged");
    }

    protected void onSaveInstanceState(Bundle outState)
    {
        NBUtils.log(TAG, "生命周期及相关：onSaveInstanceState");
    }

    protected void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        NBUtils.log(TAG, "生命周期及相关：onRequestPermissionsResult");
    }

    protected void adRecord(String eventType, String rid, String ecpm)
    {
        // Posts an ad event with its type, rid and ecpm values; it checks neither init nor login.
        NBUtils.log(TAG, "广告事件");

        String url = ConstNB.EVENT_HOST + ConstNB.AD_IAA;

        HashMap<String, String> params = new HashMap<>();
        params.put("event_type", eventType);
        params.put("rid", rid);
        params.put("ecpm", ecpm);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "广告事件:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "广告事件:Failed:"+result.toString());
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    /**
     * Sends only the common request parameters. On success it stores the game settings and ends
     * with code 102; on failure it retries or reports 101.
     */
    private void gameCheck(final NBResult belsanoResult)
    {
        String url = ConstNB.API_HOST + ConstNB.API_GAME_CHECK;

        HashMap<String, String> params = new HashMap<>();

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {

            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "游戏启动检查:Success");

                mGameCheckData = result.optJSONObject("data");
                if (mGameCheckData == null) {
                    onFailed(result);
                    return;
                }

                mPFid = mGameCheckData.optString("pfid");
                // onelogin counts as on only for the exact string "1".
                isOpenOneLogin = mGameCheckData.optString("onelogin").equals("1");
                setParentUrl(mGameCheckData.optString("parent_url"));
                JSONObject kfJson = mGameCheckData.optJSONObject("kefu");
                // onln_invl is in seconds; a missing value gives 0 × 1000 = 0, and
                // startGameOnlineTimer then uses two minutes.
                onlineInterval = mGameCheckData.optLong("onln_invl") * 1000;

                eventHost = mGameCheckData.optString("stat_api_host");
                if(!eventHost.equals("")) ConstNB.EVENT_HOST = eventHost;
                rpHost = mGameCheckData.optString("rp_host");
                pageHost = mGameCheckData.optString("pagehost");

                // The kefu block is optional; without it the support fields keep their empty
                // defaults.
                if(kfJson != null) {
                    kfAppKey = kfJson.optString("appkey");
                    kfRobotId = kfJson.optString("robot_id");
                    kfRobotTid = kfJson.optString("robot_tid");
                    kfSessionOpt = kfJson.optString("session_opt");
                    kfSessionId = kfJson.optString("session_id");
                    kfUrl = kfJson.optString("url");
                    ConstSDK.KEFU_QQ = kfJson.optString("qq");
                    ConstSDK.IS_OPEN_WX_KF = kfJson.optString("kf_type").equals("wx");
                }

                /**
                 * 闪屏的显示和关闭需要通过一个timer来延时执行
                 */
                Timer timer = new Timer();
                // Closes the splash after ConstSDK.SPLASH_DELAY_TIME ms even if initAfter has not
                // been called yet.
                timer.schedule(new TimerTask() {
                    public void run() {
                        //SDK初始化完成之后，如果闪屏存在，需要关闭闪屏。
                        if (mSplashDialog != null && mSplashDialog.isShowing()) {
                            NBUtils.log(TAG, "闪屏延时自动关闭");
                            mSplashDialog.dismiss();
                        }
                    }
                }, ConstSDK.SPLASH_DELAY_TIME );

                // 用户协议版本相关
                isShowAgreement = mGameCheckData.optString("agreement").equals("1");
                // With a stored version of 1 and agreement "1", an agr_ver of 2 shows the dialog
                // again while 1 does not. The new version is saved straight after, before the user
                // answers, so each version forces the dialog once.
                protocolVersion = mGameCheckData.optInt("agr_ver");
                if(protocolVersion > getProtocolVersion() && isShowAgreement) {
                    // 版本新时强制弹出一次
                    NBAG.getInstance().setAgreeAgreement(sContext, false);

                    // 再次显示用户协议对话框
                    NBAG.getInstance().showAgreement(sContext, new NBAG.onLister() {
                        @Override
                        public void refuseCallback() {
                        }

                        @Override
                        public void agreeCallback() {
                            // After a forced re-show, the start event and code 102 wait for
                            // agreement; refusing sends nothing.
                            deviceStartEvent();
                            belsanoResult.onResult(102, NBResult.DEFAULT_RESULT);
                        }
                    });
                } else {
                    deviceStartEvent();
                    belsanoResult.onResult(102, NBResult.DEFAULT_RESULT);
                }

                // 协议版本号保存
                setProtocolVersion(protocolVersion);
            }

            @Override
            public void onFailed(JSONObject result){
                NBUtils.log(TAG, "游戏启动检查:Failed:"+result.toString());
                // Failures below the limit retry at once. If the limit were N, failures 1 to N-1
                // retry, and failure N reports 101 and shows a reconnect dialog.
                mGameCheckFailedCount++;
                if(mGameCheckFailedCount >= ConstNB.GAME_CHECK_MAX_FAILED_NUM) {
                    //SDK初始化完成，如果闪屏存在，需要关闭闪屏。
                    if (mSplashDialog != null && mSplashDialog.isShowing())
                        mSplashDialog.dismiss();

                    Map<String, String> failedResult = new HashMap<>();
                    // The reason joins a localized prefix, the reply's code, a slash and its msg,
                    // for example prefix + "500/err".
                    failedResult.put("reason", sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_game_check_failed")) + result.optInt("code") + "/" + result.optString("msg"));
                    belsanoResult.onResult(101, failedResult);

                    new PromptDialog(sContext).setTitleText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_network_anomalies"))).
                            setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_network_exception_warning"))).
                            setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_network_reconnection"))).
                            setViewWidth(290).
                            setDialogClickListener(new PromptDialog.onLister() {
                                @Override
                                public void liftBtnCallback() {
                                }

                                @Override
                                public void rightBtnCallback() {
                                    // The reconnect button starts a new run of N attempts.
                                    mGameCheckFailedCount = 0;
                                    gameCheck(belsanoResult);
                                }
                            }).show();
                } else{
                    gameCheck(belsanoResult);
                }
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    // 版本更新检测
     private void versionCheck(final NBResult belsanoResult) {

        // mGameCheckData must come from a successful gameCheck. Without version_info, the flow
        // goes straight on to the notice check.
        JSONObject versionInfo = mGameCheckData.optJSONObject("version_info");
        if(versionInfo == null) {
            noticeCheck(belsanoResult);
            return;
        }
        final String currVersion =  NBUtils.getVersion(sContext);
        final String minVersion = versionInfo.optString("min_ver");
        final String newestVersion = versionInfo.optString("version");
        // The server sends line breaks as a literal backslash followed by n, and this turns them
        // into real newlines.
        final String versionIntro = versionInfo.optString("intro").replace("\\n", "\n");
        // up_method 1 downloads and installs the package; any other value, 0 by default, opens the
        // URL in a browser.
        final int upMethod = versionInfo.optInt("up_method", 0);// 0:浏览器，1:安装包
        final String url = versionInfo.optString("url");
        // When compareVersion(minVersion, currVersion) is positive, the dialog has only the update
        // button and neither button goes on to noticeCheck, so init does not finish on this path.
        if (NBUtils.compareVersion(minVersion, currVersion) > 0)
        {
            new PromptDialog(sContext).setTitleText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_version_update"))).
                    setPromptText("" + versionIntro).
                    setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_now_update"))).
                    setViewWidth(290).
                    setDialogClickListener(new PromptDialog.onLister() {
                        @Override
                        public void liftBtnCallback() {

                        }

                        @Override
                        public void rightBtnCallback() {
                            if(upMethod == 1) {
                                startDownloadAndUpdate(url, newestVersion);
                            } else {
                                NBUtils.jumpUrl(sContext, url, sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_version_update_failed")));
                            }
                        }
                    }).show();
        } else if(NBUtils.compareVersion(newestVersion, currVersion) > 0) {
            // In the optional update, skipping or choosing the browser goes on to noticeCheck. The
            // package path instead ends in startDownloadAndUpdate, which finishes the Activity and
            // exits once the install is opened.
            new PromptDialog(sContext).setTitleText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_version_update"))).
                    setPromptText("" + versionIntro).
                    setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_skip_update"))).
                    setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_now_update"))).
                    setViewWidth(290).
                    setDialogClickListener(new PromptDialog.onLister() {
                        @Override
                        public void liftBtnCallback() {
                            noticeCheck(belsanoResult);
                        }

                        @Override
                        public void rightBtnCallback() {
                            if(upMethod == 1) {
                                startDownloadAndUpdate(url, newestVersion);
                            } else {
                                NBUtils.jumpUrl(sContext, url, sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_version_update_failed")));
                                noticeCheck(belsanoResult);
                            }
                        }
                    }).show();
        } else
        {
            noticeCheck(belsanoResult);
        }
    }

    // 公告检测
    private void noticeCheck(final NBResult belsanoResult) {

        // Without a notice object, init completes at once.
        JSONObject notice = mGameCheckData.optJSONObject("notice");
        if(notice == null) {
            initSuccess(belsanoResult);
            return;
        }

        int noticeType = notice.optInt("type"); // 1=>显示，有URL时有“确定”和“打开URL”两个按键。2=>显示，并有“忽略”和“打开URL”两个按键。其他=>无公告。
        String noticeIntro = notice.optString("intro").replace("\\n", "\n");
        final String url = notice.optString("url");
        PromptDialog promptDialog;

        // In type 1, the dialog gets an Open button only when the URL is non-empty. Every button
        // ends in initSuccess, and Open also launches the URL.
        if(noticeType == 1) {
            if(url.length() > 0) {
                promptDialog = new PromptDialog(sContext).
                        setTitleText(notice.optString("title")).
                        setPromptText(noticeIntro).
                        setViewWidth(290);
                promptDialog.setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_open_url"))).
                        setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_ok"))).
                        setDialogClickListener(new PromptDialog.onLister() {
                            @Override
                            public void liftBtnCallback() {
                                initSuccess(belsanoResult);
                            }

                            @Override
                            public void rightBtnCallback() {
                                initSuccess(belsanoResult);
                                NBUtils.jumpUrl(sContext, url, sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_err")));
                            }
                        }).show();
            } else {
                promptDialog = new PromptDialog(sContext).
                        setTitleText(notice.optString("title")).
                        setPromptText(noticeIntro).
                        setViewWidth(290);
                promptDialog.setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_ok"))).
                        setDialogClickListener(new PromptDialog.onLister() {
                            @Override
                            public void liftBtnCallback() {
                                initSuccess(belsanoResult);
                            }

                            @Override
                            public void rightBtnCallback() {
                                initSuccess(belsanoResult);
                            }
                        }).show();
            }
        } else if(noticeType == 2) {
            // In type 2, the prompt is a fixed localized text with the URL appended, not the
            // notice intro.
            promptDialog = new PromptDialog(sContext).
                    setTitleText(notice.optString("title")).
                    setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_please_see_webpage")) + url).
                    setViewWidth(290);
            promptDialog.setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_ignore"))).
                    setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_open_url"))).
                    setDialogClickListener(new PromptDialog.onLister() {
                        @Override
                        public void liftBtnCallback() {
                            initSuccess(belsanoResult);
                        }

                        @Override
                        public void rightBtnCallback() {
                            initSuccess(belsanoResult);
                            NBUtils.jumpUrl(sContext, url, sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_err")));
                        }
                    }).show();
        } else
        {
            // Any other type, including a missing type that reads as 0, counts as no notice.
            initSuccess(belsanoResult);
        }
    }

    /**
     * The only place that sets isInitEnd. Code 100 tells the caller that init, version and notice
     * steps are done.
     */
    private void initSuccess(NBResult belsanoResult) {
        isInitEnd = true;
        belsanoResult.onResult(100, NBResult.DEFAULT_RESULT);
    }

    /**
     * Posts the device model, OS release and network type once gameCheck has passed the agreement
     * step.
     */
    private void deviceStartEvent()
    {
        NBUtils.log(TAG, "初始化事件");

        String url = ConstNB.EVENT_HOST + ConstNB.EVENT_DEVICE_START_URI;

        HashMap<String, String> params = new HashMap<>();
        params.put("device_model", Build.MODEL);
        params.put("device_os", Build.VERSION.RELEASE);
        params.put("net_type", NBUtils.getNetworkType(sContext));

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "初始化事件:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "初始化事件:Failed:" + result.toString());

            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    private void loginFinish()
    {
        // Posts the login event with the new uid; loginAfter sends it before the real-name step.
        NBUtils.log(TAG, "登录完成事件");

        String url = ConstNB.EVENT_HOST + ConstNB.EVENT_USER_LOGIN_URI;

        HashMap<String, String> params = new HashMap<>();
        params.put("pf_uid", mPFUid);

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "登录完成事件:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "登录完成事件:Failed:"+result.toString());
            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    private void showSplashScreen() {

        // With the splash off, mSplashDialog stays null and every dismiss site checks for null.
        if(!ConstSDK.IS_SPLASH_SCREEN) return;

        NBUtils.log(TAG, "显示闪屏");
        //通过DisplayMetrics来获取屏幕尺寸
        DisplayMetrics metric = new DisplayMetrics();
        sContext.getWindowManager().getDefaultDisplay().getMetrics(metric);
        mSplashDialog = new Dialog(sContext, GetResourceIDUtils.getResourceId(sContext, "style", "FullScreen"));
        mSplashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSplashDialog.setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "nb_splash"));
        // The dialog is made not cancelable so the user cannot dismiss it; only initAfter, the
        // delayed timer or the gameCheck failure path closes it. It is sized to the full display
        // metrics.
        mSplashDialog.setCancelable(false);
        mSplashDialog.getWindow().setLayout(metric.widthPixels, metric.heightPixels);
        mSplashDialog.show();
    }

    // 启动游戏在线时长事件定时器
    private void startGameOnlineTimer() {
        // Stopping first keeps a repeated initAfter from stacking timers. A cancelled Timer or
        // TimerTask cannot be scheduled again, which is why both are created anew here.
        stopGameOnlineTimer();

        // A daemon timer, so it does not keep the JVM alive. Its task runs on the timer thread,
        // not the UI thread.
        if(mGameOnlineTimer == null) mGameOnlineTimer = new Timer(true);

        if(mGameOnlineTimerTask == null){
            // First run after ConstNB.GAME_ONLINE_DELAY ms, then every onlineInterval; an interval
            // of 0 becomes 120000 ms.
            mGameOnlineTimerTask = new TimerTask() {
                public void run() {
                    gameOnlineEvent();
                }
            };
        }

        // 以下ms
        mGameOnlineTimer.schedule(mGameOnlineTimerTask, ConstNB.GAME_ONLINE_DELAY, onlineInterval == 0?1000 * 60 * 2:onlineInterval);
    }

    // 游戏在线时长事件
    private void gameOnlineEvent() {
        // Sends whatever ids are stored when it fires, so before login or role selection the
        // values are empty strings.
        NBUtils.log(TAG, "游戏在线事件");

        String url = ConstNB.EVENT_HOST + ConstNB.EVENT_GAME_ONLINE_URI;

        HashMap<String, String> params = new HashMap<>();
        params.put("pf_uid", mPFUid);
        params.put("cp_uid", mCPUid);
        params.put("server_id", mServerId);
        params.put("role_id", mRoleId);
        params.put("net_type", NBUtils.getNetworkType(sContext));

        Map<String, String> reqParams = NBHTTP.getCommonReqParams(params);

        NBHTTPResult callback = new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "游戏在线事件:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "游戏在线事件:Failed:"+result.toString());

            }
        };
        NBHTTP.getInstance().post(url, reqParams, callback);
    }

    // 终止游戏在线时长事件定时器
    private void stopGameOnlineTimer() {

        if(mGameOnlineTimer!=null){
            mGameOnlineTimer.cancel();
            mGameOnlineTimer = null;
        }

        if(mGameOnlineTimerTask!=null){
            mGameOnlineTimerTask.cancel();
            mGameOnlineTimerTask = null;
        }
    }

    // 慎重使用，isAll为true时会重建单例对象。
    private void clearSelfData(boolean isAll) {

        // true stops the timer and replaces the shared instance, so later getInstance calls see
        // default fields with isInitEnd false and need a fresh init. false clears only the login,
        // server and role fields and leaves the init state and the timer alone.
        if(isAll) {
            stopGameOnlineTimer();

            sInstance = new NB();
        } else {
            mServerName = "";
            mServerId = "";
            mCPUid = "";
            mNBToken = "";
            mPFUid = "";
            mRoleCreateTime = "";
            mRoleLevel = "";
            mRoleName = "";
            mRoleId = "";

            // The red-dot interval is zeroed along with the login data.
            redPointCheckTime = 0;
        }
    }

    /**
     * Downloads the update package with a progress bar. On finish it opens the installer and ends
     * the process; on error it offers a retry or exit.
     */
    private void startDownloadAndUpdate(final String url, final String version) {

        final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belsano/";
        // The file name joins the bundle id, "_v" and the version, so version "2.0.1" gives
        // "<bundleId>_v2.0.1.apk" under /belsano/ on external storage.
        final String fileName = NBUtils.getBundleID(sContext) + "_v" + version + ".apk";

        // 实例化进度条
        final KProgressHUD kHud = KProgressHUD.create(sContext)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setDimAmount(0.5f)
                .setMaxProgress(100)
                .setCancellable(false);

        DownloadListener downListener = new DownloadListener() {
            @Override
            public void onDownloadError(int what, Exception e) {
                // Maps known nohttp error types to localized reasons; any other exception keeps
                // the unknown-error text.
                kHud.dismiss();

                String reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_unknown"));
                if (e instanceof NetworkError) {// 网络不好
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_network_error"));
                } else if (e instanceof ServerError) {// 服务器错误
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_server_error"));
                } else if (e instanceof StorageReadWriteError) {// 存储卡错误
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_storage_permission_error"));
                } else if (e instanceof StorageSpaceNotEnoughError) { // 存储空间不足
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_storage_space_error"));
                } else if (e instanceof TimeoutError) {// 请求超时
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_timeout_error"));
                } else if (e instanceof UnKnownHostError) {// 未发现指定服务器
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_host_error"));
                } else if (e instanceof URLError) {// URL是错的
                    reason = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_url_error"));
                }

                new PromptDialog(sContext).setTitleText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_title_download_error"))).
                        setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_prompt_retry")) + "\n(" + reason + ")").
                        setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_cancel_exit"))).
                        setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_determine_retry_download"))).
                        setViewWidth(290).
                        setDialogClickListener(new PromptDialog.onLister() {
                            @Override
                            public void liftBtnCallback() {
                                // Choosing cancel finishes the Activity and exits, since the game
                                // does not go on without the update.
                                sContext.finish();
                                System.exit(0);
                            }

                            @Override
                            public void rightBtnCallback() {
                                // Retry calls this method again, which builds a new progress HUD
                                // and listener for the same URL and version.
                                startDownloadAndUpdate(url, version);
                            }
                        }).show();
            }

            @Override
            public void onCancel(int what) {
                kHud.dismiss();
            }

            @Override
            public void onFinish(int what, String downloadedPath) {

                kHud.dismiss();

                // Opens the file at the computed path rather than downloadedPath, then finishes
                // and exits so the installer can replace the app.
                NBUtils.openApk(sContext, filePath + fileName);

                sContext.finish();
                System.exit(0);
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // progress is already a percentage and the HUD max is 100, so 42 shows as the
                // label text plus "42%".
                kHud.setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_download_progress")) + progress + "%");
                kHud.setProgress(progress);
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                if(isResume) {
                    kHud.setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_restoring_download")));
                } else
                {
                    kHud.setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_starting_download")));
                }

                // allCount is divided by 1024 as a long, then by 1024f, so 52428800 bytes gives
                // 51200 / 1024f = 50.0 for the size format.
                kHud.setDetailsLabel(String.format(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_package_size")), Float.valueOf(allCount/1024/1024f)));
                kHud.show();
            }
        };

        NBHTTP.getInstance().download(url, filePath, fileName, downListener, false);
    }

    /**
     * Builds a query string onto url, adding the common parameters when asked. Any exception is
     * swallowed, and whatever was built so far is returned.
     */
    protected String getUrl(String url, boolean isAddGeneralParams, HashMap<String, String> params) {

        String getString = "";
        try {
            Map<String, String> reqParams = params;
            if(isAddGeneralParams) reqParams = NBHTTP.getCommonReqParams(params);

            for (String key : reqParams.keySet()) {

                String value = params.get(key);
                if(value == null) continue;

                // Each pair is put in front, so pairs come out in reverse of the iteration order
                // with a trailing "&": a=1 then b=2 gives "b=2&a=1&". The url passed in must
                // already end with "?" or "&".
                getString = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8") + "&" + getString;
            }
        } catch (Exception e) {
        }

        return url + getString;
    }

    /**
     * Builds the same query string as getUrl, then sends it Base64-encoded as one auth_token
     * value.
     */
    protected String getUrlBase64(String url, boolean isAddGeneralParams, HashMap<String, String> params) {

        String getString = "";
        try {
            Map<String, String> reqParams = params;
            if(isAddGeneralParams) reqParams = NBHTTP.getCommonReqParams(params);

            for (String key : reqParams.keySet()) {

                String value = params.get(key);
                if(value == null) continue;

                getString = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8") + "&" + getString;
            }

        } catch (Exception e) {
        }

        String base64encodedString = "";
        try {
            // For example "a=1&" is encoded as "YT0xJg==", giving url + "auth_token=YT0xJg==".
            base64encodedString = Base64.getEncoder().encodeToString(getString.getBytes("utf-8"));
            return url + "auth_token=" + base64encodedString;
        } catch (Exception e) {
            // If encoding fails, it falls back to the plain query string.
            return url + getString;
        }
    }

    /**
     * Turns the register policy, privacy policy and support phrases in tv into links. Color id 1
     * is passed, so the link color comes from getColor with its fallback.
     */
    protected void stringBuilderTextview(TextView tv) {

        if(tv == null) return;

        // The policy URLs add the game id as the g parameter on API_HOST.
        String regAGUrl = ConstNB.API_HOST + ConstNB.REGISTER_POLICY_URL + "?g=" + ConstNB.GAME_ID;
        String pyAGUrl = ConstNB.API_HOST + ConstNB.PRIVACY_POLICY_URL + "?g=" + ConstNB.GAME_ID;

        Map<String, String> result = new HashMap<>();
        result.put(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_register_policy")), regAGUrl);
        result.put(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_privacy_policy")), pyAGUrl);
        result.put(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_kefu")), getKfUrl());

        stringBuilderTextview(sContext,tv,
                1,
                result);
    }

    protected void JumpWechatKf(Context context)
    {
        // Opens the support URL with the uid, token and common parameters in its query. The code
        // relies on WX_KF ending so that the appended pairs parse.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", NB.getInstance().getPFUid());
        params.put("token", NB.getInstance().getNBToken());

        NBUtils.jumpUrl(context, NB.getInstance().getUrl(ConstNB.API_HOST + ConstNB.WX_KF, true, params));
    }

    private void stringBuilderTextview(final Activity context, TextView textView, final int colorId, Map<String, String> map) {

        // An empty map, a null Activity or a null TextView leaves the text untouched.
        if(map.size() == 0 || context == null || textView == null) {
            return;
        }

        String tvStr = textView.getText().toString();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(tvStr);

        for (final String tip: map.keySet()){

            final String url = map.get(tip);

            // Phrases that do not occur in the text are skipped, so a layout without the support
            // phrase simply gets no support link.
            if (!tvStr.contains(tip)) {
                continue;
            }

            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // When WeChat support is on, the support phrase goes to JumpWechatKf instead
                    // of the stored URL.
                    if(ConstSDK.IS_OPEN_WX_KF && tip.contains(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_kefu")))) {
                        JumpWechatKf(context);
                    } else {
                        // Other phrases open their URL with a VIEW intent. Failures such as no app
                        // to handle it, or an empty kfUrl, are swallowed.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri contentUrl = Uri.parse(url);
                            intent.setData(contentUrl);
                            context.startActivity(intent);
                        }catch (Exception e){
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);

                    // colorId 0 uses the fixed gold color. Any other value is looked up as a color
                    // resource, and a failed lookup falls back to dark grey.
                    if(colorId == 0) {
                        ds.setColor(Color.parseColor("#FECF69"));
                    } else {
                        try{
                            ds.setColor(context.getResources().getColor(colorId));
                        }catch (Exception e){
                            ds.setColor(Color.parseColor("#222222"));
                        }
                    }
                }
            };
            // Only the first occurrence is linked: a phrase of length 4 found at index 5 covers
            // characters 5 to 9.
            stringBuilder.setSpan(span, tvStr.indexOf(tip), tvStr.indexOf(tip) + tip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(stringBuilder);
        textView.setHighlightColor(Color.parseColor("#ffffff"));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps. The white
        // highlight hides the default tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void authenticationLogin(final NBWindowResult windowResult) {

        int certificationTypes = getLoginCertification();
        // Modes other than 1 and 2 skip the dialog and call onDismiss at once, so the login result
        // goes out with no extra step.
        if(certificationTypes != 1 && certificationTypes != 2) {
            if(windowResult != null) windowResult.onDismiss();
            return;
        } else {
            // Mode 2 makes the dialog mandatory; mode 1 lets the user skip it.
            authentication(certificationTypes == 2, windowResult);
        }
    }

    protected void authenticationPay(final NBPayInfo payInfo, final NBWindowResult windowResult) {

        int certificationTypes = getPayCertification();
        // With no real-name step, it goes straight to payInterception with the stored callback.
        // The window callback is then never called.
        if(certificationTypes != 1 && certificationTypes != 2) {
            payInterception(belsanoResult, payInfo);
        } else {
            authentication(certificationTypes == 2, windowResult);
        }
    }

    /**
     * Shows the real-name dialog. Commit sends the name and id number, and closing it through
     * dismissCallback lets the caller's onDismiss continue the login or payment.
     */
    protected void authentication(final boolean isMandatory, final NBWindowResult windowResult) {

        final NBAuthentication authentication = new NBAuthentication(sContext, isMandatory);
        authentication.setMsgText(getRealAuthTips()).
                setSkipText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_skip"))).
                setCommitText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_determine"))).
                setClickListener(new NBAuthentication.onLister() {
                    @Override
                    public void commitCallback() {
                        // The name and number come from the dialog fields, tied to the current
                        // platform uid.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("rn_name", authentication.getNames());
                        params.put("rn_id", authentication.getNumbers());
                        params.put("pf_uid", mPFUid);

                        NBHTTP.getInstance().post(ConstNB.API_HOST + ConstNB.API_REAL_AUTH, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                            @Override
                            public void onSuccess(JSONObject result) {

                                // Success dismisses the dialog and shows the server message.
                                // Failure only shows the message and keeps the dialog open for
                                // another attempt.
                                authentication.dismiss();
                                ToastUtil.showShortToastCenter(""+result.optString("msg"));
                            }

                            @Override
                            public void onFailed(JSONObject result) {

                                ToastUtil.showShortToastCenter(""+result.optString("msg"));
                            }
                        });
                    }

                    @Override
                    public void skipCallback() {

                        // In mandatory mode, skipping asks the user to exit or to stay; staying
                        // leaves the dialog up.
                        if(isMandatory) {

                            new PromptDialog(sContext).setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_prompt_authentication"))).
                                    setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_cancel_exit"))).
                                    setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_determine_goto_authentication"))).
                                    setViewWidth(290).
                                    setDialogClickListener(new PromptDialog.onLister() {
                                        @Override
                                        public void liftBtnCallback() {

                                            // Exit finishes the Activity and kills its own
                                            // process; System.exit only runs if the kill returns.
                                            sContext.finish();
                                            /** 退出进程 */
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                            System.exit(0);
                                        }

                                        @Override
                                        public void rightBtnCallback() {

                                        }
                                    }).show();
                        } else {

                            // When nothing has been typed in either field, skipping closes the
                            // dialog at once. Anything typed brings up a confirm dialog first.
                            if (authentication.getNames() != null && authentication.getNames().equals("") && authentication.getNumbers() != null && authentication.getNumbers().equals("")) {
                                authentication.dismiss();
                            } else {

                                new PromptDialog(sContext).setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_prompt_if_skip"))).
                                        setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_later_authentication"))).
                                        setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_click_error"))).
                                        setViewWidth(290).
                                        setDialogClickListener(new PromptDialog.onLister() {
                                            @Override
                                            public void liftBtnCallback() {

                                                authentication.dismiss();
                                            }

                                            @Override
                                            public void rightBtnCallback() {

                                            }
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void closeCallback() {

                        // In optional mode, closing the dialog acts as a skip. In mandatory mode
                        // it shows the same exit-or-stay prompt.
                        if(!isMandatory) {
                            authentication.dismiss();
                        } else {
                            new PromptDialog(sContext).setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_prompt_authentication"))).
                                    setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_cancel_exit"))).
                                    setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_determine_goto_authentication"))).
                                    setViewWidth(290).
                                    setDialogClickListener(new PromptDialog.onLister() {
                                        @Override
                                        public void liftBtnCallback() {

                                            sContext.finish();
                                            /** 退出进程 */
                                            android.os.Process.killProcess(android.os.Process.myPid());
                                            System.exit(0);
                                        }

                                        @Override
                                        public void rightBtnCallback() {

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void dismissCallback() {
                        // Every way the dialog closes ends here, which is what lets the login or
                        // payment flow go on.
                        if(windowResult != null) windowResult.onDismiss();
                    }
                });
        authentication.show();
        // onShow is sent after the dialog is shown; both current callers ignore it.
        if(windowResult != null) windowResult.onShow();
    }

    /*
     * 侧滑栏数据解析并存储
     */
    private void sidebarDataParsing(boolean isJustLogin, JSONArray sidebar) {
       // Nothing is done without a sidebar array or with the floating menu turned off.
       if(sidebar != null && ConstSDK.IS_OPEN_POP) {

           // On a refresh, only the red point of each index marked "1" is shown; the menu is not
           // rebuilt.
           if(!isJustLogin) {

               for (int i = 0; i < sidebar.length(); i++) {
                   try {
                       if (sidebar.getJSONObject(i).optString("red_point").equals("1"))
                           PassportLeftPop.getInstance().showRed(i);
                   } catch (Exception e) {
                   }
               }
               return;
           }

           try {
               //跳转参数
               if(popListData != null) popListData.clear();

               HashMap<String, String> params = new HashMap<>();
               params.put("uid", NB.getInstance().getPFUid());
               params.put("token", NB.getInstance().getNBToken());
               params.put("sdk_ver", ConstNB.VERSION);

               PassportLeftPopItemData data;

               //循环读取json数组，创建菜单
               int sysLength = sidebar.length();
               for (int i = 0; i < sysLength; i++) {
                   JSONObject leftPopData = sidebar.getJSONObject(i);

                   String keyword = leftPopData.optString("keyword");

                   // Every entry URL carries the uid, the token, the SDK version and the common
                   // parameters.
                   String url = getUrl(leftPopData.optString("url"), true, params);

                   if (keyword.equals("kefu")) {

                       String  kfUrl = leftPopData.optString("url");

                       url = getUrl(kfUrl, true, params);
                       // 记录客服菜单的位置及其链接
                       sysKfPosition = i;
                       // The kefu entry's index is recorded, and close=ok is added to params
                       // before sysKfUrl is built.
                       params.put("close", "ok");
                       sysKfUrl = getUrl(kfUrl, true, params);
                   }

                   // red_point is true unless it is exactly "0", so a missing field gives a red
                   // point; default is true only for "1".
                   data = new PassportLeftPopItemData(keyword,
                           url,
                           leftPopData.optString("icon"),
                           leftPopData.optString("target"),
                           !leftPopData.optString("red_point").equals("0"),
                           leftPopData.optString("desc"),
                           leftPopData.optString("default").equals("1"));

                   popListData.add(data);

                   if (i + 1 == sysLength) {
                       // A hidden_button item with empty fields follows the last entry and is
                       // added once per build.
                       popListData.add(new PassportLeftPopItemData("hidden_button","","","",false,"",false));
                   }
               }
           } catch (Exception e) {
           }

           // If an entry throws, the items added before it are still used. The menu, float view
           // and red-dot polling start only when at least one item exists.
           if(popListData != null && popListData.size() > 0) {
               initLiftPop(popListData);
               initFloatView();
               checkRedMessage();
           }
       }
    }

    private void initLiftPop(List<PassportLeftPopItemData> popListData) {
        PassportLeftPop.getInstance().initView(sContext, popListData, new PassportLeftPop.leftPopListener() {
            @Override
            public void onShow() {
                // The float view is hidden while the side pop is open and shown again when it
                // closes, but only while logged in.
                if(ConstSDK.IS_OPEN_POP && isLogined()) NBFloatView.getInstance(sContext).hide();
            }

            @Override
            public void onDismiss() {
                if(ConstSDK.IS_OPEN_POP && isLogined()) NBFloatView.getInstance(sContext).display();
            }
        });
    }

    private void initFloatView() {
        if(ConstSDK.IS_OPEN_POP && isLogined()) {

            NBFloatView.getInstance(sContext).initShow(getPopImageUrl(), getPopImageTranslucentUrl());

            NBFloatView.getInstance(sContext).setListener(new NBFloatView.FloatListener() {
                @Override
                public void onShow() {}

                @Override
                public void onHide() {}

                // A click opens the side pop, tells the server the messages were seen, refreshes
                // the red points through Sys(false) and hides the dot.
                @Override
                public void onClick() {
                    PassportLeftPop.getInstance().show();
                    redMessageClear();

                    // 玩家点击打开侧滑菜单时进行数据更新
                    Sys(false);
                    NBFloatView.hideRedDot();
                }

                @Override
                public void onClose() {}
            });
        }
    }

    private void startRedMessageCheckTimer() {
        NBUtils.log(TAG, "##### 进入计时 ,redPointCheckTime："+redPointCheckTime);

        // The value is in seconds: 30 schedules one check after 30000 ms on a new daemon timer. A
        // value of 0 or less ends the polling.
        if(redPointCheckTime <= 0) {
            NBUtils.log(TAG, "##### 终止计时");
            return;
        }

        new Timer(true).schedule(new TimerTask() {
            public void run() {
                checkRedMessage();
            }
        }, redPointCheckTime * 1000);
    }

    private void checkRedMessage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", mPFUid);
        params.put("token", mNBToken);

        // Polls the message state on rpHost, or on API_HOST when rpHost is empty.
        NBHTTP.getInstance().post((rpHost.equals("") ? ConstNB.API_HOST : rpHost) + ConstNB.API_SYS_MSG_CHECK, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {

                JSONObject jsonData = result.optJSONObject("data");
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }

                // The dot is shown only when new is "1"; any other value hides it.
                if (jsonData.optString("new").equals("1")) {
                    NBFloatView.showRedDot();
                } else {
                    NBFloatView.hideRedDot();
                }

                // Each successful reply sets the next delay, so the server can stop the polling by
                // sending ts 0.
                redPointCheckTime = jsonData.optInt("ts");
                NBUtils.log(TAG, "##### 悬浮球红点消息检查:Success/redPointCheckTime："+redPointCheckTime);

                if(redPointCheckTime > 0) startRedMessageCheckTimer();
            }

            @Override
            public void onFailed(JSONObject result) {
                // On failure, the last known interval is used again so that polling goes on.
                if(redPointCheckTime > 0) startRedMessageCheckTimer();
                NBUtils.log(TAG, "##### 悬浮球红点消息检查:Failed:"+result.toString()+"/redPointCheckTime："+redPointCheckTime);
            }
        });
    }

    private void redMessageClear() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", mPFUid);
        params.put("token", mNBToken);

        // Tells the server the float-view messages were seen; the outcome is only logged.
        NBHTTP.getInstance().post(ConstNB.API_HOST + ConstNB.API_SYS_MSG_ACK, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBUtils.log(TAG, "点击悬浮球通知服务端:Success");
            }

            @Override
            public void onFailed(JSONObject result) {
                NBUtils.log(TAG, "点击悬浮球通知服务端:Failed:"+result.toString());
            }
        });
    }

    protected void setPaying(boolean paying) {
        isPaying = paying;
    }
    protected void setLoginCertification(int loginCertification) {
        mLoginCertification = loginCertification;
    }
    protected void setPayCertification(int payCertification) {
        mPayCertification = payCertification;
    }
    protected void setRealAuthTips(String realAuthTips) {
        mRealAuthTips = realAuthTips;
    }
    protected void setParentUrl(String parentUrl) {
        mParentUrl = parentUrl;
    }
    protected void setProtocolVersion(int version) {
        // commit writes synchronously, so getProtocolVersion sees the new value at once.
        sContext.getSharedPreferences("protocolVersion", Context.MODE_PRIVATE).edit().putInt("protocolVersion", version).commit();
    }

    protected Context getContext() {
        return sContext;
    }
    protected boolean isLogined() {
        // Only the uid is checked, so a session with a uid but no token still counts as logged in.
        return (mPFUid != null && !mPFUid.equals("")) ? true : false;
    }
    protected boolean isInitEnd() {
        return isInitEnd;
    }
    protected boolean isPaying() {
        return isPaying;
    }
    protected String getPFid() {
        return mPFid;
    }
    protected String getPFUid() {
        return mPFUid;
    }
    protected String getCPUid() { return mCPUid; }
    protected String getNBToken() {
        return mNBToken;
    }
    protected boolean isServerAndRole() {
        // pay needs both a server id and a role id to be non-empty.
        return (mServerId != null && !mServerId.equals("") && mRoleId != null && !mRoleId.equals("")) ? true : false;
    }
    protected String getServerId() {
        return mServerId;
    }
    protected String getServerName() {
        return mServerName;
    }
    protected String getRoleId() {
        return mRoleId;
    }
    protected String getRoleName() {
        return mRoleName;
    }
    protected String getRoleLevel() {
        return mRoleLevel;
    }
    protected String getRoleCreateTime() {
        return mRoleCreateTime;
    }
    protected String getPopImageUrl() {
        return popImageUrl;
    }
    protected String getPopImageTranslucentUrl() {
        return popImageTranslucentUrl;
    }
    protected String getPopGifImageUrl() {
        return popGifImageUrl;
    }
    protected String getKfAppKey() {
        return kfAppKey;
    }
    protected String getKfUrl() {
        return kfUrl;
    }
    protected String getKfRobotId() {
        return kfRobotId;
    }
    protected String getKfRobotTid() {
        return kfRobotTid;
    }
    protected String getKfSessionOpt() {
        return kfSessionOpt;
    }
    protected String getKfSessionId() {
        return kfSessionId;
    }
    protected String getParentUrl() {
        return mParentUrl;
    }
    protected boolean isOpenOneLogin() {
        return isOpenOneLogin;
    }
    protected int getLoginCertification() {
        return mLoginCertification;
    }
    protected int getPayCertification() {
        return mPayCertification;
    }
    protected String getRealAuthTips() {
        return mRealAuthTips;
    }
    protected String getSDKVersion() {
        return ConstNB.VERSION;
    }
    protected int getProtocolVersion() {
        // With nothing stored, the value defaults to 1, the same as the field default, so a server
        // agr_ver of 1 on first run forces no dialog.
        return sContext.getSharedPreferences("protocolVersion", Context.MODE_PRIVATE).getInt("protocolVersion", 1);
    }
    protected int getSysKfPosition() {
        return sysKfPosition;
    }
    protected String getSysKfUrl() {
        return sysKfUrl;
    }
    protected String getPageHost() {
        // Falls back to API_HOST when gameCheck gave no pagehost, and keeps that fallback in the
        // field.
        if(pageHost == null || pageHost.equals("")) pageHost = ConstNB.API_HOST;
        return pageHost;
    }
}

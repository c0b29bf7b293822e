/*
 * Exposes one game-facing facade that runs the NB platform layer and the MiCommplatform channel
 * SDK through init, login, payment, role reporting, exit and Activity lifecycle events. Most flows
 * have two phases. An NB "before" step returns a code that decides whether the channel SDK is
 * called, and the channel result then goes to an NB "after" step. The outcome is turned into the
 * codes sent to the registered game listener. The registered Activity and game listener are
 * static, so every call and every asynchronous callback shares them. Login waits for a successful
 * init, and pay refuses to start until NB reports a login.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.belsano.XXPermissions.OnPermission;
import com.belsano.XXPermissions.XXPermissions;
import com.belsano.helper.EventType;
import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.BELSANOInterface;
import com.belsano.helper.NBServerRoleSubmitTypes;
import com.belsano.helper.securepreferences.SecurePreferences;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description SDK接入接口（对外提供）
 */

public class BELSANO implements BELSANOInterface {
    private static final String TAG = "BELSANO";
    /**
     * NBSDK单例，适用于Java
     */
    private static BELSANO sInstance = null;
    /**
     * Instance copy of the registered context, set by registerListener. loginPF uses it to reach
     * the PackageManager.
     */
    private Context context;
    /**
     * 游戏上下文（Activity）
     */
    private static Activity sContext;
    /**
     * Game listener that receives every result code (100/101 init, 200/201 login, 300/301 pay, 400
     * logout, 500 exit). Callbacks read it when they fire, so a later registerListener redirects
     * results that are still pending.
     */
    private static NBResult sGameNBResult;
    /**
     * 初始化是否成功
     */
    private boolean isInitSuccess = false;
    /**
     * Set when login is called before init has succeeded. initFinish checks it and replays login
     * once init reports 100.
     */
    private boolean isRunLogin = false;

    /**
     * Private so that instances are only created through getInstance.
     */
    private BELSANO() {
    }

    /**
     * The method is already synchronized, so callers are serialized and the inner null check runs
     * at most once per creation. Every caller gets the same instance.
     */
    public static synchronized BELSANO getInstance() {
        if (sInstance == null) {
            synchronized (BELSANO.class) {
                if (sInstance == null) {
                    sInstance = new BELSANO();
                }
            }
        }
        return sInstance;
    }

    /**
     * 返回Android BELSANO version
     *
     * @return {@link String} BELSANO version
     */
    public String getSDKVersion() {
        return ConstNB.VERSION;
    }

    /**
     * Every path ends in permissionCallback.onPermissionRequestFinished: when the feature switch
     * is off, when the permissions are already held, when the daily throttle skips the prompt, on
     * the left dialog button, and on both results of the permission request. The caller therefore
     * continues whether or not anything was granted.
     */
    private void requestPermission(Activity context, PermissionCallback permissionCallback, String... permissionValue) {
        if(!ConstSDK.IS_OPEN_PERMISSION) {
            permissionCallback.onPermissionRequestFinished();
            return;
        }else{
            if (XXPermissions.hasPermission(context, permissionValue)) {
                permissionCallback.onPermissionRequestFinished();
                return;
            }else {
                /**
                 * 当天多次调用，每天仅请求一次权限
                 */
                String permissionSizeKey = "nb_requestPermission_sp_key";
                // Turns the formatted day into an int so that days can be compared numerically
                // with the stored value.
                int now_day = Integer.valueOf(NBUtils.currentTimeStampFormatDay_());
                SecurePreferences preferences = new SecurePreferences(BELSANO.sContext, permissionSizeKey);
                int old_day = preferences.getInt(permissionSizeKey, 20220901);
                // Today's key is stored before the comparison, on every call that lacks the
                // permissions. For example, if the stored key and today's key are both N, then
                // now_day <= old_day holds and the dialog is skipped, so the prompt appears at
                // most once per day key.
                preferences.edit().putInt(permissionSizeKey, now_day).commit();
                if(now_day <= old_day){
                    permissionCallback.onPermissionRequestFinished();
                    return;
                }
            }
        }

        /**
         * 权限弹框解释
         */
        new PromptDialog(BELSANO.sContext).setTitleText(BELSANO.sContext.getString(GetResourceIDUtils.getResourceId(BELSANO.sContext, "string", "nb_permission_request_title")))
                .setPromptText(BELSANO.sContext.getString(GetResourceIDUtils.getResourceId(BELSANO.sContext, "string", "nb_device_info_permission")))
                .setLeftBtnText(BELSANO.sContext.getString(GetResourceIDUtils.getResourceId(BELSANO.sContext, "string", "nb_reject")))
                .setRightBtnText(BELSANO.sContext.getString(GetResourceIDUtils.getResourceId(BELSANO.sContext, "string", "nb_authorize")))
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {
                        permissionCallback.onPermissionRequestFinished();
                    }

                    @Override
                    public void rightBtnCallback() {
                        /**
                         * 申请权限，不管用户是否拒绝过权限申请
                         */
                        XXPermissions.with(BELSANO.sContext)
                                .constantRequest()
                                .permission(permissionValue)
                                .request(new OnPermission() {
                                    @Override
                                    public void hasPermission(List<String> granted, boolean all) {
                                        Log.d(TAG, all ? "所有权限已获取" : "部份权限申请被永久拒绝");
                                        permissionCallback.onPermissionRequestFinished();
                                    }

                                    @Override
                                    public void noPermission(List<String> denied, boolean quick) {
                                        if (quick) {
                                            Log.d(TAG, "权限申请被永久拒绝，需要手动授予权限");
                                        }
                                        permissionCallback.onPermissionRequestFinished();
                                    }
                                });
                    }
                }).show();
    }

    /**
     * Lets requestPermission signal one thing only: that the permission flow has ended, whatever
     * its outcome.
     */
    private interface PermissionCallback{
        void onPermissionRequestFinished();
    }

    /**
     * 注册监听
     *
     * @param context
     * @param gameNBResult 接入方游戏监听
     */
    @Override
    public void registerListener(Context context, NBResult gameNBResult) {
        // Assigns the static fields through this. Every BELSANO call shares the last registered
        // Activity and listener. The cast throws ClassCastException if the context is not an
        // Activity.
        this.sContext = (Activity) context;
        this.sGameNBResult = gameNBResult;
        this.context = context;
    }

    /**
     * 初始化
     *
     * @param gameNBResult 回调码：100 初始化成功，101 初始化失败
     */
    @Override
    public void init(Context context, final NBResult gameNBResult) {
        Log.d(TAG, "初始化ing");

        /**
         * 重复初始化监测
         */
        if (NB.getInstance().isInitEnd()) {
            // A repeated init reports 100 with the pfid straight to the passed listener and
            // returns early. registerListener is not called on this path, so the stored Activity
            // and listener keep their earlier values.
            NBUtils.log(TAG, "!!!重复初始化!!!");
            Map<String, String> result = new HashMap<>();
            result.put("pfid", NB.getInstance().getPFid());
            gameNBResult.onResult(100, result);
            return;
        }

        // Must run before initBefore: the call below reads sContext, and its failure branch
        // reports through sGameNBResult, which are both set here.
        registerListener(context, gameNBResult);
        /*
         * 场景：SDK初始化前置处理
         */
        NB.getInstance().initBefore(sContext, new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> result) {
                // Only 102 continues to initPFSDK. Any other code becomes 101, and NB's own result
                // map is passed on to the game unchanged.
                switch (nbResultCode) {
                    case 102:
                        initPFSDK();
                        break;
                    default:
                        sGameNBResult.onResult(101, result);
                        break;
                }
            }
        });
    }

    /**
     * Calls the statistics hook and then initFinish synchronously, so the game hears the init
     * result only from initFinish.
     */
    private void initPFSDK() {
        Log.d(TAG, "开始初始化渠道SDK");
        statisticsInit();
        initFinish();
    }

    /**
     * 初始化完毕，通知游戏初始化结果
     */
    private void initFinish() {
        // On 100, sends the pfid to the game, marks init as done and replays any deferred login.
        // Any other code sends 101 with the default result.
        NB.getInstance().initAfter(new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> result) {
                if (nbResultCode == 100) {
                    Map<String, String> initResult = new HashMap<>();
                    initResult.put("pfid", NB.getInstance().getPFid());
                    sGameNBResult.onResult(100, initResult);
                    Log.d(TAG, "初始化成功,版本号为：4.2.6"
                            + "(" + NB.getInstance().getPFid() + ")");
                    // Runs after the game's 100 callback. If the game calls login inside that
                    // callback, isInitSuccess is still false, so login sets isRunLogin and
                    // returns. This line then sets the flag, and the check below calls login, so
                    // the login still happens exactly once.
                    isInitSuccess = true;
                    if (isRunLogin) {
                        login();
                    }
                } else {
                    Log.d(TAG, "初始化失败，版本号为：4.2.6"
                            + "(" + NB.getInstance().getPFid() + "/" + nbResultCode + ")");
                    sGameNBResult.onResult(101, NBResult.DEFAULT_RESULT);
                }
            }
        });
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        Log.d(TAG, "登录ing");

        /**
         * SDK已登录成功，再次通知游戏
         */
        if (NB.getInstance().isLogined()) {
            // When NB already holds a login, the game gets a toast and a fresh 200 built from the
            // cached uid and token, and no channel login is started.
            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_logined")));
            Map<String, String> loginResult = new HashMap<>();
            loginResult.put("pfUid", NB.getInstance().getPFUid());
            loginResult.put("pfToken", NB.getInstance().getNBToken());
            sGameNBResult.onResult(200, loginResult);
            return;
        }

        /**
         * 如果没有初始化，在初始化成功后立即登入
         */
        if (!isInitSuccess) {
            Log.d(TAG, "初始化未完成，等待初始化成功后再登录，等待中。。。");
            // Defers login instead of failing. initFinish calls login again after a successful
            // init, and a failed init never does.
            isRunLogin = true;
            return;
        }

        /**
         * 登录前置处理，成功后拉起渠道SDK登录
         */
        NB.getInstance().loginBefore(new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> result) {
                // Only 202 launches the channel login; any other code ends the flow with 201.
                switch (nbResultCode) {
                    case 202:
                        loginPF();
                        break;
                    default:
                        sGameNBResult.onResult(201, NBResult.DEFAULT_RESULT);
                        break;
                }
            }
        });
    }

    /**
     * 渠道SDK登录
     */
    private void loginPF() {
        Log.d(TAG, "渠道SDK登录ing");
        MiCommplatform.getInstance().miLogin(sContext, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                // A code of 0 from miLogin is the only one forwarded to NB. Every other code gives
                // the game 201.
                switch (code) {
                    case 0:
                                // 此处登录成功
                                ApplicationInfo appInfo = null;
                                try {
                                    // Reads the application meta-data, which supplies the channel
                                    // app id used below.
                                    appInfo = context.getPackageManager().getApplicationInfo(BELSANOApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                Map<String, String> pf_params = new HashMap<>();
                                pf_params.put("uid", String.valueOf(miAccountInfo.getUid()));
                                pf_params.put("session", miAccountInfo.getSessionId());
                                // Trims the meta-data value and removes every "mi_" in it, so "
                                // mi_2882 " becomes "2882".
                                pf_params.put("app_id", appInfo.metaData.getString("miGameAppId").trim().replace("mi_", ""));
                                pf_params.put("openid", String.valueOf(miAccountInfo.getUid())); // 采用uid替代openid
                                pf_params.put("new_version", "20190513");
                                // The channel account is not reported to the game here.
                                // loginFinish waits for NB to confirm it and to issue the uid and
                                // token.
                                loginFinish(pf_params);
                        break;
                    default:
                        sGameNBResult.onResult(201, NBResult.DEFAULT_RESULT);
                        break;
                }
            }
        });
    }

    /**
     * 登录完成
     */
    private void loginFinish(Map<String, String> pf_params) {
        Log.d(TAG, "loginFinish 登录中...");

        /**
         * 发送渠道SDK登入后获取的参数，等待回调
         */
        NB.getInstance().loginAfter(pf_params, new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> result) {
                // Renames NB's "uid" and "token" keys to the "pfUid" and "pfToken" keys used by
                // every login result sent to the game.
                if (nbResultCode == 200) {
                    statisticsLogin();
                    Map<String, String> loginResult = new HashMap<>();
                    loginResult.put("pfUid", result.get("uid"));
                    loginResult.put("pfToken", result.get("token"));
                    sGameNBResult.onResult(200, loginResult);
                    Log.d(TAG, "登录成功(*^▽^*)");
                } else {
                    Log.d(TAG, "loginFinish 登录失败o(╥﹏╥)o");
                    sGameNBResult.onResult(201, NBResult.DEFAULT_RESULT);
                }
            }
        });
    }

    /**
     * 注销帐号
     */
    @Override
    public void logout() {
        Log.d(TAG, "注销帐号");
        // Reads the uid and token before NB.logout runs, so the 400 result names the account that
        // is being logged out.
        Map<String, String> logoutResult = new HashMap<>();
        logoutResult.put("pfUid", NB.getInstance().getPFUid());
        logoutResult.put("pfToken", NB.getInstance().getNBToken());
        NB.getInstance().logout();
        sGameNBResult.onResult(400, logoutResult);
    }

    /**
     * 切换帐号
     */
    @Override
    public void switchAccount() {
        Log.d(TAG, "切换帐号");
        // The game receives the 400 logout result before any result from the new login attempt.
        logout();
        login();
    }

    /**
     * 提交服务器、角色信息
     *
     * @param info
     */
    public void submitServerAndRole(Map<String, String> info) {
        NBUtils.log(TAG, "submitServerAndRole:" + info.toString());
        // NB is told ENTER_GAME, but toDataChannel gets null, so the data channel takes the branch
        // that has no submit type and decides from the stored role fields instead.
        NB.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.ENTER_GAME, info);
        toDataChannel(null);
    }

    @Override
    public void submitServerAndRole(NBServerRoleSubmitTypes submitType, Map<String, String> info) {
        NBUtils.log(TAG, "submitServerAndRole:" + submitType + "," + info.toString());

        /*
         * 发送给渠道SDK
         */
        NB.getInstance().submitServerAndRole(submitType, info);

        /*
         * 发送给数据通道
         */
        toDataChannel(submitType);
    }

    /**
     * 发送至数据通道
     *
     * @param submitType
     */
    private void toDataChannel(NBServerRoleSubmitTypes submitType) {
        // These values are read back from NB, which received the same info in the
        // submitServerAndRole call just before this one.
        String serverId = NB.getInstance().getServerId();
        String serverName = NB.getInstance().getServerName();
        String roleId = NB.getInstance().getRoleId();
        String roleName = NB.getInstance().getRoleName();
        String roleLevel = NB.getInstance().getRoleLevel();
        String roleCreateTime = NB.getInstance().getRoleCreateTime();

        /**
         * 数据生成
         */
        statisticsData(roleName, roleLevel, serverName);

        /**
         * 按提交类型上报
         */
        if (submitType != null) {
            switch (submitType) {
                case ENTER_GAME: // 进入游戏事件
                    break;
                case ROLE_LEVELUP: // 提交升级事件
                    break;
                case SELECT_SERVER: // 选择服务器事件
                    break;
                case CREATE_ROLE: // 提交角色创建事件
                    break;
                case SELECT_ROLE: // 选择角色事件
                    break;
                case EXIT_GAME: // 退出游戏事件
                    break;
            }
        } else { // 未指定提交类型
            // With no submit type, a report counts only when server id, server name, role id, role
            // name and level are all non-empty. A non-empty creation time then selects the
            // new-role case, otherwise the level-up case.
            if (!serverId.equals("") && !serverName.equals("") && !roleId.equals("") && !roleName.equals("") && !roleLevel.equals("")){
                // 新角色创建事件
                if (!roleCreateTime.equals("")){
                }// 角色升级事件
                else{
                }
            }
        }
    }

    /**
     * 支付
     *
     * @param payInfo
     */
    @Override
    public void pay(final NBPayInfo payInfo) {
        Log.d(TAG, "支付ing [若无法唤出支付，请检查数据接口是否调用]");
        NBUtils.log(TAG, "支付:" + payInfo.toString());

        /**
         * 登录未成功，请成功再发起支付
         */
        if (!NB.getInstance().isLogined()) {
            // Payment needs a login held by NB. Without one the game gets only a toast and no
            // 300/301 callback.
            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_login")));
            NBUtils.log(TAG, "!!!支付:请先登录帐号!!!");
            return;
        }

        /**
         * 给指定测试账号进行线上测试
         */
        if (ConstSDK.TEST_AMOUNT_CP != 0) {
            // A non-zero test amount replaces the game's amount before the order reaches NB, so
            // every order carries that amount.
            payInfo.setOrderAmount(ConstSDK.TEST_AMOUNT_CP);
        }

        /**
         * 支付过程中的控制
         */
        if (NB.getInstance().isPaying()) {
            // While NB reports a payment in progress, a second pay call is dropped with a toast
            // and no callback.
            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_paying")));
            NBUtils.log(TAG, "!!!支付:支付正在进行!!!");
            return;
        }

        /**
         * 拉去渠道支付
         */
        NB.getInstance().pay(payInfo, new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> result) {
                // Only cpOrderId is returned to the game. The sdk values are used for the channel
                // purchase (302) or for the statistics hook (304).
                final String sdkOrderId = result.get("sdkOrderId");
                final String sdkGoodsId = result.get("sdkGoodsId");
                final String sdkOrderAmount = result.get("sdkOrderAmount");
                final Map<String, String> gamePayResult = new HashMap<>();
                gamePayResult.put("cpOrderId", payInfo.getCpOrderId());
                switch (nbResultCode) {
                    case 302:
                        /**
                         * 标准为两位小数：分，拉去渠道支付传值为元
                         */
                        int price = Integer.parseInt(sdkOrderAmount) / 100;
                        /**
                         * 调试模式下支付1元
                         */
                        if(ConstNB.IS_DEBUG_MODEL){
                            // In debug mode every purchase is sent to the channel for 1, whatever
                            // the order amount.
                            price = 1;
                        }
                        MiBuyInfo onlineInfo = new MiBuyInfo();
                        // The NB order id is used as both the channel's cp order id and its user
                        // info.
                        onlineInfo.setCpOrderId(sdkOrderId);
                        //设置用户帐号信息
                        onlineInfo.setCpUserInfo(sdkOrderId);
                        onlineInfo.setAmount(price);
                        MiCommplatform.getInstance().miUniPay(sContext, onlineInfo, new OnPayProcessListener() {
                            @Override
                            public void finishPayProcess(int code) {
                                NBUtils.log(TAG, "code：" + code);
                                switch (code) {
                                    case 0: // 支付成功
                                        NBUtils.log(TAG, "支付成功:" + gamePayResult.get("cpOrderId"));
                                        sGameNBResult.onResult(300, gamePayResult);
                                        break;
                                    case -18004:
                                        sGameNBResult.onResult(301, gamePayResult);
                                        break;
                                    case -18003:
                                        sGameNBResult.onResult(301, gamePayResult);
                                        break;
                                    // This channel code sends nothing to the game, so that pay
                                    // call gets no 300 or 301.
                                    case -18006: // 不回调游戏
                                        break;
                                    default:
                                        sGameNBResult.onResult(301, gamePayResult);
                                        break;
                                }
                            }
                        });
                        break;
                    // 304 reports success without opening the channel payment screen, and it is
                    // the only branch that calls the pay statistics hook.
                    case 304:
                        NBUtils.log(TAG, "支付成功:" + gamePayResult.get("cpOrderId"));
                        sGameNBResult.onResult(300, gamePayResult);
                        /**
                         * 数据上报
                         */
                        statisticsPay(payInfo, sdkOrderAmount, sdkGoodsId, sdkOrderId);
                        break;

                    /**
                     * 后台下单异常情况
                     */
                    case 303:
                        // An NB order failure gets a toast as well as the 301 that the other
                        // failure codes receive.
                        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_pay_order_failed")));
                        sGameNBResult.onResult(301, gamePayResult);
                        break;
                    default:
                        sGameNBResult.onResult(301, gamePayResult);
                        break;
                }
            }
        });
    }

    /**
     * 是否现在就退出游戏
     */
    @Override
    public boolean isExitGame() {
    // A fixed configuration value, not a check of the current state.
    return ConstSDK.EXIT_GAME;
}

    /**
     * 退出游戏
     */
    @Override
    public void exit() {

        Log.d(TAG, "退出游戏");
        MiCommplatform.getInstance().miAppExit(sContext, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only code 10001 shuts NB down and sends 500. For any other code the game gets no
                // callback.
                if (code == 10001) {
                    NB.getInstance().exit();
                    sGameNBResult.onResult(500, NBResult.DEFAULT_RESULT);
                }
            }
        });
    }

    /**
     * Each lifecycle method passes its arguments straight to NB's method of the same name. onPause
     * and onResume also run the statistics hooks.
     */
    @Override
    public void onStart() {
        NB.getInstance().onStart();
    }

    @Override
    public void onRestart() {
        NB.getInstance().onRestart();
    }

    @Override
    public void onPause() {
        NB.getInstance().onPause();
        statisticsOnPause();
    }

    @Override
    public void onResume() {
        NB.getInstance().onResume();
        statisticsOnResume();
    }

    @Override
    public void onStop() {
        NB.getInstance().onStop();
    }

    @Override
    public void onDestroy() {
        NB.getInstance().onDestroy();
    }

    @Override
    public void finish() {
        NB.getInstance().finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        NB.getInstance().onNewIntent(intent);
    }

    @Override
    public void onAttachedToWindow() {
        NB.getInstance().onAttachedToWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NB.getInstance().onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        NB.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        NB.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        NB.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NB.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 广告上报
     */
    @Override
    public void adRecord(EventType eventType, String rid, String ecpm) {
        /*
         * 广告上报
         */
        NB.getInstance().adRecord(eventType.getEventType(), rid, ecpm);
    }

    /**
     * 将用户协议记录为已同意，并进行敏感信息收集的初始化
     */
    public void markAgreementAsAccepted(Context context) {
        /*
         * 将同意协议记录为已同意
         */
        NBAG.getInstance().markAgreementAsAccepted(context);

        /*
         * 《隐私协议》、《用户协议》同意后进行安全信息收集初始化
         */
        BELSANOApplication.secureInit(sContext);
    }

    /**
     * 判断是否同意协议
     */
    public boolean isAgreeAgreement(Context context) {
        // NB keeps the agreement state. BELSANOApplication checks the same value at startup to
        // decide whether to begin data collection.
        return NBAG.getInstance().isAgreeAgreement(context);
    }

    /**
     * 获取协议地址
     *
     * @return
     */
    public HashMap<String, String> getAgreementUrl() {
        // Passes NBAG's map straight through to the caller.
        return NBAG.getInstance().getAgreementUrl();
    }

    /**
     * 获取OAID
     */
    public String getOAID(Context context) {
        // Passes through to NBMsa.getOAID. BELSANOApplication.secureInit runs NBMsa.MsaInit once
        // the agreement has been accepted.
        return NBMsa.getOAID(context);
    }

    /**
     * 弹出协议窗
     *
     * @param dialog_parent_activity 弹框父容器
     */
    public void showAgreement(Activity dialog_parent_activity, NBAG.onLister onlister) {
        // The dialog is attached to the Activity passed here, not to the registered one, so it can
        // be shown before registerListener or init has run.
        NBAG.getInstance().showAgreement(dialog_parent_activity, onlister);
    }

    /**
     * 数据生成
     *
     * @param roleName
     * @param roleLevel
     * @param serverName
     */
    private void statisticsData(String roleName, String roleLevel, String serverName) {

        /*
         * 预留：配置数据收集
         */
    }

    /**
     * 统计初始化
     */
    private void statisticsInit() {

        /*
         * 预留：初始化统计渠道
         */
    }

    /**
     * 登录统计
     */
    private void statisticsLogin() {

        /*
         * 预留：登录统计
         */
    }

    /**
     * 进入后台统计
     */
    private void statisticsOnPause() {

        /*
         * 预留：进入后台统计
         */

    }

    /**
     * 返回前台统计
     */
    private void statisticsOnResume() {

        /*
         * 预留：返回前台统计
         */

    }

    /**
     * 支付统计
     *
     * @param payInfo
     * @param sdkOrderAmount
     * @param sdkGoods_id
     * @param sdkOrderId
     */
    private void statisticsPay(NBPayInfo payInfo, String sdkOrderAmount, String sdkGoods_id, String sdkOrderId) {

        /*
         * 预留：支付统计
         */

    }
}

/*
 * Static entry points a host game calls: applicationInit from Application.onCreate, then init,
 * which saves its settings to the "params_info" preferences and reports success, then login, pay,
 * user center and customer service. Each of those four actions calls GKInnerSdk.initCommon with an
 * action code and listener and then starts the GKInnerSdk activity. The Intent carries only
 * request data, so the action itself reaches the activity through initCommon. Pay results are
 * watched separately: setPayListener stores a listener that onResume hands to PayConfirmPolling
 * while isOpenPay is true.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @description SDK 接口集合 调用次类中的接口
 */
public class GKSdkManager {
    /**
     * Pay-result listener shared by setPayListener and onResume; it is null until setPayListener
     * runs, and each call replaces the previous one.
     */
    protected static PayConfirmPolling.PayConfirmPollingListener mListener;
    /**
     * Second condition for polling in onResume; it starts false and nothing in this class sets it.
     */
    protected static boolean isOpenPay = false;

    /**
     * 应用 初始化操作  第一步： 需放在 application:onCreate()中
     */
    public static void applicationInit(Application application) {
        // 关闭隐藏 API 警告弹窗
        closeAndroid10Dialog();

        // 极光登录初始化
        JPushManager.init(application);
    }

    /**
     * Two independent reflective steps, each in its own try so that a failure in the first does
     * not skip the second; any exception is only printed and applicationInit carries on.
     */
    private static void closeAndroid10Dialog() {
        Class cls = null;
        try {
            cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Fetches the process's ActivityThread through its static currentActivityThread method
            // and sets that instance's mHiddenApiWarningShown field to true.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = activityThreadClass.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化接口  第二步
     *
     * @param activity 上下文
     * @param appId    cp自己的app_id
     * @param appKey   cp自己的app_key
     */
    public static void init(Activity activity, String appId, String appKey, String styleName, String appIdKefu, final GKSDKListener listener) {
        // Start time for the duration passed to eventReport at the end.
        long startTime = System.currentTimeMillis();

        SharedPreferences preferences = activity.getSharedPreferences("params_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("appId", appId);
        editor.putString("appKey", appKey);
        editor.putString("styleName", styleName);
        editor.putString("appId_kefu", appIdKefu);

        // A device id is generated only when none is stored or the stored one is empty, so it
        // survives later init calls and app restarts until the preferences are cleared.
        String customDeviceId = preferences.getString("customDeviceId", "");
        if (TextUtils.isEmpty(customDeviceId)) {
            editor.putString("customDeviceId", CommonUtils.createCustomDeviceId());
        }
        // commit writes synchronously, so all values are stored before the listener hears about
        // success.
        editor.commit();

        // There is no failure path: once the preferences are committed the listener receives
        // INIT_SUCCESS_CODE with null data, then an "init"/"success" event with the elapsed
        // milliseconds. A null listener throws here, after the values have already been saved.
        listener.onEventDispatch(GKInnerSdk.INIT_SUCCESS_CODE, null);
        listener.eventReport("init", "success", System.currentTimeMillis() - startTime);
    }

    /**
     * 登录接口 第三步
     *
     * @param context  上下文
     * @param listener 服务端回调
     */
    public static void login(Activity context, final GKSDKListener listener) {
        // initCommon must run before startActivity, because the Intent built below carries neither
        // the action code nor the listener.
        GKInnerSdk.initCommon(context, GKInnerSdk.LOGIN_ACTION_CODE, listener);

        Intent starter = new Intent(context, GKInnerSdk.class);
        context.startActivity(starter);
    }

    /**
     * 带绑定信息的登录接口
     *
     * @param context    上下文
     * @param bindOpenId 服务端分配的openid
     * @param bindSdk    渠道名称
     */
    public static void login(Activity context, String bindOpenId, String bindSdk, final GKSDKListener listener) {
        // Same flow as the plain login, plus the bind open id and channel name as extras; null
        // arguments are put into the Intent as they are.
        GKInnerSdk.initCommon(context, GKInnerSdk.LOGIN_ACTION_CODE, listener);

        Intent starter = new Intent(context, GKInnerSdk.class);
        starter.putExtra("bindOpenId", bindOpenId);
        starter.putExtra("bindSdk", bindSdk);

        context.startActivity(starter);
    }

    /**
     * 支付接口 第四步
     *
     * @param context     上下文
     * @param server_id   当前服务器id
     * @param server_name 当前服务器名称
     * @param role_name   当前角色名称
     * @param amount      支付金额
     * @param callback    用户自定义参数
     * @param product_id  自定义商品id
     * @param product_name  商品名称
     */
    public static void pay(Activity context, String server_id, String server_name, String role_name, int amount, String callback, String product_id, String product_name, final GKSDKListener listener) {
        // All seven request values travel as Intent extras under their parameter names; amount is
        // put as an int extra, so the receiver has to read it with getIntExtra.
        GKInnerSdk.initCommon(context, GKInnerSdk.PAY_ACTION_CODE, listener);

        Intent starter = new Intent(context, GKInnerSdk.class);

        starter.putExtra("server_id", server_id);
        starter.putExtra("server_name", server_name);
        starter.putExtra("role_name", role_name);
        starter.putExtra("amount", amount);
        starter.putExtra("callback", callback);
        starter.putExtra("product_id", product_id);
        starter.putExtra("product_name", product_name);

        context.startActivity(starter);
    }

    /**
     * 打开用户中心接口 第五步
     *
     * @param context 上下文
     */
    public static void openUserCenter(Activity context) {
        // Passes null as the listener, so unlike login and pay this action gives the caller no
        // result through this method.
        GKInnerSdk.initCommon(context, GKInnerSdk.CENTER_ACTION_CODE, null);

        Intent starter = new Intent(context, GKInnerSdk.class);

        context.startActivity(starter);
    }

    /**
     * 打开客服接口 第六步
     *
     * @param context 上下文
     */
    public static void openCustomerService(Activity context) {
        GKInnerSdk.initCommon(context, GKInnerSdk.CUSTOMER_SERVICE_ACTION_CODE, null);

        Intent starter = new Intent(context, GKInnerSdk.class);

        context.startActivity(starter);
    }

    /**
     * 客服接口，当游戏角色信息发生改变或更新的时候，需调用该api
     *
     * @param roleInfoParams 角色信息
     */
    public static void updateRoleInfo(KeFuRequestParams roleInfoParams) {
        // Stores only the reference: each call replaces the previous params, and later changes to
        // the same object are seen by whoever reads the field.
        GKInnerSdk.roleInfoParams = roleInfoParams;
    }

    /**
     * 下面接口可当监听一个支付结果时调用
     *
     * @param listener 支付结果回调接口
     */
    public static void setPayListener(PayConfirmPolling.PayConfirmPollingListener listener) {
        GKSdkManager.mListener = listener;
    }


    public static void onResume(Activity activity) {
        // Every call that finds both a listener and isOpenPay true starts PayConfirmPolling again;
        // otherwise it does nothing.
        if (null != GKSdkManager.mListener && isOpenPay) {
            PayConfirmPolling.polling(activity, GKSdkManager.mListener);
        }
    }


}

/*
 * Lazily created singleton that maps the PoolProxy calls onto the BELSANO SDK. Most Activity
 * callbacks pass straight through, and the capability checks return fixed answers except
 * hasExitDialog. agreementHandler installs the NBResult listener through BELSANO.init, and its
 * switch handles the results: init outcomes go to the agreement callback, a login first passes a
 * server check in loginCheck, and pay, logout and exit results go to the listener fields. pay
 * keeps its request in mPayInfo and creates a server order before calling BELSANO.pay.
 * submitRoleData keeps the latest role, whose money type becomes the pay unit, and maps call types
 * to BELSANO submit types.
 */
package com.sybevio.app.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sybevio.app.sdk.framework.OkHttpClientManager;
import com.sybevio.app.sdk.framework.PoolAgreement;
import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolReport;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.NBServerRoleSubmitTypes;
import com.belsano.main.BELSANO;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts the PoolProxy interface to BELSANO; BELSANO's init callback drives the login, pay, logout and
 * exit listeners.
 */
public class PoolProxyChannel extends PoolProxy{
    /**
     * Built once by getInstance and returned by every later call.
     */
    private static PoolProxyChannel instance;
    /**
     * Last role given to submitRoleData; pay reads its money type and leaves the unit unset while
     * this is still null.
     */
    private PoolRoleInfo mRoleInfo;
    /**
     * Request from the latest pay call; the PAY_SUCCESS and PAY_FAILED branches read its custom
     * value, so pay must have run before BELSANO reports a pay result.
     */
    private PoolPayInfo mPayInfo;
    /**
     * Copied from the verified login info's other field in loginCheck and returned by
     * verifyRealName; null until a login check has succeeded.
     */
    private String sdkVerifyRealName;

    PoolProxyChannel(){
    }

    /**
     * 双重检查懒加载单例
     */
    public static PoolProxyChannel getInstance(){
        if (instance==null){
            synchronized(PoolProxyChannel.class){
                // Checked again inside the lock so two threads that both saw null do not each
                // build an instance.
                if(instance==null){
                    instance = new PoolProxyChannel();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean hasExitDialog() {
        // Tells the caller whether BELSANO shows its own exit dialog.
        return BELSANO.getInstance().isExitGame();
    }

    @Override
    public boolean hasSwitchAccount() {
        //是否有切换账号
        return false;
    }

    @Override
    public boolean hasLogout() {
        //是否有注销功能
        return true;
    }

    @Override
    public boolean hasChannelCenter(Activity activity) {
        //是否有渠道中心
        return false;
    }

    public boolean hasRealNameVerifyView() {

        // Only logs the query and answers that no real-name view exists.
        PoolSdkLog.logError("cp调hasRealNameVerifyView");
        return false;
    }

    @Override
    public void getChannelParams() {

    }

    @Override
    public void onStart(Activity activity) {
        BELSANO.getInstance().onStart();
    }

    @Override
    public void onStop(Activity activity) {

        BELSANO.getInstance().onStop();
    }

    @Override
    public void onResume(Activity activity) {

        BELSANO.getInstance().onResume();
    }

    @Override
    public void onPause(Activity activity) {
        BELSANO.getInstance().onPause();
    }

    @Override
    public void onRestart(Activity activity) {

        BELSANO.getInstance().onRestart();
    }

    @Override
    public void onDestroy(Activity activity) {

        BELSANO.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

        BELSANO.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        BELSANO.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the permission result before BELSANO receives it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BELSANO.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAttachedToWindow() {

        BELSANO.getInstance().onAttachedToWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        BELSANO.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        BELSANO.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void agreementHandler(Activity activity, final PoolAgreement.AgreementCallBack callBack) {
        // One result listener handles init, login, pay, logout and exit; codes that are not listed are
        // ignored.
        BELSANO.getInstance().init(activity, new NBResult() {
            @Override
            public void onResult(int nbResultCode, Map<String, String> map) {
                // Only the LOGIN_SUCCESS branch reads map, taking pfUid and pfToken from it.
                switch (nbResultCode){
                    case NBResult.INIT_SUCCESS:
                        //SDK初始化成功

                        if(callBack!=null){
                            // The agreement callback gets AGREE only after BELSANO init succeeds;
                            // INIT_FAILED sends REFUSE instead, and neither is sent when callBack
                            // is null.
                            callBack.callback(PoolAgreement.AgreementState.AGREE,"agree");
                        };
                        // isinit is also set by login, so it turns true after whichever of the two
                        // runs first.
                        isinit = true;
                        break;
                    case NBResult.INIT_FAILED:
                        //SDK初始化失败。可能参数有误。
                        if(callBack!=null){
                            callBack.callback(PoolAgreement.AgreementState.REFUSE,"channel init fail");
                        }
                        break;
                    case NBResult.EXIT_SUCCESS:
                        //游戏内退出成功
                        if(exitDialogListener!=null){
                            // The exit listener gets code 1 with a message for a completed in-game
                            // exit.
                            exitDialogListener.onDialogResult(1,"退出成功");
                        };
                        break;

                    case NBResult.LOGIN_FAILED:
                        //登陆失败

                        if(loginListener!=null){
                            loginListener.onLoginFailed("登陆失败");
                        }
                        break;
                    case NBResult.LOGOUT_SUCCESS:
                        //注销
                        if(logoutListener!=null){
                            logoutListener.onLogoutSuccess();
                        }
                        break;
                    case NBResult.LOGIN_SUCCESS:
                        //登陆成功
                        String pfUid = map.get("pfUid");
                        String pfToken = map.get("pfToken");
                        // BELSANO's login is not passed on directly: loginCheck verifies uid and
                        // token with the server first, and only that result reaches loginListener.
                        loginCheck(pfUid, pfToken);
                        break;
                    case NBResult.PAY_SUCCESS:
                        //支付成功
                        if(payListenter!=null){
                            // The custom value comes from mPayInfo, the latest request, not from
                            // map.
                            payListenter.onPaySuccess(mPayInfo.getCustom());
                        }
                        break;
                    case NBResult.PAY_FAILED:
                        //支付失败
                        if(payListenter!=null){
                            payListenter.onPayFailed(mPayInfo.getCustom(),"支付失败");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public String verifyRealName(Activity activity) {
        return sdkVerifyRealName;
    }

    @Override
    public void onCreate(Activity activity) {
        // Only keeps the activity; unlike the other lifecycle methods, nothing is forwarded to
        // BELSANO.
        mContext = activity;
    }

    /**
     * True after BELSANO init succeeds or after login runs; cleared nowhere in this class.
     */
    private boolean isinit = false;
    private Activity mContext;

    @Override
    public void openChannelCenter(Activity activity) {

    }

    /**
     * Becomes true once login has handed off to BELSANO.
     */
    private boolean islogin = false;
    //注册/登陆
    @Override
    public void login(Activity activity, String extra) {
        //登陆必须使用活动的Activity
        this.loginCustomString = extra;
        // Marks the proxy as initialised even if BELSANO init has not yet reported success.
        isinit = true;
        // loginCustomString is stored before this call so loginCheck can copy it into the login
        // info when BELSANO later reports LOGIN_SUCCESS; the call itself passes no arguments.
        BELSANO.getInstance().login();
        islogin = true;
    }

    /**
     * 登陆校验
     */
    private void loginCheck(String uid,String token){

        // sdkUserId is set even before the server check completes, and pay later passes it to
        // PoolPayCreateOrder.
        this.sdkUserId = uid;
        PoolLoginInfo loginInfo = createLoginInfo();
        loginInfo.setToken(token);
        // Epoch milliseconds as text, unlike the whole seconds PayConfirmPolling puts in its URL.
        loginInfo.setTimestamp(""+System.currentTimeMillis()); //登陆时间戳
        loginInfo.setOpenId(uid);
        loginInfo.setCustom(this.loginCustomString);
        loginInfo.setUserName("");

        PoolLoginChecker loginChecker = new PoolLoginChecker(loginInfo,new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo info) {
                // The server's other field is saved as the real-name result before loginListener
                // is told, so verifyRealName already sees it inside the success callback.
                sdkVerifyRealName = info.getOther();
                if(loginListener!=null){
                    loginListener.onLoginSuccess(info);
                }
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                if(loginListener!=null){
                    loginListener.onLoginFailed(errorMsg);
                }
            }
        });
        // Results come back only through the listener above; this method returns nothing.
        loginChecker.startCheck();
    }

    //支付
    @Override
    public void pay(Activity activity, final PoolPayInfo poolPayInfo) {
        /**
         * 1.创建订单
         * 2.获取商品ID/动态生成商品
         * 3.发起和带Activity有关的调用
         */
        mPayInfo = poolPayInfo;

        // 创建订单
        final PoolPayCreateOrder createOrder = new PoolPayCreateOrder(poolPayInfo,this.sdkUserId,createPayCreateOrderUrl());
        // The BELSANO payment starts only after the server has created the order; a failed order
        // goes to payListenter.
        createOrder.createOrder(activity,new PoolPayOrderListener() {
            @Override
            public void onCreateOrderSuccess(PoolPayOrderInfo orderInfo) {
                NBPayInfo payInfo = new NBPayInfo();
                //游戏内部订单号
                payInfo.setCpOrderId(orderInfo.getQueryId());
                //商品id
                String goodid = createOrder.getProductIdByAmountAndProductName(orderInfo, poolPayInfo);
                // The goods id is chosen by createOrder from the created order and the request's
                // amount and product name.
                payInfo.setGoodsId(goodid);
                //商品名字
                payInfo.setGoodsName(poolPayInfo.getProductName());
                //商品描述
                payInfo.setGoodsDesc(poolPayInfo.getProductDesc());
                //商品价格，最小单位为分
                payInfo.setOrderAmount(Integer.parseInt(poolPayInfo.getAmount()+"00"));
                //货币类型，当前商品金额的单位设置，一般设置为游戏里的货币单元，如金币，钻石等
                if(mRoleInfo != null){
                    payInfo.setUnitName(mRoleInfo.getMoneyType());
                }

                // The order's query id goes in both as the CP order id and as the extra data.
                payInfo.setCpExtra(orderInfo.getQueryId());
                BELSANO.getInstance().pay(payInfo);
            }

            @Override
            public void onCreateOrderFailed(String errorMsg) {
                if(payListenter!=null){
                    // A failure to create the order ends the payment here: BELSANO.pay is never
                    // called and the error text goes to the pay listener.
                    payListenter.onPayFailed(poolPayInfo.getCustom(),errorMsg);
                }
            }
        });

    }

    /**
     * 实名认证上报信息
     * @param reportType 上报类型
     */
    private void realNameInfoReport(String reportType){
        // Builds and posts a real_name_report event; a malformed logincheckurl is caught below and
        // nothing is sent.
        String loginCheckUrl =PoolSdkConfig.getConfigByKey("logincheckurl");
        try {
            URL loginCheckURL = new URL(loginCheckUrl);
            String host = loginCheckURL.getHost();
            String sdkSimpleName = PoolSdkConfig.getConfigByKey("sdksimplename");
            String sdkVerisonCode = PoolSdkConfig.getConfigByKey("sdkversioncode");
            String gameSimpleName = PoolSdkConfig.getConfigByKey("gamesimplename");
            String  eventUrl = "https://"+host+"/event/"+gameSimpleName+"/"+sdkSimpleName+"/"+sdkVerisonCode;


            JSONObject paramJsonObject = new JSONObject();
            paramJsonObject.put("openId", sdkUserId);
            paramJsonObject.put("action", "real_name_report");
            paramJsonObject.put("userType",PoolSdkConfig.getConfigByKey("usertype"));

            paramJsonObject.put("type", reportType);
            String paramJson = paramJsonObject.toString();
            PoolSdkLog.logInfo(eventUrl+":paramJson:"+paramJson);

            OkHttpClientManager okHttpClientManager =  OkHttpClientManager.getInstance();
            // The outcome is only logged; no listener learns whether the report was accepted.
            okHttpClientManager.post(eventUrl, paramJson, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    PoolSdkLog.logError("eventException:"+e.getMessage());
                }
                @Override
                public void onResponse(String response) {
                    PoolSdkLog.logInfo("result:"+response);
                }
            });

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交角色接口
     */
    @Override
    public void submitRoleData(Activity activity, PoolRoleInfo roleInfo) {
        //上传角色信息，可以调用多次
        mRoleInfo = roleInfo;
        //角色信息类型 1 一般 2 创建角色的时候 3 角色升级

        String type = roleInfo.getCallType();

        //////////////////////////////////////////////////////////////////////////////////
        Map<String, String> map = new HashMap<>();
        /**
         * 服务器ID
         */
        map.put("serverId", roleInfo.getServerID());

        /**
         * 服务器名称
         */
        map.put("serverName", roleInfo.getServerName());

        /**
         * 角色ID
         */
        map.put("roleId", roleInfo.getRoleID());

        /**
         * 角色名称
         */
        map.put("roleName", roleInfo.getRoleName());

        /**
         * 角色等级
         */
        map.put("roleLevel", roleInfo.getRoleLevel());

        /**
         * 角色创建时间
         */
        map.put("roleCreateTime", ""+roleInfo.getRoleCTime());

        /**
         * 游戏内用户ID
         */
        map.put("cpUid", PoolReport.open_id);

        // type must not be null. "1" sends SELECT_SERVER, SELECT_ROLE and ENTER_GAME in that order
        // with the same map. Values other than "1", "2" and "3" submit nothing, though mRoleInfo
        // is still updated.
        if(type.equals("2")){
            //创建角色
            BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.CREATE_ROLE, map);
        }else if(type.equals("1")){
            //服务器选择
            BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.SELECT_SERVER,map);

            //角色选择
            BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.SELECT_ROLE,map);

            BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.ENTER_GAME,map);

        }else if(type.equals("3")){
            //角色升级
            BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.ROLE_LEVELUP,map);
        }
    }

    /**
     * 用于显示退出的Dialog
     */
    @Override
    public void showExitDialog(Activity activity) {
        // An EXIT_SUCCESS result from BELSANO reaches exitDialogListener through the listener set
        // up in agreementHandler.
        BELSANO.getInstance().exit();
    }

    @Override
    public void logout(Activity activity) {
        // A LOGOUT_SUCCESS result reaches logoutListener the same way.
        BELSANO.getInstance().logout();
    }

    /**
     * Left empty, in line with hasSwitchAccount returning false.
     */
    @Override
    public void switchAccount(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        BELSANO.getInstance().onActivityResult(requestCode,resultCode,data);
    }
}

/*
 * Contract between a game and the SDK: init and registerListener hand over an NBResult that
 * receives every coded outcome. Login, payment with an NBPayInfo, account switching, logout, role
 * submission with a string map, ad records typed by EventType, and exit are then requested through
 * it. The remaining methods relay host Activity events to the SDK.
 */
package com.belsano.helper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Map;

public interface BELSANOInterface {
    /**
     * 初始化SDK,在游戏初始化方法中调用
     */
    void init(Context mContext, NBResult result);


    /**
     * 添加SDK回调监听，在游戏的Application中调用，防止监听丢失
     */
    void registerListener(Context mContext, NBResult result);


    /**
     * 登录接口
     */
    void login();


    /**
     * 支付接口
     */
    void pay(NBPayInfo payInfo);

    /**
     * 切换账号
     */
    void switchAccount();

    /**退出游戏*/
    void exit();

    /**注销账号,由游戏具体实现***/
    void logout();


    /**提交角色信息*/
    void submitServerAndRole(NBServerRoleSubmitTypes role, Map<String, String> data);

    /**
     * @return true - 如果SDK提供退出对话框，返回false - 调用exit()接口
     */
    boolean isExitGame();

    /***广告记录*/
    void adRecord(EventType type, String positionId, String adId);

    /**SDK生命周期*/
    void onStart();
    /**
     * These carry the names and parameters of the Activity callbacks of the same names, so each
     * host Activity event can be passed straight through.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onResume();
    void onPause();
    void onStop();
    void onAttachedToWindow();
    void onWindowFocusChanged(boolean hasFocus);
    void onRestart();
    void onNewIntent(Intent intent);
    void onSaveInstanceState(Bundle outState);
    void onDestroy();
    void onConfigurationChanged(Configuration newConfig);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Takes no arguments and returns nothing, like Activity.finish.
     */
    void finish();
}

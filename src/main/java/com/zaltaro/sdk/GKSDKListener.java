package com.zaltaro.sdk;

import android.content.Intent;

/**
 * Implemented by the host game to receive action results and reported events.
 */
public interface GKSDKListener {


    /**
     * 上报关键事件名称
     */
    final static String INIT = "init";
    /**
     * Event names are reported with the page load time in ms.
     */
    final static String LOGIN_OPEN = "login_open";
    final static String USER_CENTER_OPEN = "user_center_open";

    /**
     * 接口回调 监听SDK动作结果
     *
     * @param action_code 动作代码
     * @param data 返回的数据
     */
    void onEventDispatch(int action_code, Intent data);

    /**
     * 接口回调 上报关键事件
     *
     * @param eventName 事件名称
     * @param msg 事件信息
     * @param eventTime 事件时间 单位ms
     */
    void eventReport(String eventName, String msg, long eventTime);
}

/*
 * Callback through which the SDK reports each outcome as an int code plus a string map. Codes are
 * grouped by hundreds: 0 and 1 are generic, 1xx init, 2xx login, 3xx pay, 4xx logout and 500 exit.
 */
package com.belsano.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK回调接口
 */
public interface NBResult {
    int SUCCESS = 0; // 默认成功
    int FAILED = 1; // 默认失败

    int INIT_SUCCESS = 100;
    int INIT_FAILED = 101;
    int INIT_START = 102;

    int LOGIN_SUCCESS = 200;
    int LOGIN_FAILED = 201;
    int LOGIN_START = 202;

    int PAY_SUCCESS = 300;
    int PAY_FAILED = 301;
    int PAY_ORDER_SUCCESS = 302;
    int PAY_ORDER_FAILED = 303;
    int NB_PAY_SUCCESS = 304; // 支付宝或微信支付成功的回调
    int NB_PAY_FAILED = 305; // 支付宝或微信支付失败的回调
    int NB_PAY_CANCEL = 306; // 支付宝或微信取消支付的回调

    int LOGOUT_SUCCESS = 400;
    int LOGOUT_FAILED = 401;
    int EXIT_SUCCESS = 500;

    /**
     * Interface fields are static, so this one mutable map is shared by every user of the
     * interface.
     */
    Map<String, String> DEFAULT_RESULT = new HashMap<String, String>();

    /**
     * @param resultCode 结果码
     * @param data SDK返回回来的数据
     */
    void onResult(int resultCode, Map<String, String> data);
}

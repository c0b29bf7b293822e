/*
 * Package-wide static settings: the game's identity and key, the API and event hosts, HTTP tuning
 * values, and the relative paths that are joined onto those hosts. The non-final fields
 * (IS_DEBUG_MODEL, GAME_ID, GAME_KEY, API_HOST, EVENT_HOST) start as defaults and can be
 * reassigned by other code in the package. Because NBAG reads API_HOST and GAME_ID each time it
 * builds agreement URLs, any reassignment must happen before those URLs are requested. The
 * remaining fields are final constants.
 */
package com.belsano.main;

class ConstNB {

    protected static boolean IS_DEBUG_MODEL = false;

    /**
     * Fixed version string. Unlike the identity fields below, it cannot be changed at runtime.
     */
    protected static final String VERSION = "4.2.6";

    /**
     * Starts empty and is non-final. NBAG appends it as the "g" query parameter, so its current
     * value is read each time a URL is built.
     */
    protected static String GAME_ID = "";
    protected static String GAME_KEY = "";
    /**
     * Every path below begins with "/", so this host has to be stored without a trailing slash to
     * avoid a double slash once they are concatenated.
     */
    protected static String API_HOST = "https://api.sdkhost.example";
    protected static String EVENT_HOST = "https://stat.sdkhost.example";

    // http 请求参数
    protected static final int HTTP_THREAD_POOL_SIZE = 10;
    /**
     * Connect and read timeouts are kept as two separate values, so a slow response and a slow
     * connection can be limited differently.
     */
    protected static final int HTTP_CONNECT_TIMEOUT = 15000;
    protected static final int HTTP_READ_TIMEOUT = 30000;
    protected static final boolean HTTP_DEBUG = false;

    // 启动游戏在线上报的延迟发送时间
    protected static final int GAME_ONLINE_DELAY = 2000;

    // 游戏验证失败后的最大重试次数
    protected static final int GAME_CHECK_MAX_FAILED_NUM = 3;

    // api 接口列表
    protected static final String API_SYS = "/platform/game/sys-param";
    /**
     * Relative API paths. They carry no host themselves and only form a full address once they are
     * prefixed with a host.
     */
    protected static final String API_USER_LOGIN = "/user/login";
    protected static final String API_GAME_CHECK = "/game/check";
    protected static final String API_SYS_MSG_CHECK = "/redpoint/check";
    protected static final String API_SYS_MSG_ACK = "/redpoint/ack";
    protected static final String API_PAY_ORDER = "/pay/order";
    protected static final String API_PAY_ALIPAY_WEB = "/pf/alipay-new/"; // 支付宝支付url
    protected static final String API_PAY_WEIXIN_ORDER = "/pf/weixin/order-info";

    // 日志打点
    protected static final String EVENT_DEVICE_START_URI = "/belsano/device-start"; // 设备初始化
    /**
     * Event-reporting paths. Like the API paths, they are relative and are meant to be combined
     * with a host.
     */
    protected static final String EVENT_SERVER_ROLE_URI = "/belsano/server-role"; // 用户大区上报
    protected static final String EVENT_USER_LOGIN_URI = "/belsano/user-login"; // 游戏登录
    protected static final String EVENT_USER_LOGOUT_URI = "/belsano/user-logout"; // 游戏登出
    protected static final String EVENT_GAME_ONLINE_URI = "/belsano/game-online";

    // 静态页面 url
    protected static final String REGISTER_POLICY_URL = "/html/register-policy.html"; // 注册协议
    /**
     * NBAG turns this into API_HOST + path + "?g=" + GAME_ID. With GAME_ID "123", the URL ends in
     * "/html/privacy-policy.html?g=123".
     */
    protected static final String PRIVACY_POLICY_URL = "/html/privacy-policy.html"; // 隐私协议

    // 实名注册
    protected static final String API_REAL_AUTH = "/user/real-auth";
    /**
     * Relative paths for phone binding and its code request and check steps, kept next to the
     * real-name path.
     */
    protected static final String API_BIND_PHONE_WEB = "/bonusmission/index";
    protected static final String API_BIND_PHONE_NO_VIEW = "/bonusmission/bind-mobile";
    protected static final String API_BIND_PHONE_GET_CODE = "/bonusmission/get-auth-code";
    protected static final String API_BIND_PHONE_CHECK = "/bonusmission/check";

    // 微信客服
    protected static final String WX_KF = "/kf/go?";

    // Ads广告平台
    protected static final String AD_IAA = "/belsano/iaa";
}

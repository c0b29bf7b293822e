/*
 * Channel-specific switches, device identifiers and third-party app IDs, all held as package-wide
 * statics. Most are non-final defaults that other code can overwrite at runtime.
 * SPLASH_DELAY_TIME, EXIT_GAME, CHECK_PHONE_URL and XIAO_MI_AGREEMENT are the only constants. NBAG
 * reads XIAO_MI_AGREEMENT as the third link in its agreement dialog and its URL map.
 */
package com.belsano.main;

class ConstSDK {

    // 渠道sdk 标识
    protected static String PF_KEY_TO_BELSANO = "xiaomi";

    // 是否弹出启动界面
    protected static boolean IS_SPLASH_SCREEN = false;

    // 启动屏幕延迟时间
    protected static final int SPLASH_DELAY_TIME = 2000;

    // Pop悬浮按钮
    protected static boolean IS_OPEN_POP = false;

    /**
     * Logging switch. It defaults to off and is non-final, so it can be turned on at runtime.
     */
    protected static boolean IS_OPEN_LOG = false;

    // 是否开启用户协议同意
    protected static boolean IS_OPEN_USER_AGREEMENT = true;

    // 是否开启权限
    protected static boolean IS_OPEN_PERMISSION = false;

    // 保存账号图片
    protected static boolean IS_SAVE_ACCOUNT_IMAGE = false;

    // 游戏是否退出
    protected static final boolean EXIT_GAME = true;

    // 客服QQ
    protected static String KEFU_QQ = "100000000";

    // 测试充值金额
    protected static int TEST_AMOUNT_CP = 0;

    // 是否开启微信小程序客服
    protected static boolean IS_OPEN_WX_KF = false;

    // ol 接口校验
    protected static final String CHECK_PHONE_URL = "/one-login/check";

    // 物理卡1
    protected static String IMEI_1 = "";

    // 物理卡2
    protected static String IMEI_2 = "";

    // Meid 硬件id
    protected static String MEID = "";

    // MAC地址
    protected static String MAC_ID = "";

    // 安卓ID
    protected static String ANDROID_ID = "";

    // 设备UUID
    protected static String UUID = "";

    // UA设备描述
    protected static String UA = "";

    // 设备标识符
    protected static String UDID = "";

    // 存储头条 appId
    protected static String TOUTIAO_APP_ID = "";

    // 存储广点通 appId
    protected static String GDT_ID = "";
    /**
     * Key paired with GDT_ID above. Both start empty until they are assigned.
     */
    protected static String GDT_KEY = "";

    // 快手
    protected static String KS_ID = "";
    /**
     * App name paired with KS_ID. It starts empty.
     */
    protected static String KS_APP_NAME = "";


    // 实际支付金额
    protected static int PAY_REAL_AMOUNT = 0;
    /**
     * Non-final and empty by default, like the other ID fields.
     */
    protected static String APP_ID_OL = "";

    /**
     * The only public field, and an absolute URL. NBAG uses it as-is, without prefixing API_HOST
     * or appending the "g" parameter.
     */
    public static final String XIAO_MI_AGREEMENT = "https://dev.mi.com/distribute/doc/details?pId=1402"; // 小米游戏联运SDK隐私政策
}

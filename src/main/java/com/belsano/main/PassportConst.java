/*
 * Holds the storage file names, preference keys and endpoint paths shared by the passport classes.
 * Request URLs are built as SDK_HOST plus one of the path constants, e.g. SDK_HOST + PHONE_CODE
 * for the send-code call.
 */
package com.belsano.main;

/**
 * Package-private with protected static members, so only classes in this package read these
 * values.
 */
class PassportConst {

    /**
     * Not final, so it can be reassigned at runtime to point every request at another host; it
     * takes ConstNB.API_HOST when the class loads.
     */
    protected static String SDK_HOST = ConstNB.API_HOST;

    // Passport
    protected static final String SECURE_PREFERENCES_FILE = "newnbsdk.passport.xml";  // 存放用户记录的文件名
    protected static final String SECURE_PREFERENCES_TIME = "newnbsdk.passport.time.xml";  // 存放最近登录时间的文件名
    protected static final String SECURE_PREFERENCES_TOKEN = "newnbsdk.passport.token.xml";  // 存放最近登录token的文件名
    protected static final String SECURE_PREFERENCES_PWD_FILE = "newnbsdk.passport.pwd.xml";  // 存放用户密码的文件名
    protected static final String KEY_LOGIN_TIME = "BELSANO_PASSPORT_LOGIN_TIME";  // 最近登录时间
    protected static final String KEY_ALL_LOGIN_USERS = "BELSANO_PASSPORT_ALL_LOGIN_USERS";  //  udid用户获取的所有账号信息

    protected static final String KEY_PHONE_NUMBER_UID = "BELSANO_PASSPORT_PHONE_NUMBER_UID";  //  手机号对应的uid

    //游戏客服开关
    protected static final String GAME_KEFU = "/platform/game/kefu";   // 是否显示客服
    //udid用户获取他拥有的账户信息
    protected static final String UDID_USERS_URI = "/passport/user/udid-users";
    //登录接口, 通过账号密码登录
    protected static final String LOGIN_URI = "/passport/user/login";  // 登录接口
    // 注册接口
    protected static final String REGISTER_URI = "/passport/user/register";  // 注册接口
    //一键注册
    protected static final String QUICK_REGISTER_URI = "/passport/user/register-quick";  // 一键注册接口
    //判断该账号绑定设备数量
    protected static final String IS_BIND = "/passport/user/is-bind";
    //手机号快捷登录
    protected static final String PHONE_FAST_LOGIN = "/passport/mobile/smslogin";
    //手机号，发送验证码
    protected static final String PHONE_CODE = "/passport/mobile/sendcode";
    //判断手机号和验证码是否匹配
    protected static final String PHONE_CODE_VERIFY = "/passport/mobile/verify";
    //手机号绑定
    protected static final String PHONE_BIND = "/passport/mobile/bind";
    // 修改密码接口
    protected static final String EDIT_PWD_URI = "/passport/user/edit-password";
    //手机号修改密码接口
    protected static final String EDIT_PWD_URI_PHONE = "/passport/mobile/reset-pass";
}

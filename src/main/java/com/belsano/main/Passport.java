/*
 * Runs the SDK's account login flow. sdkInit stores the activity, the result callback and four
 * encrypted preference stores in static fields, then merges the server's account list for this
 * device into local storage. login blocks re-entry and routes to one-key login, the login/register
 * dialog, or auto-login for the most recent account; each show method replaces the single tracked
 * dialog. Locally, the account list is a JSON array of usernames kept most-recent-first, with
 * tokens, stored passwords, uids and login times kept per username in separate stores. sdkInit
 * must run before any other method, since they all read the static fields it sets.
 */
package com.belsano.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.NBResult;
import com.belsano.helper.securepreferences.SecurePreferences;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录通行证类
 */
public class Passport {
    private static final String TAG = "Passport";

    //调用者上下文
    private static Activity sContext;
    //提供一个回调函数返回结果
    private static NBResult sNBResult;
    //操作登录状态的Preference
    private static SecurePreferences sPref;
    //操作登录状态token的Preference
    private static SecurePreferences sLoginToken;
    //操作登录时间的Preference
    private static SecurePreferences sLoginTime;
    //操作密码的Preference
    private static SecurePreferences sPwdPref;
    //记录当前弹窗
    private static Dialog sCurrDialog;
    //单例
    private static Passport sInstance;
    //是否正在登录中
    private static Boolean isLoginIng;
    protected boolean isLoginShowPhone = true;
    protected int from = 0;
    protected boolean isFromSwitchLogin = false;

    private Passport() {

    }

    /**
     * 单例出来
     */
    public static Passport getInstance() {
        // The instance is created on the first call and the same object is returned afterwards;
        // shared state lives in static fields, so the instance itself carries only the three
        // protected flags.
        synchronized (Passport.class) {
            if (sInstance == null) {
                synchronized (Passport.class) {
                    if (sInstance == null) {
                        sInstance = new Passport();
                    }
                }
            }
            return sInstance;
        }
    }

    /**
     * 初始化
     */
    public void sdkInit(Activity context, final NBResult nbResult) {
        NBUtils.log(TAG, "sdkInit");
        sContext = context;
        sNBResult = nbResult;
        // A blank dialog is created so the isShowing checks in the show methods work before any
        // real dialog has been shown.
        sCurrDialog = new Dialog(sContext);
        // Resets the guard that login checks, so a fresh init allows login again.
        isLoginIng = false;

        //初始化操作登录状态的Preference
        sPref = new SecurePreferences(sContext, PassportConst.SECURE_PREFERENCES_FILE);
        sLoginToken = new SecurePreferences(sContext, PassportConst.SECURE_PREFERENCES_TOKEN);
        sLoginTime = new SecurePreferences(sContext, PassportConst.SECURE_PREFERENCES_TIME);
        sPwdPref = new SecurePreferences(sContext, PassportConst.SECURE_PREFERENCES_PWD_FILE);

        //调用接口校验该机器下由该SDK维护的用户身份信息（和本地缓存同步）
        final Map<String, String> params = new HashMap<>();
        // The init result is reported only after the server replies, as INIT_SUCCESS or
        // INIT_FAILED through the stored callback.
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.UDID_USERS_URI, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray jsonData = result.optJSONArray("data");
                // A reply with no data array is treated as an empty list and still reports
                // success.
                if (jsonData == null) {
                    jsonData = new JSONArray();
                }
                // The list is walked from the end because addUser puts each name at the head: for
                // server data [a, b, c] with none known locally, c, then b, then a are added,
                // leaving the local list as [a, b, c, ...].
                for (int i = jsonData.length() - 1; i >= 0; i--) {
                    JSONObject user = jsonData.optJSONObject(i);
                    String username = user.optString("username");
                    String fp = user.optString("fp", "");
                    String token = Passport.getInstance().getUserToken(username);
                    // getUserToken falls back to the stored password, so an account counts as
                    // known if it has either one; a new account is stored with fp as its token and
                    // an empty uid.
                    if (token.equals("")) {
                        //账号token不存在，视为不存在,需添加
                        Passport.getInstance().addUser(username, fp, "");
                    }
                }
                sNBResult.onResult(NBResult.INIT_SUCCESS, NBResult.DEFAULT_RESULT);
            }

            @Override
            public void onFailed(JSONObject result) {
                sNBResult.onResult(NBResult.INIT_FAILED, NBResult.DEFAULT_RESULT);
            }
        });
    }

    /**
     * 执行登录事件
     */
    protected void login() {
        // The flag stays true until loginSuccess clears it or the one-key path resets it, so calls
        // in between are ignored.
        if (isLoginIng) {
            NBUtils.log(TAG, "正在登录中，请勿重复执行登录");
            return;
        }
        isLoginIng = true;
        this.loginIng();
    }

    /**
     * 登录中...
     */
    protected void loginIng() {
        //获取本地已登录的用户列表
        LinkedList<String> users = this.getUsers();
        if (users.size() == 0) {//当前无登录的用户
            //是否开启一键登录
            if (NB.getInstance().isOpenOneLogin()) {
                //一键登录
                this.startOneLogin();
                //重置登录状态，允许重新拉起授权页
                isLoginIng = false;
            } else {
                //展示登录界面/注册界面
                this.showLoginNewView();
            }
        } else {//当前有登录用户
            // lastUser returns the head of the stored list; an empty name there falls back to the
            // login/register dialog, otherwise that account's token or password is handed to
            // auto-login.
            String user = lastUser();
            if (user == null || user.equals("")) {
                //展示登录界面/注册界面
                this.showLoginNewView();
            } else {
                //自动登录
                this.showAutoLoginView(user, this.getUserToken(user));
            }
        }
    }

    /**
     * 支付
     */
    protected void pay(String sdkOrderId, String cpOrderId, String goodsId) {
        // Payment is not supported here: a toast is shown and the callback receives code 301 with
        // the default result.
        ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_pay_nonsupport")));
        sNBResult.onResult(301, NBResult.DEFAULT_RESULT);
    }

    /**
     * 退出登录
     */
    protected void logout() {

    }

    /**
     * 展示重新登录/注册窗
     */
    protected void showLoginNewView() {
        NBUtils.log(TAG, "showLoginNewView");
        // Only the dialog held in sCurrDialog is dismissed before the new one is stored, so each
        // show method keeps at most one tracked dialog on screen.
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportLoginNew(sContext);
        sCurrDialog.show();
    }

    /**
     * 展示重新登录/注册窗
     */
    protected void showLoginNewView(int from) {
        NBUtils.log(TAG, "showLoginNewView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportLoginNew(sContext, from);
        sCurrDialog.show();
    }

    /**
     * 展示重新登录/注册窗
     */
    protected void showLoginNewView(int from, String fromUser) {
        NBUtils.log(TAG, "showLoginNewView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportLoginNew(sContext, from, fromUser);
        sCurrDialog.show();
    }

    /**
     * 直接展示自动登录窗
     */
    protected void showAutoLoginView(String username, String password) {
        NBUtils.log(TAG, "showAutoLoginView:" + username);
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportAutoLogin(sContext, username, password);
        sCurrDialog.show();
    }

    /**
     * 展示切换登录窗
     */
    protected void showSwiftLoginView() {
        NBUtils.log(TAG, "showSwiftLoginView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportSwitchLogin(sContext);
        sCurrDialog.show();
    }

    /**
     * 直接展示注册窗
     */
    protected void showRegView() {
        NBUtils.log(TAG, "showRegView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportReg(sContext);
        sCurrDialog.show();
    }

    protected void showRegView(String phoneNumber) {
        NBUtils.log(TAG, "showRegView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportReg(sContext, phoneNumber);
        sCurrDialog.show();
    }

    /**
     * 直接展示修改密码窗
     */
    protected void showChangePwdView() {
        NBUtils.log(TAG, "showChangePwdView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportChangePwd(sContext);
        sCurrDialog.show();
    }

    /**
     * 直接展示修改密码窗
     */
    protected void showChangePwdToNewView(String phoneNumber) {
        NBUtils.log(TAG, "showChangePwdToNewView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportChangePwdToNew(sContext, phoneNumber);
        sCurrDialog.show();
    }

    /**
     * 存储账号密码图片
     */
    protected void showSaveUserPwdView(String username, String password, PassportSaveAccountImage.onLister onLister) {
        NBUtils.log(TAG, "showSaveUserPwdView");
        // This dialog is not stored in sCurrDialog, so it shows over the current one and later
        // show calls do not dismiss it.
        PassportSaveAccountImage passportSaveAccountImage = new PassportSaveAccountImage(sContext, username, password, onLister);
        passportSaveAccountImage.show();
    }

    /**
     * 直接展介找回密码窗
     */
    protected void showRetrievePwdView() {
        NBUtils.log(TAG, "showRetrievePwdView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportRetrievePwd(sContext);
        sCurrDialog.show();
    }

    /**
     * 直接展介找回密码窗
     */
    protected void showRetrievePwdToKfView() {
        NBUtils.log(TAG, "showRetrievePwdToKfView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportRetrievePwdToKf(sContext);
        sCurrDialog.show();
    }

    /**
     * 手机号码绑定窗
     */
    protected void showPhoneBindView(String uid, String token, PassportPhoneBind.onLister onLister) {
        NBUtils.log(TAG, "showPhoneBindView");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        // onLister lets the caller act when the bind dialog is dismissed; loginSuccess uses it to
        // delay its result.
        sCurrDialog = new PassportPhoneBind(sContext, uid, token, onLister);
        sCurrDialog.show();
    }

    protected void showRetrievePwdVerify(String phoneNumber) {
        NBUtils.log(TAG, "showRetrievePwdVerify");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportRetrievePwdVerify(sContext, phoneNumber);
        sCurrDialog.show();
    }

    protected void showChangePwdVerify(String phoneNumber) {
        NBUtils.log(TAG, "showChangePwdVerify");
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        sCurrDialog = new PassportChangePwdVerify(sContext, phoneNumber);
        sCurrDialog.show();
    }

    /**
     * 修改密码成功
     */
    protected void editPwdSuccess() {
        this.showLoginNewView();
    }

    /**
     * 登录成功返回
     * 回调函数返回结果
     */
    protected void loginSuccess(String uid, String token, Boolean isReg, String mobilePhone) {
        if (sCurrDialog.isShowing()) {
            sCurrDialog.dismiss();
        }
        final Map<String, String> result = new HashMap<>();

        result.put("uid", uid);
        result.put("token", token);
        // isReg is passed on as the text 1 or 0.
        result.put("isReg", isReg ? "1" : "0");
        // A mobilePhone of 1 asks for phone binding first: the login result and the reset of the
        // re-entry guard wait until the bind dialog is dismissed, while any other value reports at
        // once.
        if (mobilePhone.equals("1")) {
            //手机号绑定
            this.showPhoneBindView(uid, token, new PassportPhoneBind.onLister() {
                @Override
                public void dismissCallback() {
                    sNBResult.onResult(NBResult.LOGIN_SUCCESS, result);
                    isLoginIng = false;
                }
            });
        } else {
            sNBResult.onResult(NBResult.LOGIN_SUCCESS, result);
            isLoginIng = false;
        }
    }

    /**
     * 获取所有登录的账号信息，用于展示历史登录账号
     */
    protected LinkedList<String> getUsers() {
        //读取本地按登录顺序记录的账号列表
        LinkedList<String> users = new LinkedList<String>();
        try {
            // The list is stored as one JSON array string, most recent first; with nothing stored
            // the default [] gives an empty list.
            String jsonStr = sPref.getString(PassportConst.KEY_ALL_LOGIN_USERS, "[]");
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                users.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            // A parse error shows a toast and returns whatever entries were read before it,
            // possibly none.
            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_toast_get_users_error")));
        }
        return users;
    }

    /**
     * 获取上次登录的用户账号
     */
    protected String lastUser() {
        LinkedList<String> users = this.getUsers();
        if (users.size() > 0) {
            // The head is the account most recently added through addUser; an empty string is
            // returned when the list is empty.
            return this.getUsers().get(0);
        }
        return "";
    }

    /**
     * 获取指定账号的token
     *
     * @param username 账号
     */
    protected String getUserToken(String username) {
        // Tokens and passwords live in separate stores and setUserToken clears the password, so
        // normally only one is present; an empty string means neither is stored.
        String token = sLoginToken.getString(username, "");
        if (token.equals("")) {
            //无token时回退到存储的密码
            return this.getPwd(username);
        }
        return token;
    }

    /**
     * 为指定账号添加token
     *
     * @param username 账号
     * @param token    令牌
     */
    protected boolean setUserToken(String username, String token) {
        //清空之前的密码存储
        this.clearPwd(username);
        // Returns the commit result, true when the write reached storage.
        return sLoginToken.edit().putString(username, token).commit();
    }

    /**
     * 清除指定账号的token
     */
    protected boolean clearUserToken(String username) {
        this.clearPwd(username);
        // The password is cleared too, so getUserToken then returns an empty string for this
        // account.
        return sLoginToken.edit().remove(username).commit();
    }

    /**
     * 添加用户账号到登录信息列表
     *
     * @param username 账号
     * @param token    token 也有可能是账号密码
     * @param uid      用户UID
     */
    protected Boolean addUser(String username, String token, String uid) {
        // An empty or null name returns null rather than false, and nothing is written.
        if (username == null || username.equals("")) {
            return null;
        }
        //记录token(存在表示已经登录过)
        this.setUserToken(username, token);

        //记录uid
        this.setUserUid(username, uid);

        //记录登录时间
        this.setUserLoginTime(username, NBUtils.currentTimeStampSec());
        LinkedList<String> users = this.getUsers();

        //删除uid与当前uid相同且没有密码的账号（避免产生多账号信息）
        if (users.size() > 0) {
            Iterator<String> iterator = users.iterator();
            while (iterator.hasNext()) {
                //对列表进行删除指定元素操作，只能通过迭代
                String user = iterator.next();
                String uidTemp = this.getUserUid(user);
                // Removes other entries that share this uid and have no stored password, so one
                // account does not show up under several names. An empty uid (the sdkInit sync)
                // matches no other entry.
                if (!"".equals(uid) && uidTemp.equals(uid) && this.getPwd(user).equals("")) {
                    iterator.remove();
                }
            }
        }


        //移动到列表头部
        users.remove(username);
        users.addFirst(username);
        return this.saveUsers(users);
    }

    /**
     * 设置用户账号对应的UID
     */
    protected void setUserUid(String username, String uid) {
        if (username != null && !username.equals("")) {
            // Uids are stored in sPref under KEY_PHONE_NUMBER_UID plus the username; an empty name
            // is ignored and reads back as empty.
            sPref.edit().putString(PassportConst.KEY_PHONE_NUMBER_UID + username, uid).commit();
        }
    }

    /**
     * 获取UID
     *
     * @param username 账号名
     */
    protected String getUserUid(String username) {
        if (username != null && !username.equals("")) {
            return sPref.getString(PassportConst.KEY_PHONE_NUMBER_UID + username, "");
        }
        return "";
    }


    /**
     * 删除指定账号的登录
     *
     * @param username 账号
     */
    protected Boolean removeUser(String username) {
        //删除token
        this.clearUserToken(username);
        //删除登录时间
        this.clearUserLoginTime(username);
        //删除账号
        LinkedList<String> users = this.getUsers();
        // Token, password and login time are cleared before the name is taken out of the list.
        users.remove(username);
        return this.saveUsers(users);
    }

    /**
     * 存储
     *
     * @param users 存储传递过来的用户信息列表
     */
    protected Boolean saveUsers(LinkedList<String> users) {
        try {
            // JSONArray keeps the list order, so the head stays the most recent account; a failure
            // returns false and leaves the stored list as it was.
            JSONArray jsonArray = new JSONArray(users);
            String jsonStr = jsonArray.toString();
            return sPref.edit().putString(PassportConst.KEY_ALL_LOGIN_USERS, jsonStr).commit();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * textView 富文本显示
     */
    protected void stringBuilderTextview(TextView textview) {
        NB.getInstance().stringBuilderTextview(textview);
    }

    /**
     * Builds the last-login label from the seconds since the stored login time, testing the ranges
     * in order.
     */
    protected String getLoginIntervalTimeMsg(String username) {
        long intervalTime = Passport.getInstance().getUserLoginTimeInterval(username);
        // Float division catches 61 to 119 seconds, e.g. 90 s is 1.5 minutes and reads as 1 minute
        // ago; exactly 60 s gives 1.0 and falls to the next branch.
        if (1F < (float) intervalTime / 60 && (float) intervalTime / 60 < 2F) {//一分钟
            return "上次登录 1分钟前";
        } else if (0 <= intervalTime / 60 && intervalTime / 60 <= 1) {//一分钟内
            return "上次登录 刚刚";
        } else if (1 < intervalTime / 60 && intervalTime / 60 <= 60) {//一小时内
            return "上次登录 " + intervalTime / 60 + "分钟前";
        } else if (60 < intervalTime / 60 && intervalTime / 60 <= 1440) {//一天内
            return "上次登录 " + intervalTime / 60 / 60 + "小时前";
        } else if (1440 < intervalTime / 60 && intervalTime / 60 <= 10080) {//一周内
            return "上次登录 " + (intervalTime / 60 / 60 / 24) + "天前";
        } else if (10080 < intervalTime / 60) {//大于一周
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Beyond a week the stored time, in seconds, is multiplied to milliseconds and shown
            // as a date in the device's default time zone.
            return "上次登录 " + format.format(new Date(Passport.getInstance().getUserLoginTime(username) * 1000L));
        }

        // Reached only by an interval of -60 seconds or less, that is a stored time at least a
        // minute in the future.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return "上次登录 " + format.format(new Date(Passport.getInstance().getUserLoginTime(username) * 1000L));
    }

    /**
     * 清楚指定密码
     */
    protected Boolean clearPwd(String username) {

        return sPwdPref.edit().remove(username).commit();
    }

    /**
     * 获取密码
     */
    protected String getPwd(String username) {
        return sPwdPref.getString(username, "");
    }

    /**
     * 设置指定账号的登录时间
     */
    protected boolean setUserLoginTime(String username, long time) {
        // Times are seconds since the epoch, stored under KEY_LOGIN_TIME plus the username.
        return this.sLoginTime.edit().putLong(PassportConst.KEY_LOGIN_TIME + username, time).commit();
    }

    /**
     * 获取指定账号的登录时间
     */
    protected long getUserLoginTime(String username) {
        // An account with no stored time defaults to now, so its interval is 0 and it reads as
        // just now.
        return this.sLoginTime.getLong(PassportConst.KEY_LOGIN_TIME + username, NBUtils.currentTimeStampSec());
    }

    /**
     * 获取指定账号距上次登录的时间间隔
     */
    protected long getUserLoginTimeInterval(String username) {
        return NBUtils.currentTimeStampSec() - this.getUserLoginTime(username);
    }

    /**
     * 清除指定账号的登录时间
     */
    protected boolean clearUserLoginTime(String username) {
        return this.sLoginTime.edit().remove(PassportConst.KEY_LOGIN_TIME + username).commit();
    }

    /**
     * 一键登录
     */
    protected void startOneLogin() {

    }
}

/*
 * Shows a "welcome back" dialog for a remembered account and, unless the user switches accounts
 * first, logs that account in automatically two seconds after the dialog appears. The saved
 * username and password are posted to the login endpoint, and both the success and failure
 * callbacks pass the response to loginResult. loginResult routes to the success flow, to a login
 * view, or to an error toast based on the response code. The timer field links show and the switch
 * button: the button cancels the pending login before it fires.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PassportAutoLogin extends BaseDialog {
    private static final String TAG = "PassportAutoLogin";

    private Activity sContext;
    private TextView username;
    private Timer mTimer;

    /**
     * The credentials are kept for the delayed request, and the username is also passed back when
     * a login view is reopened.
     */
    private String mLastUsername, mLastPassword;

    public PassportAutoLogin(Context context, String username, String password) {
        super(context);
        // The context must be an Activity, because the timer callback needs runOnUiThread.
        sContext = (Activity) context;
        mLastUsername = username;
        mLastPassword = password;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout",
                "passport_auto_login"));
        username = ((TextView) findViewById(GetResourceIDUtils.getResourceId(
                sContext, "id", "username")));
        // The label is the localized welcome string followed by the username, shown in masked form
        // when isPhoneNumber accepts it and unchanged otherwise.
        username.setText(new StringBuilder().append(
                sContext.getString(GetResourceIDUtils.getResourceId(sContext,
                        "string", "nb_welcome_back")))
                .append(
                        NBUtils.isPhoneNumber(mLastUsername)?
                                NBUtils.hidePhone4(mLastUsername)
                                :
                                mLastUsername
                )
                .toString());
        findViewById(
                GetResourceIDUtils.getResourceId(sContext, "id",
                        "switchUsername"))
                .setOnClickListener(switchUsername());
    }

    public void show() {
        NBUtils.log(TAG, "PassportAutoLogin.show");
        super.show();
        // A daemon timer does not keep the process alive. It is stored in a field so that the
        // switch button can cancel it.
        this.mTimer = new Timer(true);
        // This is a one-shot task delayed by 2000 ms. Only during this delay can the switch button
        // stop the login request from being sent.
        this.mTimer.schedule(new TimerTask() {
            public void run() {
                // TimerTask runs on the timer's own thread, so the request is built and sent from
                // the UI thread instead.
                sContext
                        .runOnUiThread(new Runnable() {
                            public void run() {
                                Map<String, String> reqParams = new HashMap<>();
                                reqParams.put("username", mLastUsername);
                                reqParams.put("password", mLastPassword);
                                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.LOGIN_URI,
                                        NBHTTP.getCommonReqParams(reqParams), new NBHTTPResult() {
                                            public void onSuccess(JSONObject result) {
                                                loginResult(result);
                                            }

                                            @Override
                                            public void onFailed(JSONObject result) {
                                                loginResult(result);
                                            }

                                        }
                                );
                            }
                        });
            }
        }, 2 * 1000L);
    }

    private void loginResult(JSONObject mLoginResult) {
        if (mLoginResult == null) {
            return;
        }

        // A missing or non-numeric code defaults to 999, which falls to the last branch and is
        // replaced there by a local failure message.
        int code = mLoginResult.optInt("code", 999);
        String msg = mLoginResult.optString("msg");

        // Codes 888 and 889 reopen the login view with argument 2 and the remembered username,
        // without a toast. Code 406 does the same after first toasting the server message.
        if (code == 888 || code == 889) {
            Passport.getInstance().showLoginNewView(
                    2,
                    mLastUsername);

        } else if (code == 406) {
            ToastUtil.showShortToastCenter(msg);
            Passport.getInstance().showLoginNewView(
                    2,
                    mLastUsername);

        } else if (code == 200) {
            // 登录成功
            JSONObject jsonData = mLoginResult.optJSONObject("data");
            // optString returns an empty string for a missing key, so absent fields reach
            // loginSuccess as "" rather than null.
            String uid = jsonData.optString("uid");
            String token = jsonData.optString("token");
            String mobilePhone = jsonData.optString("mobile_bind");

            Passport.getInstance().loginSuccess(uid, token, false, mobilePhone);

        } else {
            // For example, {"msg":"x"} with no code becomes 999 and shows the local string, while
            // {"code":500,"msg":"x"} shows "x". Both then open the login view with no arguments.
            if (code == 999) {
                msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext,
                        "string", "nb_msg_auto_login_failed"));
            }
            ToastUtil.showShortToastCenter(msg);
            Passport.getInstance().showLoginNewView();
        }
    }

    private View.OnClickListener switchUsername() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                // mTimer is null if show was never called. Cancelling after the task has fired
                // does not recall the request that was already sent.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }

                /* ------------ 登录弹出选择用户对话框 ------------ */
                String username = Passport.getInstance().lastUser();

                Passport.getInstance().addUser( //把上个登录的用户加入账号列表
                        username,
                        Passport.getInstance().getUserToken(username),
                        Passport.getInstance().getUserUid(username)
                );
                Passport.getInstance().showSwiftLoginView();
            }
        };
    }
}

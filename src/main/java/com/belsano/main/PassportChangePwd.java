/*
 * Handles the first step of a password change. The user enters an account, and Next asks the
 * binding-check endpoint whether that account has a bound mobile number. A non-empty mobile opens
 * phone verification, and otherwise the account goes to the old/new password screen. The header
 * back button and the hardware back key share the same navigation. They return to the
 * account-switch view when Passport's isFromSwitchLogin flag is set and clear that flag, and
 * otherwise they open the login view.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportChangePwd extends BaseDialog {
    private static final String TAG = "PassportChangePwd";

    /**
     * The Activity this dialog was built with.
     */
    private Activity sContext;
    /**
     * This account field is shared by the clean button and checkAccount.
     */
    private EditText mUsername;

    public PassportChangePwd(Context context) {
        super(context);
        sContext = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(
                GetResourceIDUtils.getResourceId(
                        sContext,
                        "layout",
                        "passport_change_pwd"
                )
        );

        // ----------------------
        // Header back
        // ----------------------
        findViewById(GetResourceIDUtils.getResourceId(
                sContext,
                "id",
                "imgBack"
        )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared right after it is used, so a later back press from a
                // different entry point goes to the login view.
                if (Passport.getInstance().isFromSwitchLogin) {
                    Passport.getInstance().showSwiftLoginView();
                    Passport.getInstance().isFromSwitchLogin = false;
                } else {
                    Passport.getInstance().showLoginNewView();
                }
            }
        });

        mUsername = (EditText) findViewById(GetResourceIDUtils.getResourceId(
                sContext,
                "id",
                "etUser"
        ));

        // ----------------------
        // Clean button
        // ----------------------
        findViewById(GetResourceIDUtils.getResourceId(
                sContext,
                "id",
                "imgClean"
        )).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mUsername.setText("");
                    }
                }
        );

        // ----------------------
        // Next button
        // ----------------------
        findViewById(GetResourceIDUtils.getResourceId(
                sContext,
                "id",
                "btnNext"
        )).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAccount();
                    }
                }
        );
    }

    private void checkAccount() {
        // This is final because the callback reads it later for showChangePwdToNewView. The text
        // is sent as typed, even when empty.
        final String username = mUsername.getText().toString();

        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("condition", username);
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.IS_BIND,
                NBHTTP.getCommonReqParams(reqParams),
                new NBHTTPResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // A missing data object is checked before the code and sent through
                        // onFailed, so even a code of 200 without data only shows a toast.
                        JSONObject jsonData = result.optJSONObject("data");
                        if (jsonData == null) {
                            onFailed(result);
                            return;
                        }

                        // With no default given, a missing code reads as 0 and is treated as an
                        // error.
                        int code = result.optInt("code");
                        String msg = result.optString("msg");

                        if (code != 200) {
                            ToastUtil.showShortToastCenter(msg);

                        } else {
                            String mobile = jsonData.optString("mobile");
                            // A missing mobile key and an empty mobile both give "", and both go
                            // to the password screen with the account name.
                            if (!mobile.equals("")) {
                                Passport.getInstance().showChangePwdVerify(mobile);
                            } else {
                                Passport.getInstance().showChangePwdToNewView(username);
                            }
                        }
                    }

                    @Override
                    public void onFailed(JSONObject result) {
                        String msg = result.optString("msg");
                        // The local message replaces the server's only when 999 is sent
                        // explicitly. A missing code reads as 0, so msg is kept even if it is
                        // empty.
                        if (result.optInt("code") == 999) {
                            msg = sContext.getString(GetResourceIDUtils.getResourceId(
                                    sContext,
                                    "string",
                                    "nb_msg_check_account_failed"
                            ));
                        }
                        ToastUtil.showShortToastCenter(msg);
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Passport.getInstance().isFromSwitchLogin) {
                Passport.getInstance().showSwiftLoginView();
                Passport.getInstance().isFromSwitchLogin = false;
            } else {
                Passport.getInstance().showLoginNewView();
            }
        }
        // Navigation runs first, then the key still goes to the superclass, whose result decides
        // whether the event counts as handled.
        return super.onKeyDown(keyCode, event);
    }
}

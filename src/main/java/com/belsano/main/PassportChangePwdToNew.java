/*
 * Handles the last step of a password change for a username fixed at construction, using old and
 * new password fields. The change button posts the username, the old password and the new
 * password, sent as both the password and its repeat, to the edit-password endpoint while a shared
 * loading indicator is shown. On success the loading indicator is hidden, the server message is
 * toasted, the user is recorded with an empty token and the returned uid, and Passport's
 * editPwdSuccess is called. On failure the loading indicator is hidden and a message is toasted.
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
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportChangePwdToNew extends BaseDialog {
    private static final String TAG = "PassportChangePwdToNew";

    private Activity sContext;
    private EditText etPassword;
    private EditText etNewPassword;
    /**
     * This username is set once in the constructor, and this dialog never edits it.
     */
    private String username;

    public PassportChangePwdToNew(Context context, String username) {
        super(context);
        sContext = (Activity) context;
        this.username = username;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_change_pwd_to_new"));
        // Views are looked up only after setContentView, because findViewById needs the inflated
        // layout.
        initView();
    }

    private void initView() {
        etPassword = ((EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_pwd")));
        etNewPassword = ((EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_new_pwd")));
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBack")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Passport.getInstance().showLoginNewView();
            }
        });
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgClean")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etPassword.setText("");
            }
        });
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgCleanNew")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etNewPassword.setText("");
            }
        });
        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btnChange")).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The value is read once, so password and password_repeat always carry the same
                // string.
                String newPassword = etNewPassword.getText().toString();
                Map<String, String> reqParams = new HashMap<>();
                reqParams.put("username", username);
                reqParams.put("password_old", etPassword.getText().toString());
                reqParams.put("password", newPassword);
                reqParams.put("password_repeat", newPassword);
                // The shared loading indicator is shown before the request, and each callback
                // hides it first, so the two paths must stay in step.
                NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_modifying"))).show();
                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.EDIT_PWD_URI,
                        NBHTTP.getCommonReqParams(reqParams),
                        new NBHTTPResult() {
                            public void onSuccess(JSONObject result) {
                                NBLoading.getInstance().hide();
                                ToastUtil.showShortToastCenter(result.optString("msg"));
                                // The account is stored with an empty token and the uid from the
                                // response data, before editPwdSuccess runs.
                                Passport.getInstance().addUser(username, "", result.optJSONObject("data").optString("uid"));
                                Passport.getInstance().editPwdSuccess();
                            }

                            public void onFailed(JSONObject result) {
                                NBLoading.getInstance().hide();
                                String msg = result.optString("msg");
                                // Only an explicit code of 999 replaces the server message with
                                // the local one. A missing code reads as 0.
                                if (result.optInt("code") == 999) {
                                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_change_pwd_failed"));
                                }
                                ToastUtil.showShortToastCenter(msg);
                            }
                        });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the account step, back here always opens the login view and ignores
        // isFromSwitchLogin.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Passport.getInstance().showLoginNewView();
        }
        return super.onKeyDown(keyCode, event);
    }
}

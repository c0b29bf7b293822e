/*
 * Password reset driven by an SMS code. The phone number passed in is shown only by its first and
 * last three characters, and the user types the middle digits into five fields that move focus
 * forward as they fill. The get-code button posts the assembled number to PHONE_CODE; a 200 reply
 * goes through mHandler, which locks the button for the server's delay in seconds. The change
 * button posts the number and code to PHONE_CODE_VERIFY, and only a 200 reply with data leads
 * changePassword to post the new password with the returned auth_code. The number is rebuilt from
 * the views for every request.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportRetrievePwdVerify extends BaseDialog {

    private static final String TAG = "PassportRetrievePwdVerify";
    private Activity sContext;
    private EditText etCode;
    private TextView tvPhoneBefore;
    private TextView tvPhoneAfter;
    private EditText etNewPassword;
    private EditText etInputPhone1;
    private EditText etInputPhone2;
    private EditText etInputPhone3;
    private EditText etInputPhone4;
    private EditText etInputPhone5;
    /**
     * Full number from the caller; only its first three and last three characters are ever read
     * from it.
     */
    private String mPhone;
    private String mCode; //输入的验证码
    private Button mGetCode; // 获取验证码
    /**
     * Last assembled number, overwritten by each request path before use. For example, '123' plus
     * '4','5','6','7','8' plus '901' gives '12345678901'.
     */
    private String inputPhone;
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the thread that ran
     * onCreate. It only reacts to messages from the get-code success path.
     */
    private Handler mHandler;

    public PassportRetrievePwdVerify(Context context, String phone) {
        super(context);
        sContext = (Activity) context;
        mPhone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_retrieve_pwd_verify"));

        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBack")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Passport.getInstance().showLoginNewView();
            }
        });

        // 获取验证码
        mGetCode = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_get_code"));
        // The listener reads the phone fields and mHandler at click time, so wiring it before
        // those are set up below is fine.
        mGetCode.setOnClickListener(btGetCodeClick());

        etCode = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_code"));
        tvPhoneBefore = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_phone_before"));
        // A null or empty phone leaves the prefix blank; otherwise the first three characters
        // show, so '12345678901' shows '123'.
        tvPhoneBefore.setText(mPhone != null && !mPhone.equals("") ? mPhone.substring(0, 3) : "");

        tvPhoneAfter = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_phone_after"));
        // This shows the characters from length-3 to length, so '12345678901' shows '901'.
        tvPhoneAfter.setText(mPhone != null && !mPhone.equals("") ? mPhone.substring(mPhone.length() - 3, mPhone.length()) : "");

        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btnChangePwd")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckCodeVerification();
            }
        });

        etNewPassword = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_new_pwd"));

        // 获取验证码成功，倒计时
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 200) {
                    int delay = msg.getData().getInt("delay");
                    mGetCode.setClickable(false);
                    mGetCode.setEnabled(false);
                    // The countdown runs delay seconds with one tick per second; a delay of 60
                    // gives 60000 ms. A delay of 0, which optInt also returns for a missing key,
                    // finishes at once and re-enables the button.
                    new CountDownTimer(delay * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division shows whole seconds left, truncated.
                            mGetCode.setText("（" + millisUntilFinished / 1000 + "）" + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_verify_retry")));
                        }

                        @Override
                        public void onFinish() {
                            // Clickable, text and enabled are all restored, undoing the lock set
                            // just before the timer started.
                            mGetCode.setClickable(true);
                            mGetCode.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code")));
                            mGetCode.setEnabled(true);
                        }
                    }.start();
                }
            }
        };

        // 手机号
        etInputPhone1 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_input_phone_1"));
        etInputPhone2 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_input_phone_2"));
        etInputPhone3 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_input_phone_3"));
        etInputPhone4 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_input_phone_4"));
        etInputPhone5 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_input_phone_5"));

        // Focus starts on the first digit field. The calls below link fields 1 to 2, 2 to 3, 3 to
        // 4, 4 to 5, and 5 on to the code field.
        NBUtils.editTextGetFocus(etInputPhone1);
        setInputPhone(etInputPhone1, etInputPhone2);
        setInputPhone(etInputPhone2, etInputPhone3);
        setInputPhone(etInputPhone3, etInputPhone4);
        setInputPhone(etInputPhone4, etInputPhone5);
        setInputPhone(etInputPhone5, etCode);

        // 绑定协议
        Passport.getInstance().stringBuilderTextview((TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_agreement_msg")));
    }

    /**
     * 设置获取手机号 Focus
     *
     * @param inputPhone 获取焦点的EditText
     * @param getEtFocus 即将获取焦点的EditText
     */
    private void setInputPhone(final EditText inputPhone, final EditText getEtFocus) {
        // The forward hop fires only for an insertion at position 0 that replaces nothing, so the
        // first character typed into a field moves focus on at once.
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //在开头输入字符时
                if (start == 0 && before == 0) {
                    //焦点移到下一个edittext
                    NBUtils.editTextGetFocus(getEtFocus);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The code field gets no backward watcher, so edits there never pull focus back to field
        // 5.
        if (getEtFocus == etCode) {
            return;
        }
        getEtFocus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher fires on every change to the next field, deletions included.
                // Watchers run in the order added, so for field 2 this one runs before field 2's
                // own forward watcher. Typing its first character moves focus to field 1 and then
                // on to field 3, ending on 3. Deleting it (before is 1) stops at field 1.
                NBUtils.editTextGetFocus(inputPhone);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves as on the other retrieval screen: it shows the login view, then
        // returns the superclass result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Passport.getInstance().showLoginNewView();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 校验验证码
    private void CheckCodeVerification() {
        // The code is sent as typed, with no local empty or length check; the server reply
        // decides.
        mCode = etCode.getText().toString();

        // 获取手机号
        inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() + etInputPhone2.getText().toString() + etInputPhone3.getText().toString() + etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();
        Map<String, String> params = new HashMap<>();
        // This is the same codetype as the get-code request in btGetCodeClick.
        params.put("codetype", "findpass"); // 找回密码
        params.put("mobile", inputPhone);
        params.put("vcode", mCode);
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE_VERIFY, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONObject jsonData = result.optJSONObject("data");
                // A reply without a data object counts as a failure even if its code is 200, and
                // reuses onFailed's message handling.
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }

                int code = result.optInt("code");
                String msg = result.optString("msg");

                if (code != 200) {
                    NBUtils.log(TAG, "验证码校验失败 " + "code:" + code);
                    ToastUtil.showShortToastCenter(msg); //提示文本
                } else {
                    // auth_code is the only link from this verify reply to the password request; a
                    // missing key gives an empty string from optString, which is still passed on.
                    String authCode = jsonData.optString("auth_code");
                    changePassword(authCode);
                }

            }

            @Override
            public void onFailed(JSONObject result) {
                String msg = result.optString("msg");
                // Code 999 replaces the server message with the local nb_get_code_error string;
                // any other code shows msg as received.
                if (result.optInt("code") == 999) {
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code_error"));
                }
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Second step, reached only from the verify success branch. The number is assembled again from
     * the views rather than reused from the verify request.
     */
    private void changePassword(String authCode) {

        // 获取手机号
        inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() + etInputPhone2.getText().toString() + etInputPhone3.getText().toString() + etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();

        Map<String, String> params = new HashMap<>();
        params.put("password", etNewPassword.getText().toString());
        // The single new-password field fills both password and password_repeat.
        params.put("password_repeat", etNewPassword.getText().toString());
        params.put("auth_code", authCode);
        params.put("mobile", inputPhone);

        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.EDIT_PWD_URI_PHONE, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                // The shared loading indicator is hidden on both outcomes. On success,
                // editPwdSuccess runs before the server message is toasted.
                NBLoading.getInstance().hide();
                Passport.getInstance().editPwdSuccess();
                ToastUtil.showShortToastCenter(result.optString("msg"));

            }

            @Override
            public void onFailed(JSONObject result) {
                NBLoading.getInstance().hide();
                String msg = result.optString("msg");
                // Code 999 swaps in nb_msg_change_pwd_failed; other codes show the server msg.
                if (result.optInt("code") == 999) {
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_change_pwd_failed"));
                }
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @return btGetCodeClick
     * codetype:  找回密码 = findpass
     * mobile:    手机号
     */

    private View.OnClickListener btGetCodeClick() {

        // A new listener is built for each call; it assembles the number only when clicked.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 获取手机号
                inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() + etInputPhone2.getText().toString() + etInputPhone3.getText().toString() + etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();

                Map<String, String> params = new HashMap<>();
                params.put("codetype", "findpass"); // 找回密码
                params.put("mobile", inputPhone);
                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONObject jsonData = result.optJSONObject("data");
                        // As in verification, a missing data object routes to onFailed.
                        if (jsonData == null) {
                            onFailed(result);
                            return;
                        }

                        int code = result.optInt("code");
                        // The delay is read only once data exists; a missing key yields 0.
                        int delay = jsonData.optInt("delay");
                        String msg = result.optString("msg");
                        if (code != 200) {
                            ToastUtil.showShortToastCenter(msg);
                        } else { // 成功，启动倒计时
                            // Success goes through mHandler instead of starting the timer here, so
                            // the button and timer changes run on the handler's thread whatever
                            // thread this callback arrives on. what carries the 200 the handler
                            // checks.
                            Message message = new Message();
                            message.what = code;
                            Bundle bundle = new Bundle();
                            bundle.putInt("delay", delay);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }

                    @Override
                    public void onFailed(JSONObject result) {
                        String msg = result.optString("msg");
                        // Code 999 swaps in nb_get_code_error; the button stays enabled since no
                        // countdown starts.
                        if (result.optInt("code") == 999) {
                            msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code_error"));
                        }
                        ToastUtil.showShortToastCenter(msg);
                    }
                });

            }
        };
    }

}

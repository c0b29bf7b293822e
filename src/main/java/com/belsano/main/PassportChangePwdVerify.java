/*
 * Runs a password-reset dialog for an account whose phone number is shown with only its first and
 * last three characters visible. The user types the five hidden characters into separate boxes.
 * The get-code button posts the rebuilt number to the send-code endpoint, and a 200 reply hands
 * the server's delay to a Handler that disables the button and counts down. The change button
 * first posts the number and the typed code to the verify endpoint. Only a 200 reply carrying data
 * yields an auth code, which changePassword sends with the new password to the reset endpoint.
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

public class PassportChangePwdVerify extends BaseDialog
{
    private static final String TAG = "PassportChangePwdVerify";
    /**
     * Used for every resource-id lookup and localized string load in this dialog.
     */
    private Activity sContext;
    private EditText etCode;
    private EditText etNewPassword;
    private Handler mHandler;
    private Button mGetCode;

    private EditText etInputPhone1;
    private EditText etInputPhone2;
    private EditText etInputPhone3;
    private EditText etInputPhone4;
    private EditText etInputPhone5;
    private TextView tvPhoneBefore;
    private TextView tvPhoneAfter;

    /**
     * Full phone number supplied by the caller; only its first and last three characters are ever
     * displayed.
     */
    private String mPhone;
    /**
     * Rebuilt from the two visible ends and the five boxes before every request, so it reflects
     * the current box contents rather than mPhone.
     */
    private String inputPhone;
    private String mCode;

    public PassportChangePwdVerify(Context context, String mPhone){
        super(context);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        this.sContext = (Activity) context;
        this.mPhone = mPhone;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(GetResourceIDUtils.getResourceId(sContext,"layout","passport_change_pwd_verify"));

        findViewById(GetResourceIDUtils.getResourceId(sContext,"id","imgBack")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                Passport.getInstance().showLoginNewView();
            }
        });

        mGetCode = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_get_code"));
        mGetCode.setOnClickListener(btGetCodeClick());

        etCode = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_code"));

        tvPhoneBefore = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","tv_phone_before"));
        // Shows the first three characters; null or empty leaves the label blank, while a
        // non-empty number shorter than three characters makes substring throw.
        tvPhoneBefore.setText(mPhone != null && !mPhone.equals("") ? mPhone.substring(0, 3) : "");

        tvPhoneAfter = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","tv_phone_after"));
        // Shows the last three characters, e.g. substring(8, 11) for an 11-character number,
        // leaving 5 hidden characters to match the five input boxes.
        tvPhoneAfter.setText(mPhone != null && !mPhone.equals("") ? mPhone.substring(mPhone.length()-3, mPhone.length()) : "");

        findViewById(GetResourceIDUtils.getResourceId(sContext,"id","btnChangePwd")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                CheckCodeVerification();
            }
        });

        etNewPassword = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_new_pwd"));

        // Bound to the looper of the thread running onCreate, so the countdown and button changes
        // run there whichever thread the send-code callback sends from.
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg)
            {
                // Only what == 200 is acted on; btGetCodeClick sets what to the response code and
                // sends only when that code is 200.
                if (msg.what == 200)
                {    //服务器请求成功执行倒计时
                    int delay = msg.getData().getInt("delay");
                    mGetCode.setClickable(false);
                    mGetCode.setEnabled(false);
                    // delay is in seconds: a delay of 60 gives a 60000 ms timer ticking every 1000
                    // ms, so the label counts down in whole seconds and onFinish re-enables the
                    // button.
                    new CountDownTimer(delay * 1000, 1000)
                    {
                        @Override
                        public void onTick(long millisUntilFinished)
                        {
                            mGetCode.setText("（" + (millisUntilFinished / 1000) +"）"+ sContext.getString(GetResourceIDUtils.getResourceId(sContext,"string","nb_verify_retry")));
                        }

                        @Override
                        public void onFinish()
                        {
                            mGetCode.setClickable(true);
                            mGetCode.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext,"string","nb_get_code")));
                            mGetCode.setEnabled(true);
                        }
                    }.start();
                }
            }
        };

        etInputPhone1 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_input_phone_1"));
        etInputPhone2 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_input_phone_2"));
        etInputPhone3 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_input_phone_3"));
        etInputPhone4 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_input_phone_4"));
        etInputPhone5 = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","et_input_phone_5"));

        // Focus starts in the first hidden-character box.
        NBUtils.editTextGetFocus(etInputPhone1);
        // Chains the boxes so typing advances left to right, with the last box handing focus to
        // the code field.
        setInputPhone(etInputPhone1, etInputPhone2);
        setInputPhone(etInputPhone2, etInputPhone3);
        setInputPhone(etInputPhone3, etInputPhone4);
        setInputPhone(etInputPhone4, etInputPhone5);
        setInputPhone(etInputPhone5, etCode);

        TextView tvAgreementMsg = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext,"id","tv_agreement_msg"));
        Passport.getInstance().stringBuilderTextview(tvAgreementMsg);
    }

    /**
     * Adds a forward watcher on inputPhone and, except for the code field, a backward watcher on
     * getEtFocus. Watchers run in the order they were added. When box 2 gets its first character,
     * the backward watcher from the earlier call fires first, and then the forward watcher from
     * the later call moves focus on to box 3. A deletion, where before > 0, triggers only the
     * backward move to box 1.
     */
    private void setInputPhone(final EditText inputPhone, final EditText getEtFocus)
    {
        inputPhone.addTextChangedListener(new TextWatcher()
        {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // start 0 with nothing replaced means text was inserted at the start of the box,
                // e.g. the first character typed into an empty box.
                if(start == 0 && before == 0){
                    NBUtils.editTextGetFocus(getEtFocus);
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        // The code field gets no backward watcher, so editing the code never pulls focus back to
        // box 5.
        if(getEtFocus == etCode){
            return;
        }

        getEtFocus.addTextChangedListener(new TextWatcher()
        {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                NBUtils.editTextGetFocus(inputPhone);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // After the login view is requested, the key event still falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Passport.getInstance().showLoginNewView();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 校验验证码
     */
    private void CheckCodeVerification()
    {

        mCode = etCode.getText().toString();

        // The seven pieces join into the full number, e.g. 3 + 5 single characters + 3 = 11
        // characters; a blank box simply shortens the string, and no length check runs before
        // sending.
        inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() +
                etInputPhone2.getText().toString() + etInputPhone3.getText().toString() +
                etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();

        Map<String, String> params = new HashMap<String, String>();
        // btGetCodeClick sends the same codetype value, so both requests name the same code type.
        params.put("codetype", "findpass");
        params.put("mobile", inputPhone);
        params.put("vcode", mCode);

        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE_VERIFY, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject resp)
            {
                JSONObject data = resp.optJSONObject("data");
                // A response without a data object is routed into onFailed, so it shows the server
                // message or the 999 fallback instead of proceeding.
                if(data == null) {
                    onFailed(resp);
                    return;
                }
                final int code = resp.optInt("code");
                String msg = resp.optString("msg");

                // A non-200 code stops here with the server message; changePassword runs only
                // after a 200 reply that has data.
                if (code != 200)
                {
                    NBUtils.log(TAG, "验证码校验失败 code:"+code);
                    ToastUtil.showShortToastCenter(msg);
                    return;
                }

                String authCode = data.optString("auth_code");

                changePassword(authCode);

            }

            @Override
            public void onFailed(JSONObject resp)
            {
                String msg = resp.optString("msg");
                int code = resp.optInt("code");
                // Code 999 replaces the server message with the localized get-code error string.
                if(code == 999){
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext,"string","nb_get_code_error"));
                }
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 修改密码
     */
    private void changePassword(String authCode)
    {
        inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() +
                etInputPhone2.getText().toString() + etInputPhone3.getText().toString() +
                etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();

        Map<String, String> params = new HashMap<String, String>();
        // The single new-password field fills both password and password_repeat, so the two values
        // always match.
        params.put("password", etNewPassword.getText().toString());
        params.put("password_repeat", etNewPassword.getText().toString());
        // authCode is the auth_code value that CheckCodeVerification read from the verify
        // response's data.
        params.put("auth_code", authCode);
        params.put("mobile", inputPhone);

        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.EDIT_PWD_URI_PHONE, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject resp)
            {
                // The loading indicator is hidden on both outcomes.
                NBLoading.getInstance().hide();
                Passport.getInstance().editPwdSuccess();
                ToastUtil.showShortToastCenter(resp.optString("msg"));
            }

            @Override
            public void onFailed(JSONObject resp)
            {
                NBLoading.getInstance().hide();
                String msg = resp.optString("msg");
                int code = resp.optInt("code");
                // Code 999 replaces the server message with the localized change-password failure
                // string.
                if(code == 999){
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext,"string","nb_msg_change_pwd_failed"));
                }
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 发送验证码
     *
     */
    private View.OnClickListener btGetCodeClick() {
        // Each click rebuilds the number, so a corrected box is picked up on the next request; the
        // button stays clickable until a 200 reply starts the countdown.
        return new View.OnClickListener() {
            public void onClick(View view) {

                inputPhone = tvPhoneBefore.getText().toString() + etInputPhone1.getText().toString() +
                        etInputPhone2.getText().toString() + etInputPhone3.getText().toString() +
                        etInputPhone4.getText().toString() + etInputPhone5.getText().toString() + tvPhoneAfter.getText().toString();

                final Map<String, String> params = new HashMap<String, String>();
                params.put("codetype", "findpass");
                params.put("mobile", inputPhone);

                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                    @Override
                    public void onSuccess(JSONObject resp) {
                        JSONObject data = resp.optJSONObject("data");
                        if(data == null) {
                            onFailed(resp);
                            return;
                        }
                        int code = resp.optInt("code");
                        int delay = data.optInt("delay");
                        String msg = resp.optString("msg");

                        if (code != 200) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            // The message carries what = code, which is 200 in this branch, and
                            // the delay in a Bundle under the key that handleMessage reads.
                            Message message = new Message();
                            message.what = code;
                            Bundle b = new Bundle();
                            b.putInt("delay", delay);
                            message.setData(b);
                            mHandler.sendMessage(message);
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }

                    @Override
                    public void onFailed(JSONObject resp)
                    {
                        String msg = resp.optString("msg");
                        int code = resp.optInt("code");
                        // As in the verify request, code 999 swaps in the localized get-code error
                        // string.
                        if(code == 999){
                            msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext,"string","nb_get_code_error"));
                        }
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
            }
        };
    }
}

/*
 * Dialog that binds a phone number to the account given by uid and token: the user requests an SMS
 * code, then submits phone and code. A code request posts to PHONE_CODE; on code 200 the server's
 * delay goes to mHandler, which disables the get-code button and counts down on it. Binding posts
 * to PHONE_BIND with replace "0"; a 300 reply opens a yes/no prompt whose yes resends with replace
 * "1", and a 200 reply dismisses the dialog. Every dismissal, including the close icon, calls the
 * lister's dismissCallback.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PassportPhoneBind extends BaseDialog {

    /**
     * The Activity this dialog was built with.
     */
    private Activity sContext;
    private EditText etPhone;
    private EditText etCode;
    private Button etGetCode;
    private Button determine;
    private Button cancel;
    private onLister lister;
    /**
     * Written only by phoneBind, holding the trimmed phone text of the latest bind attempt.
     */
    private String phone = "";
    /**
     * Created in onCreate; the code-request callback posts to it, so the countdown runs on the
     * thread whose Looper the no-argument Handler constructor picked up in onCreate.
     */
    private Handler mHandler;

    /**
     * Both come from the constructor and are sent unchanged with every bind request.
     */
    private String mUid;
    private String mToken;

    public PassportPhoneBind(Context context, String uid, String token, onLister onLister) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        sContext = (Activity) context;
        this.mUid = uid;
        this.mToken = token;
        this.lister = onLister;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_phone_bind"));

        determine = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_determine"));
        determine.setOnClickListener(BindClick());
        cancel = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_cancel"));
        cancel.setOnClickListener(closeBtnClick());
        // With cancel hidden, the dialog closes through the go_Shutdown view, a 200 bind reply, or
        // any other call to dismiss.
        cancel.setVisibility(View.GONE);

        etPhone = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_phone"));
        etCode = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_code"));

        etGetCode = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_get_code"));
        etGetCode.setOnClickListener(btGetCodeClick());

        findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "go_Shutdown")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The handler acts only on what 200, the code sent by the code-request callback after the
        // server accepted it; any other message is ignored.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 200) {
                    final int delay = msg.getData().getInt("delay");
                    // The get-code button stays disabled for the whole countdown, so a new code
                    // cannot be requested until onFinish.
                    etGetCode.setClickable(false);
                    etGetCode.setEnabled(false);
                    etCode.requestFocus();
                    // The delay is in seconds, converted to milliseconds, ticking once per second;
                    // for example a delay of 60 gives a 60000 ms timer.
                    new CountDownTimer(delay * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Remaining milliseconds are truncated to whole seconds, so 42700 ms
                            // left shows 42.
                            etGetCode.setText("（" + l / 1000 + "）" + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_verify_retry")));
                        }

                        @Override
                        public void onFinish() {
                            // Restores the clickable state, the original label and the enabled
                            // state that handleMessage turned off.
                            etGetCode.setClickable(true);
                            etGetCode.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code")));
                            etGetCode.setEnabled(true);
                        }
                    }.start();
                }
            }
        };


    }

    /**
     * 手机号绑定
     */
    private void phoneBind(String replace) {
        // The SMS code is sent as typed, while the phone number is trimmed of surrounding spaces.
        final String smscode = etCode.getText().toString();
        phone = etPhone.getText().toString().trim();

        // Any value other than "1" becomes "0", so the server only ever receives 0 or 1 for
        // replace.
        if (!replace.equals("1")) {
            replace = "0";
        }

        Map<String, String> params = new HashMap<>();
        params.put("smscode", smscode);
        params.put("mobile", phone);
        params.put("uid", mUid);
        params.put("token", mToken);
        params.put("replace", replace);

        // The bind-specific params are wrapped by NBHTTP.getCommonReqParams before posting.
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_BIND,
                NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONObject jsonData = result.optJSONObject("data");
                        // A reply without a data object is handed to onFailed, where data is still
                        // null and the generic nb_bind_phone_failed toast shows.
                        if (jsonData == null) {
                            onFailed(result);
                            return;
                        }
                        String msg = result.optString("msg");
                        int code = result.optInt("code");
                        // 300 means the phone is already bound and asks whether to rebind with it;
                        // 200 shows the message and closes the dialog; 406 and every other code
                        // only show the server message.
                        switch (code) {
                            case 406:
                                ToastUtil.showShortToastCenter(msg);
                                break;
                            case 300:
                                isReplacePhone(msg);
                                break;
                            case 200:
                                ToastUtil.showShortToastCenter(msg);
                                dismiss();
                                break;
                            default:
                                ToastUtil.showShortToastCenter(msg);
                                break;
                        }

                    }

                    @Override
                    public void onFailed(JSONObject result) {
                        JSONObject jsonData = result.optJSONObject("data");
                        if (jsonData == null) {
                            ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_bind_phone_failed")));
                            return;
                        }
                        String msg = result.optString("msg");
                        int code = result.optInt("code");
                        // The same switch as onSuccess, so a failure reply carrying data is
                        // treated exactly like a success reply with that code.
                        switch (code) {
                            case 406:
                                ToastUtil.showShortToastCenter(msg);
                                break;
                            case 300:
                                isReplacePhone(msg);
                                break;
                            case 200:
                                ToastUtil.showShortToastCenter(msg);
                                dismiss();
                                break;
                            default:
                                ToastUtil.showShortToastCenter(msg);
                                break;
                        }
                    }
                });
    }


    /**
     * 手机号已经被绑定，提示是否使用新手机号绑定
     */
    private void isReplacePhone(String msg) {
        new PromptDialog(sContext)
                .setPromptText(msg)
                .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_no")))
                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_yes")))
                .setViewWidth(290)
                .setDialogClickListener(new PromptDialog.onLister() {
                    // Empty, so choosing no sends nothing further and the bind dialog stays open.
                    @Override
                    public void liftBtnCallback() {

                    }

                    @Override
                    public void rightBtnCallback() {
                        // Resends with replace "1", re-reading the code and phone fields as they
                        // are at that moment.
                        phoneBind("1");
                    }
                })
                .show();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Called with no null check, so the constructor's onLister must not be null.
        lister.dismissCallback();
    }


    private View.OnClickListener BindClick() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A plain button press always starts with replace "0"; only the 300 prompt sends
                // "1".
                phoneBind("0");
            }
        };
    }

    /**
     * 对话框关闭回调
     */
    public interface onLister {
        void dismissCallback();
    }

    /**
     * 发送验证码
     */
    private View.OnClickListener btGetCodeClick() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The trimmed number is sent with no local format check; the server's reply
                // decides.
                String sPNumber = etPhone.getText().toString().trim();

                Map<String, String> params = new HashMap<>();
                // codetype "bind" marks this code request as being for phone binding.
                params.put("codetype", "bind");
                params.put("mobile", sPNumber);
                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE,
                        NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                JSONObject jsonData = result.optJSONObject("data");
                                if (jsonData == null) {
                                    onFailed(result);
                                    return;
                                }
                                int code = result.optInt("code");
                                // optInt yields 0 when the reply has no delay, which would start a
                                // zero-length countdown.
                                int delay = jsonData.optInt("delay");
                                String msg = result.optString("msg");
                                switch (code) {
                                    case 200:
                                        // The delay travels in a Bundle so the countdown and
                                        // button changes run inside mHandler rather than in this
                                        // callback.
                                        Message message = new Message();
                                        message.what = code;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("delay", delay);
                                        message.setData(bundle);
                                        mHandler.sendMessage(message);
                                        ToastUtil.showShortToastCenter(msg);
                                        break;
                                    // 406, 401 and 402 are handled exactly like the default case,
                                    // each showing the server message.
                                    case 406:
                                        ToastUtil.showShortToastCenter(msg);
                                        break;
                                    case 401:
                                        ToastUtil.showShortToastCenter(msg);
                                        break;
                                    case 402:
                                        ToastUtil.showShortToastCenter(msg);
                                        break;
                                    default:
                                        ToastUtil.showShortToastCenter(msg);
                                        break;
                                }
                            }

                            @Override
                            public void onFailed(JSONObject result) {
                                String msg = result.optString("msg");
                                int code = result.optInt("code");
                                // Code 999 replaces the server message with the local
                                // nb_get_code_error text; other codes show the server message.
                                if (code == 999) {
                                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code_error"));
                                }
                                ToastUtil.showShortToastCenter(msg);
                            }
                        });
            }
        };
    }

    private View.OnClickListener closeBtnClick() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }


}

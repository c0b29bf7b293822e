/*
 * Runs a login dialog with two modes: phone number plus SMS code, or account name plus password.
 * It also offers quick registration, full registration, a support or password-reset link, a menu,
 * and a dropdown of saved accounts. The active mode is kept in isPhoneLoginShow and
 * isTitle1ShowUnderline and copied into the shared Passport singleton's isLoginShowPhone, so the
 * next dialog opens on the same tab. The login button goes through loginClick to phoneLogin or
 * userLogin, which post to NBHTTP and hand uid and token to Passport.addUser and loginSuccess.
 * realUser holds the unmasked account name, because the username field may show a masked phone
 * number.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.manifest.R;
import com.belsano.ui.data.PassportUserListData;
import com.belsano.ui.dialog.BaseDialog;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Dialog that builds its views in onCreate and implements OnItemClickListener for the
 * saved-account list popup.
 */
public class PassportLoginNew extends BaseDialog implements AdapterView.OnItemClickListener {

    private static final String TAG = "PassportLoginNew";
    /**
     * Cast to Activity, so every constructor requires an Activity context.
     */
    private Activity sContext;

    /**
     * Chooses phone login in loginClick and the support link in tv_kf_or_more. initView overwrites
     * it from isTitle1ShowUnderline, so this initial true is only a starting value.
     */
    private boolean isPhoneLoginShow = true;//默认登录方式：手机快速登录
    private TextView tv_q_reg, tv_reg, tv_kf_or_more;//快速注册、注册、在线客服
    private LinearLayout ll_title1, ll_title2;//手机登录、账号登录
    private TextView title1, title2;//手机登录、账号登录
    private View userView;//账号输入框位置
    private EditText etUsername, etPassword;//账号、密码
    private ImageView imgMore, imgBack, imgBottom, imgShow;//更多、返回、账号列表控制按钮、密码显示控制按钮
    /**
     * Only decides which arrow icon imgBottom shows. It is cleared by the list popup's touch
     * interceptor and by onItemClick.
     */
    private boolean isUsernameListShow;//账号列表是否显示
    private boolean isPasswordShow;//密码是否显示
    private PopupWindow usernameListPopWindow = null;//用户列表弹窗
    private List<PassportUserListData> mData = null;//用户列表数据
    private PassportLoginUserListAdapter mAdapter = null;//用户列表适配器
    private EditText etPhone, etCode;//手机号、验证码
    private Button btLogin, etGetCode;//登录、验证码
    private CheckBox checkBox;//协议按钮
    private TextView tv_agreement;//协议
    private Handler mHandler;
    /**
     * Decides whether imgBack is visible and what it does. dismiss copies it back into
     * Passport.from.
     */
    private int from = 0;//0：通行证，1：一键登录，2：切换账号
    private String fromUser = "";//传过来的账号
    /**
     * The name that userLogin sends. The TextWatcher overwrites it on every edit of etUsername, so
     * any code that shows a masked name must assign realUser after its setText call.
     */
    private String realUser = "";//真实的账号，用于处理隐藏账号、选择删除账号

    /**
     * Takes the mode from Passport.from, which dismiss stores, so a dialog built this way reuses
     * the previous dialog's from value. A non-Activity context fails the cast with
     * ClassCastException.
     */
    public PassportLoginNew(Context context) {
        super(context);
        sContext = (Activity) context;
        from = Passport.getInstance().from;
    }

    public PassportLoginNew(Context context, int from) {
        super(context);
        sContext = (Activity) context;
        this.from = from;
    }

    /**
     * A non-empty fromUser makes initView prefill that account and open on the account tab.
     */
    public PassportLoginNew(Context context, int from, String fromUser) {
        super(context);
        sContext = (Activity) context;
        this.from = from;
        this.fromUser = fromUser;
    }

    private boolean isTitle1ShowUnderline = false;

    /**
     * true underlines title1 and clears title2; false does the reverse. It needs title1 and title2
     * already found, so it can only run inside or after initView.
     */
    private void setTitle1Underline(boolean isShow) {
        isTitle1ShowUnderline = isShow;
        title1.setBackground(sContext.getDrawable(isShow ? R.drawable.style_login_title_show_underline : R.drawable.style_login_title_hide_underline));
        title2.setBackground(sContext.getDrawable(isShow ? R.drawable.style_login_title_hide_underline : R.drawable.style_login_title_show_underline));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is looked up by name at runtime. initView must run after setContentView
        // because every findViewById reads this layout.
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_login_new"));
        initView();

        //运行在UI线程的handler，向UI线程发送消息
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only messages with what 200 are handled; btGetCodeClick sends them after a code
                // request succeeds. The delay is in seconds: delay 60 gives CountDownTimer(60000,
                // 1000), which counts down about once per second. A delay of 0 finishes at once
                // and re-enables the button.
                if (msg.what == 200) {
                    int delay = msg.getData().getInt("delay");
                    // 设置不能点击
                    etGetCode.setClickable(false);
                    // Both clickable and enabled are turned off during the countdown, and onFinish
                    // turns both back on, so the button cannot be pressed again until the timer
                    // ends.
                    etGetCode.setEnabled(false);
                    //强制获取焦点
                    etCode.requestFocus();
                    //倒计时，括号中显示剩余秒数
                    new CountDownTimer(delay * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction, so 59400 ms remaining shows as
                            // 59.
                            etGetCode.setText("（" + millisUntilFinished / 1000 + "）" + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_verify_retry")));
                        }

                        @Override
                        public void onFinish() {
                            // 重新设置可以点击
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
     * Finds every view, chooses the starting tab and account, and attaches all listeners. The
     * TextWatcher is added last, so the setText calls before it leave realUser unchanged.
     */
    private void initView() {
        tv_q_reg = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_q_reg"));
        tv_reg = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_reg"));
        tv_kf_or_more = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_kf_or_more"));
        ll_title1 = (LinearLayout) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "ll_title1"));
        ll_title2 = (LinearLayout) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "ll_title2"));
        title1 = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_title_1"));
        title2 = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_title_2"));
        userView = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userView"));
        ll_title2.setVisibility(View.GONE);
        setTitle1Underline(true);

        //账号密码
        etUsername = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_username"));
        etPassword = (EditText) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_pwd"));

        // An account passed in is shown masked if it is a phone number, while realUser keeps the
        // full value. The watcher is not yet attached here, so the masked text does not replace
        // it.
        if (fromUser != null && !fromUser.equals("")) {//一键登录、切换账号
            realUser = fromUser;
            etUsername.setText(NBUtils.isPhoneNumber(realUser) ? NBUtils.hidePhone4(fromUser) : fromUser);
            ll_title1.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
            setTitle1Underline(false);
        } else {//用户主动跳进的，展示上一次登录的账号
            // With no account passed in, the last account from Passport is prefilled the same way.
            realUser = Passport.getInstance().lastUser();
            etUsername.setText(NBUtils.isPhoneNumber(realUser) ? NBUtils.hidePhone4(realUser) : realUser);
            ll_title1.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            setTitle1Underline(true);
        }

        //协议
        checkBox = (CheckBox) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "nb_agree_checkbox"));
        // The agreement box starts unchecked every time the dialog is built. Both login and quick
        // registration stop with a toast until it is checked.
        checkBox.setChecked(false);
        //协议内容
        tv_agreement = (TextView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_agreement"));
        Passport.getInstance().stringBuilderTextview(tv_agreement);

        //优先显示手机登录；有传入账号或上次选了账号登录时显示账号登录
        if (!Passport.getInstance().isLoginShowPhone || (fromUser != null && !fromUser.equals(""))) {
            // This branch sets the final tab and overrides the visibility chosen above. The
            // account tab opens when Passport last stored account mode or when an account was
            // passed in; otherwise the phone tab opens.
            tv_kf_or_more.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_forget_pwd")));
            ll_title1.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
            setTitle1Underline(false);
        } else {
            tv_kf_or_more.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_connect_kf")));
            ll_title1.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            setTitle1Underline(true);
        }

        // Syncs the global mode and the local flag to the tab that was actually chosen.
        Passport.getInstance().isLoginShowPhone = isPhoneLoginShow = isTitle1ShowUnderline;

        //点击事件
        //切换到手机登录
        title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs writes the mode into Passport right away, so it persists even if
                // the dialog is never dismissed through dismiss().
                Passport.getInstance().isLoginShowPhone = isPhoneLoginShow = true;
                tv_kf_or_more.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_connect_kf")));
                ll_title1.setVisibility(View.VISIBLE);
                ll_title2.setVisibility(View.GONE);
                setTitle1Underline(true);
            }
        });

        //切换到账号登录
        title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account tab relabels the bottom link as password recovery; its click handler
                // reads isPhoneLoginShow to match.
                Passport.getInstance().isLoginShowPhone = isPhoneLoginShow = false;
                tv_kf_or_more.setText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_forget_pwd")));
                ll_title1.setVisibility(View.GONE);
                ll_title2.setVisibility(View.VISIBLE);
                setTitle1Underline(false);
            }
        });

        //快速注册
        tv_q_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick registration needs the agreement accepted first, just like login.
                if (!checkBox.isChecked()) {
                    ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_check_agreement")));
                    return;
                }
                // When Passport already holds saved accounts, the user must confirm before a new
                // account is created; with none saved, qReg runs directly. The left button only
                // closes the prompt.
                if (Passport.getInstance().getUsers().size() > 0) {
                    new PromptDialog(sContext)
                            .setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_prompt_quick_reg")))
                            .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_cancel")))
                            .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_determine")))
                            .setViewWidth(290)
                            .setDialogClickListener(new PromptDialog.onLister() {
                                @Override
                                public void liftBtnCallback() {

                                }

                                @Override
                                public void rightBtnCallback() {
                                    //开始注册
                                    qReg();
                                }
                            })
                            .show();
                } else {
                    qReg();
                }
            }
        });

        //注册
        tv_reg.setOnClickListener(v -> {
            //直接跳转到注册页面
            Passport.getInstance().showRegView();
        });

        //客服
        tv_kf_or_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same link serves both tabs. In phone mode it opens support through WeChat or
                // a URL, depending on ConstSDK.IS_OPEN_WX_KF. In account mode it opens password
                // retrieval.
                if (isPhoneLoginShow) {//手机登录：客服
                    if (ConstSDK.IS_OPEN_WX_KF) {
                        NB.getInstance().JumpWechatKf(sContext);
                    } else {
                        NBUtils.jumpUrl(sContext, NB.getInstance().getKfUrl());//在线客服连接
                    }
                } else {//账号登录：重置密码
                    Passport.getInstance().showRetrievePwdView();
                }
            }
        });

        //登录
        btLogin = (Button) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_determine"));
        // loginClick decides between phone and account login when clicked, not when attached, so a
        // later tab switch is respected.
        btLogin.setOnClickListener(loginClick());

        //手机登录
        //手机号
        etPhone = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_phone"));

        //验证码
        etCode = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_code"));

        //获取验证码
        etGetCode = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_get_code"));
        // The code-request listener reads etPhone when clicked, so etPhone is found above before
        // any click can happen.
        etGetCode.setOnClickListener(btGetCodeClick());

        //返回
        imgBack = (ImageView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBack"));
        // The list may be null, which is why both checks below test for null before reading its
        // size.
        LinkedList<String> users = Passport.getInstance().getUsers();
        // Back is hidden for from 0, and for from 2 when no accounts are saved. For example, from
        // 2 with an empty list hides it.
        if (from == 0 || (from == 2 && users != null && users.size() == 0)) {
            imgBack.setVisibility(View.INVISIBLE);
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For from 1, one-tap login restarts and this dialog closes. For from 2, the
                // swift-login view opens without dismiss being called here. Any other value does
                // nothing.
                if (from == 1) {
                    Passport.getInstance().startOneLogin();
                    dismiss();
                } else if (from == 2) {
                    Passport.getInstance().showSwiftLoginView();
                }
            }
        });

        //更多
        imgMore = (ImageView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgMore"));
        imgMore.setOnClickListener(v -> showMenu());

        //账号列表控制按钮
        imgBottom = (ImageView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgBottom"));
        imgBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag only swaps the arrow icon. showUserList runs on every click and builds
                // a new popup whichever way the flag went.
                if (isUsernameListShow) {
                    isUsernameListShow = false;
                    imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                } else {
                    isUsernameListShow = true;
                    imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_top")));
                }
                showUserList();//展示账号列表
            }
        });
        // The list button is hidden only when the list exists and is empty; a null list leaves it
        // visible.
        imgBottom.setVisibility(users != null && users.size() == 0 ? View.INVISIBLE : View.VISIBLE);

        //密码显示控制按钮
        imgShow = (ImageView) findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "imgShow"));
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordShow) {//隐藏密码
                    isPasswordShow = false;
                    imgShow.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_pwd_hide")));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {//显示密码
                    isPasswordShow = true;
                    imgShow.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_pwd_show")));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // length() is never negative, so this always puts the cursor after the last
                // character once the show or hide mode changes.
                etPassword.setSelection(etPassword.length() > 0 ? etPassword.length() : 0);
            }
        });

        //账号监听，获取真实的账号：用户未选择并且自己输入时，才会获取真实账号
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NBUtils.log("", "etUsername beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                NBUtils.log("", "etUsername onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                NBUtils.log("", "etUsername afterTextChanged");
                // Runs on every change, including setText calls from the list popup. The shown
                // text becomes realUser, so a masked phone number would be sent unless the caller
                // assigns realUser afterwards.
                realUser = etUsername.getText().toString();
            }
        });
    }

    //账号密码登录
    private void userLogin(String username, String password) {
        // Posts username and password together with NBHTTP's common parameters. The loading
        // indicator shown here is hidden first in both callbacks.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_logining"))).show();
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.LOGIN_URI, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBLoading.getInstance().hide();

                // A reply without data is handled by onFailed. There a missing code reads as 999
                // and shows the generic failure text.
                JSONObject jsonData = result.optJSONObject("data");
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }
                int code = result.optInt("code", 999);

                // Code 404 leads to the registration prompt from both callbacks, whether or not
                // data was present.
                if (code == 404) {
                    regNewUserPrompt(username);
                    return;
                }
                String uid = jsonData.optString("uid");
                String token = jsonData.optString("token");
                String mobilePhone = jsonData.optString("mobile_bind");

                // The account is saved under the name typed or picked (realUser) before
                // loginSuccess gets uid, token and the bound phone.
                Passport.getInstance().addUser(username, token, uid);
                Passport.getInstance().loginSuccess(uid, token, false, mobilePhone);
            }

            @Override
            public void onFailed(JSONObject result) {
                NBLoading.getInstance().hide();
                int code = result.optInt("code", 999);
                String msg = result.optString("msg");

                if (code == 404) {
                    regNewUserPrompt(username);
                    return;
                }
                // 999 is the optInt default used when code is absent, so a reply without a code
                // gets the localized failure message instead of an empty msg.
                if (code == 999) {
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_login_failed"));
                }
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    //账号未注册提示
    private void regNewUserPrompt(String user) {
        // Builds the prompt from two string resources around the quoted name. The right button
        // opens registration with the field's current text, not the user argument, so a masked
        // phone number is passed as shown.
        new PromptDialog(sContext)
                .setPromptText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_prompt_unfound")) + "“" + user + "”" + sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_prompt_if_reg")))
                .setLeftBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_cancel")))
                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_determine")))
                .setViewWidth(290)
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {

                    }

                    @Override
                    public void rightBtnCallback() {
                        //注册:把当前填写的用户名传过去
                        Passport.getInstance().showRegView(etUsername.getText().toString());
                    }
                })
                .show();
    }

    //手机验证码登录
    private void phoneLogin() {
        // Reads phone and code exactly as typed; the code-request handler trims the phone but this
        // one does not.
        String phoneNumber = etPhone.getText().toString();
        String code = etCode.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("smscode", code);
        NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_logining"))).show();
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_FAST_LOGIN, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBLoading.getInstance().hide();

                JSONObject jsonData = result.optJSONObject("data");
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }

                // The toast text here comes from the data object, while the other handlers read
                // msg from the top level of the reply.
                String msg = jsonData.optString("msg");
                // With no default, a missing code reads as 0. That matches no case below, so
                // nothing is shown after the loading indicator hides.
                int code = result.optInt("code");
                String uid = jsonData.optString("uid");
                String token = jsonData.optString("token");
                jsonData.optString("password");
                String username = jsonData.optString("username");
                String mobilePhone = jsonData.optString("mobile_bind");

                // Only 200 and 406 are handled; any other code ends silently.
                switch (code) {
                    case 200://登录成功
                        // An empty username means the account is saved and given its token under
                        // the phone number, and the third loginSuccess argument is false.
                        // Otherwise the server's username is saved and true is passed.
                        if (username.equals("")) {//没有账号登录
                            Passport.getInstance().addUser(phoneNumber, token, uid);
                            Passport.getInstance().loginSuccess(uid, token, false, mobilePhone);
                            //设置账号默认
                            Passport.getInstance().setUserToken(phoneNumber, token);
                        } else {//已经设置了账号
                            Passport.getInstance().addUser(username, token, uid);
                            Passport.getInstance().loginSuccess(uid, token, true, mobilePhone);
                        }
                        break;
                    case 406:
                        ToastUtil.showShortToastCenter(msg);
                        break;
                }
            }

            @Override
            public void onFailed(JSONObject result) {
                NBLoading.getInstance().hide();
                String msg = result.optString("msg");
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    //快速注册
    private void qReg() {
        // Sends only NBHTTP's common parameters, because the map stays empty; the server returns
        // the new name and password in data.
        NBLoading.getInstance().setLabel(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_quick_reging"))).show();
        Map<String, String> params = new HashMap<>();
        NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.QUICK_REGISTER_URI, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                NBLoading.getInstance().hide();

                JSONObject jsonData = result.optJSONObject("data");
                if (jsonData == null) {
                    onFailed(result);
                    return;
                }
                String username = jsonData.optString("username");
                String password = jsonData.optString("password");
                String uid = jsonData.optString("uid");
                String token = jsonData.optString("token");
                // The new account is saved first. When ConstSDK.IS_SAVE_ACCOUNT_IMAGE is set,
                // loginSuccess waits until the save-account view's dismiss callback. dismiss()
                // below runs at once in both cases.
                Passport.getInstance().addUser(username, token, uid);
                NBUtils.log(TAG, "快速注册成功：" + username);
                String mobilePhone = jsonData.optString("mobile_bind");
                if (ConstSDK.IS_SAVE_ACCOUNT_IMAGE) {
                    Passport.getInstance().showSaveUserPwdView(username, password, new PassportSaveAccountImage.onLister() {
                        @Override
                        public void dismissCallback() {
                            Passport.getInstance().loginSuccess(uid, token, true, mobilePhone);
                        }
                    });
                } else {
                    Passport.getInstance().loginSuccess(uid, token, true, mobilePhone);
                }

                dismiss();
            }

            @Override
            public void onFailed(JSONObject result) {
                NBLoading.getInstance().hide();
                // A missing code reads as 0. The codes 888 and 889 return right after the loading
                // indicator hides, with no message.
                int code = result.optInt("code");
                //888、889 不提示
                if(code == 888 || code == 889){
                    return;
                }
                String msg = result.optString("msg");
                if (code == 999) {
                    msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_msg_reg_failed"));
                }
                // 406 shows the server message in a prompt with one button whose callback does
                // nothing; every other code gets a toast.
                if (code == 406) {
                    new PromptDialog(sContext)
                            .setPromptText(msg)
                            .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_ok")))
                            .setViewWidth(290)
                            .setDialogClickListener(new PromptDialog.onLister() {
                                @Override
                                public void liftBtnCallback() {

                                }

                                @Override
                                public void rightBtnCallback() {

                                }
                            })
                            .show();
                } else {
                    ToastUtil.showShortToastCenter(msg);
                }
            }
        });
    }

    //展示菜单
    private void showMenu() {
        // Inflates and shows a new popup menu on each call. The true argument makes it focusable,
        // so together with the background set below a touch outside closes it.
        View view = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_menu_pop_item"), null, false);
        TextView tv_change_pwd = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_change_pwd"));//重置密码
        TextView tv_parents_guardian = (TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_parents_guardian"));//家长监护
        //版本号
        ((TextView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "tv_sdk_version"))).setText("v 4.2.6");

        //菜单窗口
        final PopupWindow menuPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景透明，点击父容器，背景也会消失
        menuPopWindow.setTouchable(true);
        menuPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches reach the menu items and the popup's own
                // outside-touch handling.
                return false;
            }
        });

        //重置密码
        tv_change_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopWindow.dismiss();
                Passport.getInstance().showChangePwdView();
            }
        });

        //家长监护
        tv_parents_guardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopWindow.dismiss();
                NBUtils.jumpUrl(sContext, NB.getInstance().getParentUrl());
            }
        });

        // Anchored under title2 and shifted 30 px right and 30 px up.
        menuPopWindow.showAsDropDown(title2, 30, -30);
    }

    //展示用户列表
    private void showUserList() {
        // A fresh 230×120 dp popup is built on each call and filled from Passport.getUsers at that
        // moment, so deletions from an earlier popup are reflected.
        View view = LayoutInflater.from(sContext).inflate(GetResourceIDUtils.getResourceId(sContext, "layout", "passport_username_list_pop"), null, false);
        usernameListPopWindow = new PopupWindow(view, NBUtils.dp2px(230), NBUtils.dp2px(120), true);
        usernameListPopWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效-设置透明
        usernameListPopWindow.setTouchable(true);
        usernameListPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch the popup window receives, inside or outside, resets the arrow
                // state. Returning false still lets the list rows and the outside dismissal work.
                isUsernameListShow = false;
                imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));

                return false;//设置为false则可以触发外部事件，反之不会
            }
        });

        // The popup is shown before its list is filled; the adapter attached below supplies the
        // rows.
        usernameListPopWindow.showAsDropDown(userView, 0, 0);
        ListView userList = (ListView) view.findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "userLv"));

        mData = new LinkedList<>();
        List<String> userNames = Passport.getInstance().getUsers();
        for (String user : userNames) {
            // Each row holds the account name and the close icon used to delete that account.
            mData.add(new PassportUserListData(user, GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_close")));
        }
        // The raw cast succeeds because mData was assigned a LinkedList just above.
        mAdapter = new PassportLoginUserListAdapter((LinkedList) mData, sContext, new PassportLoginUserListAdapter.PassportLoginUserListListener() {
            @Override
            public void selectedClick(String user, String hideUser) {
                //点击事件
                etUsername.setText(hideUser.equals("") ? user : hideUser);
                imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                usernameListPopWindow.dismiss();
                // Must come after setText: setText fires the TextWatcher, which would otherwise
                // leave the masked hideUser in realUser.
                realUser = user;
            }

            @Override
            public void deleteOverClick() {
                usernameListPopWindow.dismiss();
                imgBottom.setBackground(sContext.getDrawable(GetResourceIDUtils.getResourceId(sContext, "drawable", "nb_ic_arrows_bottom")));
                String lastUsername = Passport.getInstance().lastUser();
                etUsername.setText(
                        NBUtils.isPhoneNumber(lastUsername) ? NBUtils.hidePhone4(lastUsername) : lastUsername
                );
                // Assigned after setText for the same reason, so login after a deletion uses the
                // full last account name.
                realUser = lastUsername;//获取最新用户信息
            }

            @Override
            public void setUserNull() {
                // Clearing etUsername also sets realUser to an empty string through the watcher.
                // Back and the list button are hidden because no saved account remains.
                etUsername.setText("");
                etPassword.setText("");
                imgBack.setVisibility(View.INVISIBLE);
                imgBottom.setVisibility(View.INVISIBLE);
            }
        });

        userList.setAdapter(mAdapter);
        userList.setOnItemClickListener(this);
        userList.setSelector(GetResourceIDUtils.getResourceId(sContext, "color", "nb_gray"));
        userList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only resets the flag; choosing an account is handled by the adapter's selectedClick.
        isUsernameListShow = false;
    }

    @Override
    public void dismiss() {
        // Writes from and the current mode into Passport after closing, so a later dialog built
        // with the one-argument constructor opens the same way.
        super.dismiss();
        Passport.getInstance().from = from;
        Passport.getInstance().isLoginShowPhone = isPhoneLoginShow = isTitle1ShowUnderline;
    }

    //获取验证码
    private View.OnClickListener btGetCodeClick() {
        // Trims the phone and requests a login-type code. The countdown starts only through
        // mHandler after a reply with code 200.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("codetype", "login");
                params.put("mobile", phone);
                NBHTTP.getInstance().post(PassportConst.SDK_HOST + PassportConst.PHONE_CODE, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONObject jsonData = result.optJSONObject("data");
                        if (jsonData == null) {
                            onFailed(result);
                            return;
                        }

                        //code=200：发送成功,delay：倒计时时间
                        int code = result.optInt("code");
                        // A missing delay reads as 0, which makes the countdown finish at once.
                        int delay = jsonData.optInt("delay");
                        String msg = result.optString("msg");
                        if (code != 200) {
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            //运行在UI线程的handler，向UI线程发送消息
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
                        int code = result.optInt("code");
                        // A code of 999 swaps the server text for the localized message saying the
                        // code request failed.
                        if (code == 999) {
                            msg = sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_get_code_error"));
                        }
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
            }
        };
    }

    /**
     * Checks the agreement, then routes by isPhoneLoginShow. Account login sends realUser rather
     * than the field text, so a masked phone number shown in the field is sent as the full number.
     */
    private View.OnClickListener loginClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBox.isChecked()) {
                    ToastUtil.showShortToastCenter(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_check_agreement")));
                    return;
                }
                if (isPhoneLoginShow) {//手机登录
                    phoneLogin();
                } else {//账号登录
                    //使用用户真实名称登录
                    userLogin(realUser, etPassword.getText().toString());
                }
            }
        };
    }
}

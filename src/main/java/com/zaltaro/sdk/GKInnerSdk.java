package com.zaltaro.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class GKInnerSdk extends Activity {

    private WebView mWebView;
    private final Handler mHandler = new Handler();
    /**
     * Holds the activity passed to initCommon, which is the caller and not this one. It is used to
     * start intents and show toasts and dialogs, so those still work after this activity finishes.
     */
    private static Context mContext;
    /**
     * Static, so the keys survive across launches; initParams refills them from preferences
     * whenever any of appId, appKey or styleName is empty.
     */
    private static String appId = "", appId_kefu = "", appKey = "", styleName = "";
    /**
     * Selects the flow in onCreate and the resizing in onResume and the keyboard listener. It must
     * be set through initCommon before the activity is started.
     */
    static int current_action_code;
    /**
     * Request parameters shared with the customer-service page. On an account change it is
     * replaced with a fresh instance that carries only the customer-service app id.
     */
    protected static KeFuRequestParams roleInfoParams = new KeFuRequestParams();
    /**
     * Codes passed to onEventDispatch: the positive codes are results, EXIT_ACTION_CODE (-1001)
     * reports a back-key close and ERROR_ACTION_CODE (-1000) reports an unknown action.
     */
    public static int CENTER_ACTION_CODE = 1002;
    public static int LOGIN_ACTION_CODE = 1000;
    public static int PAY_ACTION_CODE = 1001;
    public static int CHANGE_ACCOUNT_ACTION_CODE = 1003;
    public static int CUSTOMER_SERVICE_ACTION_CODE = 1004;
    public static int EXIT_ACTION_CODE = -1001;
    public static int ERROR_ACTION_CODE = -1000;
    public static int INIT_SUCCESS_CODE = 10001;
    public static int PAY_ACTION_CONFIRM = 2000;
    /**
     * Replaced only when initCommon receives a non-null listener, so an earlier listener stays in
     * place otherwise.
     */
    private static GKSDKListener mCallBack;
    /**
     * Set by openUrl and read by onPageFinished to report how long the page took to load.
     */
    private long eventStartT;
    private SharedPreferences sp;
    /**
     * timestamp is fixed when the instance is created, so every URL this activity loads carries
     * the same value. uuid starts as the empty literal, so the first getDeviceInfo call replaces
     * all three device fields.
     */
    private String ver = "20200316", timestamp = System.currentTimeMillis() + "", uuid = "", idfv = "序列号", device_info = "android10.0";
    private InputSoftListenerLinearLayout mRootView;
    /**
     * Pixel size of the default display, used as the base for every fixScreenSize scale.
     */
    private int screenWidth = 0;
    private int screenHeight = 0; //窗口高度

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "NewApi"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be requested and the theme set before setContentView, or
        // requestWindowFeature throws. The translucent theme and transparent backgrounds let the
        // caller show around a shrunk page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);

        //屏幕宽度（像素）
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        //屏幕高度（像素）
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();

        //activity的根布局（自定义布局）
        mRootView = new InputSoftListenerLinearLayout(this);
        // Resizing happens only in customer-service mode. On a 1080x1920 screen the page is
        // 918x1152 while the keyboard is shown and 918x1632 once it hides.
        mRootView.seInputSoftListener(new InputSoftListenerLinearLayout.InputWindowListener() {
            @Override
            public void show() {
                // 键盘弹出时，客服页面缩为85%/60%
                if (current_action_code == CUSTOMER_SERVICE_ACTION_CODE) {
                    fixCustomerServiceSize(0.85f, 0.6f);
                }
            }

            @Override
            public void hidden() {
                // 键盘收起时，客服页面恢复为85%/85%
                if (current_action_code == CUSTOMER_SERVICE_ACTION_CODE) {
                    fixCustomerServiceSize(0.85f, 0.85f);
                }
            }
        });
        // The root fills the screen and centers its child, so a WebView scaled below 100% sits in
        // the middle.
        mRootView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
        mRootView.setBackgroundColor(Color.TRANSPARENT);
        mRootView.setGravity(Gravity.CENTER);

        mWebView = new WebView(this);
        mRootView.addView(mWebView);
        setContentView(mRootView);
        AndroidBug5497Workaround.assistActivity(this);
        initWebView();
        // sp must be assigned before initParams and before any flow or URL callback reads
        // credentials from it.
        sp = getSharedPreferences("params_info", Context.MODE_PRIVATE);
        initParams();
        // Every flow starts at full size; customer service then shrinks to 85% before it opens.
        fixScreenSize(1.0f, 1.0f);
        // Unknown codes report ERROR_ACTION_CODE with an err_msg extra and close the activity.
        if (current_action_code == LOGIN_ACTION_CODE) {
            login();
        } else if (current_action_code == PAY_ACTION_CODE) {
            pay(getIntent());
        } else if (current_action_code == CENTER_ACTION_CODE) {
            openCenter();
        } else if (current_action_code == CUSTOMER_SERVICE_ACTION_CODE) {
            fixScreenSize(0.85f, 0.85f);
            openCustomerService();
        } else {
            returnError("error action_code");
        }
    }

    /**
     * 设置窗口尺寸
     *
     * @param wScale 窗口宽度比例
     * @param hScale 窗口高度比例
     */
    private void fixScreenSize(float wScale, float hScale) {
        // Uses the layout params the root view attached during addView. Scaling truncates toward
        // zero: a 0.85 scale on 1081 px gives (int)918.85 = 918.
        ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
        lp.width = (int) (screenWidth * wScale);
        lp.height = (int) (screenHeight * hScale);
        System.out.println("input window finalHeight=" + lp.height);
        mWebView.setLayoutParams(lp);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 根据键盘弹出状态修改窗口大小
     *
     * @param wSizeDiff 窗口宽度比例
     * @param hSizeDiff 窗口高度比例
     */
    private void fixCustomerServiceSize(final float wSizeDiff, final float hSizeDiff) {
        // Posted 100 ms later on the handler's thread instead of being applied inside the keyboard
        // callback. Several quick keyboard changes each queue their own resize.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fixScreenSize(wSizeDiff, hSizeDiff);
            }
        }, 100);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "NewApi"})
    private void initWebView() {
        KeFuInterface.initCustomService(this, mWebView);
        WebSettings webSettings = mWebView.getSettings();
        // The client page needs JavaScript and DOM storage. No-cache mode fetches every load from
        // the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // The object exposes no methods, so the page reports back only through the URL schemes
        // handled below.
        mWebView.addJavascriptInterface(new Object() {
        }, "android");
        mWebView.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads are not part of the public WebChromeClient API. Some
            // older WebView versions call them by name, and they forward to the customer-service
            // module.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                KeFuInterface.openFileChooser(uploadMsg, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                KeFuInterface.openFileChooser(uploadMsg, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled, so filePathCallback
                // must later receive a value, which the module supplies through onActivityResult.
                KeFuInterface.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                return true;
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只记录地址部分，不把参数中的登录凭据写入日志
                Log.i("GKInnerSdk-Override", url.split("\\?")[0]);
                // The query is parsed into Intent extras. If there is no '?', if parsing returns
                // null or if no known action matches, the activity simply finishes.
                if (url.startsWith("sdk://exit")) {
                    if (url.contains("?")) {
                        String content = url.substring(url.indexOf("?") + 1);
                        Intent intent = DisposeReponseResult.disposeReponseResult(content);
                        if (intent != null) {
                            // Substring matching: "action=jpushonekeylogin" does not contain
                            // "action=login", so it reaches its own branch.
                            if (content.contains("action=login")) {

                                // Only the exact value "1" enables the customer-service entry; a
                                // missing or different value disables it.
                                Constant.isShowKefu = TextUtils.equals(intent.getStringExtra("kefu"), "1");
                                // The result is dispatched first. The credentials are then written
                                // with commit, which is synchronous, so pay and center launched
                                // afterwards read them. If a payment app was opened earlier,
                                // confirmation polling starts.
                                dispatchResult(LOGIN_ACTION_CODE, intent);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("openId", intent.getStringExtra("open_id"));
                                editor.putString("loginKey", intent.getStringExtra("login_key"));
                                editor.commit();
                                if (GKSdkManager.isOpenPay && GKSdkManager.mListener != null)
                                    PayConfirmPolling.polling((Activity) mContext, GKSdkManager.mListener);
                            } else if (content.contains("action=user")) {
                                // Account change clears the stored credentials to empty strings.
                                // dispatchResult then removes the float, resets the role
                                // parameters and finishes.
                                if ("changeAccount".equals(intent.getStringExtra("type"))) {
                                    SharedPreferences.Editor editor = getSharedPreferences("params_info", Context.MODE_PRIVATE).edit();
                                    editor.putString("openId", "");
                                    editor.putString("loginKey", "");
                                    editor.commit();
                                    dispatchResult(CHANGE_ACCOUNT_ACTION_CODE, null);
                                }
                            } else if (content.contains("action=jpushonekeylogin")) {
                                // Returns before finish so the page stays open to receive the
                                // one-key-login result through its JavaScript callback.
                                doJPushOneKeyLogin(intent.getStringExtra("method"));
                                return true;
                            }
                        }
                    }
                    finish();
                    return true;
                }

                if (url.startsWith("alipays://")) {
                    // startActivity throws when no app handles the scheme. The dialog then uses
                    // mContext because this activity finishes right after. isOpenPay makes the
                    // next login start payment-confirmation polling.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mContext.startActivity(intent);
                        GKSdkManager.isOpenPay = true;
                        mWebView.destroy();
                    } catch (Exception e) {
                        new AlertDialog.Builder(mContext).setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener()

                                {
                                    public void onClick(DialogInterface dialog, int which) {
                                        mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://d.alipay.com")));
                                    }

                                }).setNegativeButton("取消", null).show();

                    }
                    finish();
                    return true;
                }

                //WeChat Pay
                if (url.startsWith("weixin://")) {
                    // The package check comes before launching; without it the page goes back, a
                    // toast is shown and the activity still finishes.
                    if (CommonUtils.isInstalledPackage(GKInnerSdk.this, "com.tencent.mm")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                        GKSdkManager.isOpenPay = true;
                        mWebView.destroy();
                    } else {
                        Toast.makeText(mContext, "请先安装微信再操作", Toast.LENGTH_LONG).show();
                        mWebView.goBack();
                    }

                    finish();
                    return true;
                }
                //自定义协议上报关键事件
                if (url.startsWith("sdk://event")) {
                    String content = null;
                    if (url.contains("?")) {
                        content = url.substring(url.indexOf("?") + 1);
                        Intent intent = DisposeReponseResult.disposeReponseResult(content);
                        if (intent != null) {
                            String eventName;
                            String msg;
                            String eventTime;
                            long eventTimeLong = 0;
                            eventName = intent.getStringExtra("eventName");
                            msg = intent.getStringExtra("msg");
                            try {
                                eventName = eventName == null || "".equalsIgnoreCase(eventName) ? eventName : URLDecoder.decode(eventName, "utf-8");
                                msg = msg == null || "".equalsIgnoreCase(msg) ? msg : URLDecoder.decode(msg, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            eventTime = intent.getStringExtra("eventTime");
                            eventTimeLong = eventTime == null || "".equalsIgnoreCase(eventTime) ? 0 : Long.parseLong(eventTime);
                            mCallBack.eventReport(eventName, msg, eventTimeLong);
                        }
                    }
                    return true;
                }
                // Any other URL gets the default handling and loads in this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                String errorInfo = getUrlLoadErrorInfo("" + errorCode, failingUrl, description);
                if (!"".equals(errorInfo)) {
                    GKNetManager.sendAppErrorMsg(errorInfo);
                }
                Toast.makeText(mContext, ResourceUtils.getString(mContext, "network_error"), Toast.LENGTH_SHORT).show();
                mWebView.destroy();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed sub-resources are ignored; only a failed main page closes the activity.
                // The error code and description accessors require API 23.
                if (!request.isForMainFrame()) {
                    return;
                }
                String errorInfo = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorInfo = getUrlLoadErrorInfo("" + error.getErrorCode(), view.getUrl(), error.getDescription().toString());
                }
                if (!"".equals(errorInfo)) {
                    GKNetManager.sendAppErrorMsg(errorInfo);
                }
                Toast.makeText(mContext, ResourceUtils.getString(mContext, "network_error"), Toast.LENGTH_SHORT).show();
                mWebView.destroy();
                finish();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 对于非主页面的 favicon.ico 请求的错误，不上报
                    if (request.isForMainFrame() || !request.getUrl().getPath()
                            .endsWith("/favicon.ico")) {
                        String errorInfo = getUrlLoadErrorInfo("" + errorResponse.getStatusCode(), view.getUrl(), errorResponse.getReasonPhrase());
                        if (!"".equals(errorInfo)) {
                            GKNetManager.sendAppErrorMsg(errorInfo);
                        }
                    }
                }

                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Measured from the last openUrl call. With openUrl at 1000 ms and the page
                // finishing at 1450 ms, 450 ms is reported. Every finished navigation reports
                // again against that same start time.
                long endTime = System.currentTimeMillis();
                if (current_action_code == LOGIN_ACTION_CODE)
                    mCallBack.eventReport(GKSDKListener.LOGIN_OPEN, "success", (endTime - eventStartT));
                if (current_action_code == CENTER_ACTION_CODE)
                    mCallBack.eventReport(GKSDKListener.USER_CENTER_OPEN, "success", (endTime - eventStartT));
            }
        }

        );
    }

    /**
     * Builds a one-element JSON array whose "body" field holds the nested object serialized as a
     * string; create_time is in seconds. It returns "" if building fails, and callers send nothing
     * in that case.
     */
    private String getUrlLoadErrorInfo(String errorCode, String url, String errorDescription) {
        String single_data = "";
        try {
            final JSONObject object = new JSONObject();
            object.put("index_type", "crash_" + "onReceivedError");
            object.put("device_name", Build.MANUFACTURER);    // 手机厂商
            object.put("device_version", Build.VERSION.RELEASE);   // 手机版本号
            object.put("create_time", System.currentTimeMillis() / 1000);

            JSONObject bodyData = new JSONObject(); // body内容
            bodyData.put("ErrorCode", errorCode);
            bodyData.put("url", url);
            bodyData.put("ErrorDescrption", errorDescription);
            object.put("body", bodyData.toString());

            JSONArray jsonObjects = new JSONArray();
            jsonObjects.put(object);
            single_data = jsonObjects.toString();
        } catch (Exception e) {
        }

        return single_data;
    }

    private void initParams() {
        // appId_kefu is not part of the check, but it is reloaded together with the other keys.
        // The customer-service app id is applied to roleInfoParams on every creation.
        if ("".equals(appId) || "".equals(appKey) || "".equals(styleName)) {
            appId = sp.getString("appId", "");
            appKey = sp.getString("appKey", "");
            styleName = sp.getString("styleName", "");
            appId_kefu = sp.getString("appId_kefu", "");
        }
        roleInfoParams.setApp_id(appId_kefu);
    }

    private void login() {
        //是否使用jpushhome
        int jpLogin = 1;

        // jp_login is 0 when one-key verification is unavailable, so the page can hide that
        // option.
        if (!JPushManager.checkVerifyEnable(this)) {
            DogLogUtil.logDog("当前网络环境不支持认证");
            jpLogin = 0;
        }
        String openId = sp.getString("openId", "");
        String loginKey = sp.getString("loginKey", "");

        Intent realIntent = getIntent();
        // Example result: "?app_id=A&app_key=K&jp_login=1&action=login&openId=O&loginKey=L". These
        // values are appended without encoding.
        String url = "?app_id=" + appId + "&app_key=" + appKey + "&jp_login=" + jpLogin;
        // Bind mode sends empty credentials instead of the stored ones.
        if (realIntent.hasExtra("bindOpenId")) {
            url += "&bindOpenId=" + realIntent.getStringExtra("bindOpenId");
            url += "&bindSdk=" + realIntent.getStringExtra("bindSdk");
            url += "&action=bind";
            openId = "";
            loginKey = "";
        } else {
            url += "&action=login";
        }
        url += "&openId=" + openId + "&loginKey=" + loginKey;
        openUrl(url);
    }

    private void doJPushOneKeyLogin(final String method) {
        JPushManager.oneKeyLogin(this, new JPushManager.OneKeyLoginListener() {
            @Override
            public void setJsonResult(String message) {
                DogLogUtil.logDog(method);
                // The message is placed unquoted as the argument, so it must already be a valid
                // JavaScript expression such as JSON. method names the page function to call.
                mWebView.loadUrl("javascript:" + method + "(" + message + ")");
            }
        });
    }

    private void pay(Intent intent) {
        String serverId = intent.getStringExtra("server_id");
        String roleName = intent.getStringExtra("role_name");
        String serverName = intent.getStringExtra("server_name");
        String productId = intent.getStringExtra("product_id");
        String productName = intent.getStringExtra("product_name");
        // amount defaults to 0 when the extra is missing. The text fields are encoded with
        // Uri.encode, and the credentials come from preferences.
        int amount = intent.getIntExtra("amount", 0);
        String callback = intent.getStringExtra("callback");
        String openId = sp.getString("openId", "");
        String loginKey = sp.getString("loginKey", "");
        openUrl("?action=pay&app_id=" + appId + "&app_key=" + appKey + "&server_id=" + Uri.encode(serverId)
                + "&role_name=" + Uri.encode(roleName) + "&server_name=" + Uri.encode(serverName) + "&amount=" + amount
                + "&callback=" + Uri.encode(callback) + "&openId=" + openId + "&loginKey=" + loginKey
                + "&product_id=" + Uri.encode(productId) + "&product_name=" + Uri.encode(productName));
    }


    private void openCenter() {
        String openId = sp.getString("openId", "");
        String loginKey = sp.getString("loginKey", "");
        // The user center uses open_id/login_key as parameter names, while login and pay use
        // openId/loginKey.
        openUrl("?action=user&app_id=" + appId + "&app_key=" + appKey + "&open_id=" + openId + "&login_key=" + loginKey);
    }

    private void openCustomerService() {
        // When the customer-service module is absent, the activity closes without dispatching any
        // result.
        if (KeFuInterface.hasUseKFModule()) {
            KeFuInterface.openCustomerService(mWebView, Constant.getConstomerServiceUrl(this), roleInfoParams);
        } else {
            DogLogUtil.logDog("未引入客服功能");
            finish();
        }
    }

    private void openUrl(String content) {
        getDeviceInfo();
        // content always starts with '?', so the '&' parameters appended here extend the same
        // query. The resulting URL has the form server/static/<styleName>/client.html?...
        String url = Constant.getServerUrl(this) + "/static/" + styleName + "/" + "client.html" + content
                + "&uuid=" + uuid + "&idfv=" + idfv + "&device_info=" + device_info + "&ver=" + ver + "&timestamp=" + timestamp + "&mk=" + CommonUtils.getCustomDeviceId(this);
        // 只记录页面地址，不把参数中的密钥和登录凭据写入日志
        Log.i("GKInnerSdk", "openurl=" + url.split("\\?")[0]);
        eventStartT = System.currentTimeMillis();
        mWebView.loadUrl(url);
    }

    private void getDeviceInfo() {
        // The non-short-circuit '|' evaluates all three comparisons before any field is refreshed.
        if (uuid == "" | idfv == "" | device_info == "") {
            uuid = CommonUtils.getUUID(mContext);
            idfv = CommonUtils.getIDFV();
            device_info = CommonUtils.getDeviceInfo();
            Log.i("GKInnerSdk", uuid + "-" + idfv + "-" + device_info);
        }
    }

    private void returnError(String err_msg) {
        Intent intent = new Intent();
        intent.putExtra("err_msg", err_msg);
        dispatchResult(ERROR_ACTION_CODE, intent);
        finish();
    }

    /**
     * With no listener nothing is dispatched, and the account-change cleanup is skipped as well.
     * For an account change, finish is called before the listener runs.
     */
    private void dispatchResult(int action_code, Intent data) {
        if (mCallBack != null) {
            if (action_code == CHANGE_ACCOUNT_ACTION_CODE) {
                MyWindowManager.removeFloat();
                roleInfoParams = new KeFuRequestParams();
                roleInfoParams.setApp_id(appId_kefu);
                finish();
            }
            mCallBack.onEventDispatch(action_code, data);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控/拦截/屏蔽返回键
            // Back moves through the WebView history while it can. Otherwise EXIT_ACTION_CODE is
            // sent with the running action in "action_code", the activity finishes, and the key
            // still passes to super.
            if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                DogLogUtil.logDog("the_url:" + mWebView.getUrl());
                mWebView.goBack();
                return true;
            }
            Intent intent = new Intent();
            intent.putExtra("action_code", current_action_code);
            dispatchResult(EXIT_ACTION_CODE, intent);
            finish();

        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            //监控/拦截菜单键
            mWebView.loadUrl("javascript:Core.menu()");
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File-chooser results return here and are forwarded to the customer-service module, which
        // completes the callbacks it received.
        super.onActivityResult(requestCode, resultCode, data);
        // 交给客服模块处理文件选择结果
        KeFuInterface.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must run before the activity starts, since onCreate reads the action code and the URL
     * callbacks use mContext and mCallBack.
     */
    protected static void initCommon(Activity activity, int action, GKSDKListener listener) {
        mContext = activity;
        current_action_code = action;
        if (listener != null) {
            mCallBack = listener;
        }
    }

    @Override
    protected void onResume() {
        System.out.println("GKInnersdk-onresume");
        super.onResume();
        // Reapplies the 85% size in customer-service mode, so a keyboard-shrunk height does not
        // remain after the app returns to the foreground.
        if (current_action_code == CUSTOMER_SERVICE_ACTION_CODE) {
            fixScreenSize(0.85f, 0.85f);
        }
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView along with the activity; onResume resumes it.
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown.
        mWebView.destroy();
    }
}

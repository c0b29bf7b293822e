/*
 * Shows a non-cancellable dialog with an optional title, a scrollable message, an optional
 * agreement checkbox, up to two buttons and an optional WebView page. Callers set texts, size, URL
 * and listeners through chained setters before the first show. onCreate, which runs on that first
 * show, builds the views from those fields in initView and then initData. show sizes the window in
 * dp from the message length unless a width or height was set, and a non-empty URL makes the page
 * replace the message and checkbox. Button clicks call the onLister callbacks and then
 * autoDismiss, and every dismiss notifies the dismissLister.
 */
package com.belsano.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.belsano.helper.utils.GetResourceIDUtils;

import java.lang.reflect.Method;

/**
 * 提示弹窗: 通讯条款弹窗以及其它提示弹窗
 */
public class PromptDialog extends Dialog {
    private Activity activity;
    /**
     * Points back at this dialog; show reads the window through it.
     */
    private PromptDialog promptDialog;

    // 弹窗动态控件
    private TextView tv_title, tv_prompt_content;
    private Button left_btn, right_btn;
    private View view_dividing_line;
    private CheckBox nb_agree_checkbox; // 通信条款选择框
    private WebView webView; // WebView

    // 弹窗动态文字
    private String titleText, promptText, leftText, rightText;

    // 点击事件回调
    private onLister lister;
    // 消失事件回调
    private PromptDialog.dismissLister dismissLister;

    // 按钮点击后，自动隐藏弹窗
    private boolean mAutoDismiss = true;

    // 弹窗宽高
    private int width, height;

    /**
     * Requires an Activity: the context is cast here, so any other Context throws at construction,
     * and the activity is later used for resources and strings.
     */
    public PromptDialog(Context context) {
        super(context);
        activity = (Activity) context;
        promptDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDialog must run before setContentView because Android rejects requestWindowFeature
        // once content has been added. initView must run before initData, which reads the views it
        // finds.
        initDialog();
        setContentView(getResourceId(activity, "layout", "nb_prompt_dialog"));
        initView(); //初始化页面控件
        initData(); //初始化值
    }

    //初始化弹窗控件
    private void initDialog(){
        getWindow().setBackgroundDrawableResource(GetResourceIDUtils.getResourceId(activity,"color", "nb_transparent"));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog. It closes only through dismiss,
        // for example via autoDismiss after a button click.
        setCancelable(false);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * [Dialog 是否自动消失,]
     */
    public PromptDialog setAutoDismiss(boolean mAutoDismiss) {
        // When false, button clicks still run the callbacks but leave the dialog open, so the
        // caller must call dismiss itself.
        this.mAutoDismiss = mAutoDismiss;
        return this;
    }

    /**
     * [弹窗->标题]
     */
    public PromptDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * [弹窗->提示信息]
     */
    public PromptDialog setPromptText(String promptText) {
        this.promptText = promptText;
        return this;
    }

    /**
     * [弹窗->左侧按钮文字]
     */
    public PromptDialog setLeftBtnText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    /**
     * [弹窗->右侧按钮文字]
     */
    public PromptDialog setRightBtnText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * [弹窗->设置宽度]
     */
    public PromptDialog setViewWidth(int width) {
        // Width in dp; zero, the default, makes show use 320 dp.
        this.width = width;
        return this;
    }

    /**
     * [弹窗->设置高度]
     */
    public PromptDialog setViewHeight(int height) {
        // Height in dp; zero makes show pick a height from the message length, or MATCH_PARENT
        // when a page URL is set.
        this.height = height;
        return this;
    }

    /**
     * [设置点击事件的左， 右按钮回调]
     */
    public PromptDialog setDialogClickListener(onLister lister) {
        this.lister = lister;
        return this;
    }
    /**
     * [设置点击事件的消失回调]
     */
    public PromptDialog setDialogClickListener(dismissLister dismissLister) {
        // Shares its name with the click-listener setter; Java picks this overload by the
        // dismissLister argument type. The listener runs after every dismiss, including
        // auto-dismiss.
        this.dismissLister = dismissLister;
        return this;
    }

    // WebView访问地址
    private String webUrl = "";
    /**
     * [初始化 WebView页面地址]
     */
    public PromptDialog setWebViewUrl(String webUrl) {
        // A non-null, non-empty URL takes precedence over the message. initData shows and loads
        // the page and hides the message and checkbox, and show stretches the height to
        // MATCH_PARENT unless a height was set.
        this.webUrl = webUrl;
        return this;
    }

    // 通讯条款的选择框 默认关闭
    private boolean isOpenCheckbox =false;
    /**
     * [初始化 通讯条款的选择框 状态]
     */
    public PromptDialog setCheckboxOpen(boolean isOpenCheckbox) {
        // Read when the views are built and again on each right-button click, so it must be set
        // before the first show.
        this.isOpenCheckbox = isOpenCheckbox;
        return this;
    }


    // px转换值
    private float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 初始化控件
     */
    protected void initView() {
        // 通讯协议
        tv_title = (TextView) findViewById(getResourceId(activity, "id", "tv_title"));
        view_dividing_line = findViewById(getResourceId(activity, "id", "view_dividing_line"));
        tv_prompt_content = (TextView) findViewById(getResourceId(activity, "id", "tv_prompt_content"));
        // Cleared here so show measures only a message actually set through setPromptText; with no
        // message the length is zero.
        tv_prompt_content.setText("");
        left_btn = (Button) findViewById(getResourceId(activity, "id", "btn_cancel"));
        right_btn = (Button) findViewById(getResourceId(activity, "id", "btn_determine"));
        nb_agree_checkbox = (CheckBox) findViewById(getResourceId(activity, "id", "nb_agree_checkbox"));
        // Starts unchecked, and its visibility comes from setCheckboxOpen as it stood when the
        // views were built.
        nb_agree_checkbox.setVisibility(isOpenCheckbox ?View.VISIBLE: View.GONE);
        nb_agree_checkbox.setChecked(false);

        // 初始化展示
        webView = (WebView) findViewById(getResourceId(activity, "id", "web_prompt"));
        // Hidden until initData finds a URL; initWebView configures it either way.
        webView.setVisibility(View.GONE);
        initWebView(webView);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // Lets a long message scroll inside the text view instead of growing past the window
        // height chosen in show.
        tv_prompt_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A null or empty title hides both the title and its dividing line, which also makes show
        // use the shorter height table.
        if (null != titleText && (!titleText.equals(""))) {
            tv_title.setText(titleText);
        } else {
            tv_title.setVisibility(View.GONE);
            view_dividing_line.setVisibility(View.GONE);
        }

        if (null != promptText && (!promptText.equals(""))) {
            tv_prompt_content.setText(promptText);
            tv_prompt_content.setVisibility(View.VISIBLE);
        } else {
            tv_prompt_content.setVisibility(View.GONE);
        }

        // A button with null or empty text is hidden rather than shown blank.
        if (null != rightText && (!rightText.equals(""))) {
            right_btn.setText(rightText);
        } else {
            right_btn.setVisibility(View.GONE);
        }

        if (null != leftText && (!leftText.equals(""))) {
            left_btn.setText(leftText);
        } else {
            left_btn.setVisibility(View.GONE);
        }

        // 优先级最高 如果存在地址 替换显示
        if(null != webUrl && (!webUrl.equals(""))){
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(webUrl);

            tv_prompt_content.setVisibility(View.GONE);
            nb_agree_checkbox.setVisibility(View.GONE);
        }

        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before autoDismiss, so the listener sees the dialog still
                // showing. With a null lister the click only closes the dialog.
                if (lister != null) lister.liftBtnCallback();
                autoDismiss();
            }
        });

        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the checkbox enabled and shown (a web page hides it), the right button only
                // acts once it is checked; otherwise a toast asks for agreement and the dialog stays.
                if(isOpenCheckbox && nb_agree_checkbox.getVisibility() == View.VISIBLE){
                    if(null != nb_agree_checkbox && nb_agree_checkbox.isChecked()){
                        if (lister != null) lister.rightBtnCallback();
                        autoDismiss();
                    }else{
                        Toast.makeText(getContext(), activity.getString(GetResourceIDUtils.getResourceId(getContext(),"string","nb_check_agreement")),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (lister != null) lister.rightBtnCallback();
                    autoDismiss();
                }
            }
        });

        // When the left button is the only one shown, it takes the nb_black text color and the
        // yellow gradient background, both looked up by name.
        if(right_btn.getVisibility() != View.VISIBLE){
            left_btn.setTextColor(activity.getResources().getColor(GetResourceIDUtils.getResourceId(getContext(),"color","nb_black")));
            left_btn.setBackground(activity.getResources().getDrawable(GetResourceIDUtils.getResourceId(getContext(),"drawable","nb_btn_shape_gradient_yellow")));
        }
    }

    /**
     * 回调监听
     */
    public interface onLister {
        void liftBtnCallback();
        void rightBtnCallback();
    }

    public interface dismissLister {
        void dismissCallback();
    }

    /**
     * 显示Dialog
     *
     * @param timingTime 弹窗加载延时 默认0 （单位 秒）
     */
    public void show(int timingTime) {
        // timingTime is in seconds. Zero or negative shows the dialog at once. Otherwise a
        // CountDownTimer ticking each second logs the remaining milliseconds and calls show when
        // it finishes; for example, 3 gives a 3000 ms wait.
        if(timingTime>0){
            final CountDownTimer time = new CountDownTimer(timingTime*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d("NB", "剩余时间:" + millisUntilFinished);
                }
                @Override
                public void onFinish() {
                    show();
                }
            };
            time.start();
        }else{
            show();
        }
    }
    @Override
    public void show() {
        // super.show runs first because on the first show it triggers onCreate, which creates
        // tv_title and tv_prompt_content, both read below.
        super.show();
        Window dialogWindow = promptDialog.getWindow();
        int dialogHeight = 220, dialogWidth = 320; // dp为单位
        int strLength = tv_prompt_content.getText().length(); // 文案长度

        // 根据字符串长度 撑开弹窗高度
        if (tv_title.getVisibility() == View.GONE) {
            // Without a title: 30 characters give 140 dp, 80 give 190, 120 give 220 and 180 give
            // 240. 250 characters give 260, because the later check for more than 200 overrides
            // the rest.
            if (strLength > 150) {
                dialogHeight = 240;
            } else if (strLength > 100) {
                dialogHeight = 220;
            } else if (strLength > 50) {
                dialogHeight = 190;
            }else{
                dialogHeight = 140;
            }

            if (strLength > 200) {
                dialogHeight = 260;
            }
        } else {
            // With a title: up to 50 characters keep the 220 default, 80 give 250, 120 give 270,
            // and anything over 150 gives 290.
            if (strLength > 150) {
                dialogHeight = 290;
            } else if (strLength > 100) {
                dialogHeight = 270;
            } else if (strLength > 50) {
                dialogHeight = 250;
            }

            if (strLength > 200) {
                dialogHeight = 290;
            }
        }
        // 存在地址时 高度设为MATCH_PARENT
        dialogHeight = null != webUrl && webUrl.length() > 0 ? WindowManager.LayoutParams.MATCH_PARENT : dialogHeight;

        try {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();// 获取对话框当前的参数值
            // A nonzero setViewWidth or setViewHeight value replaces the computed size. Either way
            // the dp value goes through dp2px; at density 2.0, 320 dp becomes 640 px.
            if (p != null) {
                // 按屏幕密度换算弹窗大小
                p.width = this.width != 0? dp2px(this.width): dp2px(dialogWidth);
                p.height = this.height != 0? dp2px(this.height): dp2px(dialogHeight);
                p.gravity = Gravity.CENTER;
            }
            dialogWindow.setAttributes(p);

        } catch (Exception e) {
            // 按屏幕密度换算弹窗大小
            dialogWindow.setLayout(width !=0? dp2px(this.width) :dp2px(dialogWidth),
                    height !=0? dp2px(this.height): dp2px(dialogHeight));
            // If updating the attributes throws, the fallback sizes the window with the same
            // values through setLayout and centers it here.
            dialogWindow.setGravity(Gravity.CENTER);
        }
    }

    public void dismiss() {
        // super.dismiss runs first, then the dismiss listener, on every call, whether it comes
        // from a button or from caller code.
        super.dismiss();
        if(dismissLister != null) dismissLister.dismissCallback();
    }
    public void autoDismiss() {
        // Called after each button callback; with auto-dismiss turned off it does nothing.
        if (mAutoDismiss) dismiss();
    }

    private int getResourceId(Context context, String res, String key) {
        int resId = 0;
        try {
            // getIdentifier looks the name up in the app's own package at run time and returns 0
            // when no such resource exists; an exception also yields 0.
            resId = context.getResources().getIdentifier(key, res, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    private boolean isLandscape(Context context) {
        // Any orientation other than portrait, including a lookup that throws, counts as
        // landscape.
        int ori = Configuration.ORIENTATION_PORTRAIT;
        try {
            ori = context.getResources().getConfiguration().orientation;
        } catch (Exception e) {
            ori = Configuration.ORIENTATION_LANDSCAPE;
        }
        if (ori != Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 加载方式
        String ua = webView.getSettings().getUserAgentString();
        String sdk = "cm_native_sdk";
        // The default user agent gets cm_native_sdk appended with no separator, so every request
        // from this WebView ends with that token.
        settings.setUserAgentString(ua.concat(sdk)); // ua
        settings.setJavaScriptEnabled(true); // JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // h5 win.open
        webView.setBackgroundColor(0); //background transparent
        settings.setDomStorageEnabled(true); //H5 localStorage
        settings.setBlockNetworkImage(false); // image load open
        // Mixed-content mode exists only from API 21. Compatibility mode lets some plain-http
        // subresources load on https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // https 以及以下
        }
        // 开发者模式
        if (Build.VERSION.SDK_INT >= 19
                && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote WebView debugging is switched on only for debuggable builds on API 19 and
            // later. It goes through reflection on the static setWebContentsDebuggingEnabled, and
            // any failure is ignored.
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, true);
                }
            } catch (Exception e) {
            }
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Location is granted only when the requesting origin has the same scheme and host
                // as webUrl. The final false means the grant is not remembered.
                callback.invoke(origin, isPageOrigin(origin), false);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load inside this same WebView; any other scheme falls back
                // to the default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 添加跳转判断
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误一律拒绝
                handler.cancel();
            }
        });
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 15 dp at
        // density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dp * density + 0.5f);
    }

    private boolean isPageOrigin(String origin) {
        // A null or empty webUrl, or a null origin, never matches.
        if (null == webUrl || webUrl.equals("") || null == origin) return false;
        Uri page = Uri.parse(webUrl);
        Uri request = Uri.parse(origin);
        // Scheme and host compare case-insensitively. An https origin whose host differs only in
        // letter case matches, while the same host over http does not.
        return page.getHost() != null && page.getScheme() != null
                && page.getHost().equalsIgnoreCase(request.getHost())
                && page.getScheme().equalsIgnoreCase(request.getScheme());
    }

    private float px2dp(int px) {
        // The inverse of dp2px, without rounding.
        return px/density;
    }

    /**
     * 获取 勾选通讯条款 checkbox按钮
     * @return CheckBox 样式
     */
    public CheckBox getCheckboxBtnView() {
        // This getter and the view getters below return fields set in initView, so they return
        // null until the first show has built the views.
        return nb_agree_checkbox;
    }


    /**
     * 获取 左边按钮
     * @return Button 样式
     */
    public Button getLeftBtnView() {
        return left_btn;
    }

    /**
     * 获取 提示内容
     * @return TextView 样式
     */
    public TextView getPromptContentView() {
        return tv_prompt_content;
    }

    /**
     * 获取 右边按钮
     * @return Button 样式
     */
    public Button getRightBtnView() {
        return right_btn;
    }

    /**
     * 获取 标题
     * @return TextView 样式
     */
    public TextView getTitleView() {
        return tv_title;
    }

    /**
     * 获取 web
     * @return WebView 样式
     */
    public WebView getWebView() {
        return webView;
    }

}

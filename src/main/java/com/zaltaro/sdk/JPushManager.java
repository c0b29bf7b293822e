/*
 * Wraps the optional JVerification one-tap phone login library. Every method first asks
 * ModuleUtils whether the library's class is present. Without it, init and oneKeyLogin do nothing
 * and checkVerifyEnable returns false. oneKeyLogin measures the screen's shorter side and builds a
 * portrait and a landscape dialog config from it. It then starts the authorization and turns the
 * library's result into a JSON string for the caller's OneKeyLoginListener. init is reached from
 * GKSdkManager.applicationInit.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushManager {

    /**
     * Repeats the class lookup on every call; when the library is absent, ModuleUtils prints and
     * logs each time.
     */
    private static boolean hasJgLogin() {
        return ModuleUtils.hasJgLoginModule();
    }


    public static void init(Application application) {
        if (hasJgLogin()) {
            // Initializes with the application context; the result code and message are only
            // logged, so a failed init is not reported to any caller.
            JVerificationInterface.init(application.getApplicationContext(), 5000, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String content) {
                    DogLogUtil.logDog("极光初始化code=" + code + "msg=" + content);
                }
            });
            //关闭debug
            JVerificationInterface.setDebugMode(false);
        }
    }

    /**
     * 一键登录
     */
    public static void oneKeyLogin(final Activity activity, final OneKeyLoginListener loginListener) {
        // Without the library the method returns with no callback at all, so a caller waiting on
        // loginListener gets no answer.
        if (hasJgLogin()) {
            LoginSettings settings = new LoginSettings();
            //设置授权请求超时, 单位毫秒
            settings.setTimeout(15 * 1000);
            //设置是否自动finish授权页面
            settings.setAutoFinish(true);
            //授权页事件监听
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    DogLogUtil.logDog("授权页监听-" + msg);
                }
            });

            // getSize fills point with the display size in pixels for the current orientation.
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            DogLogUtil.logDog("winHeight px=" + point.y);
            int windowHeight = 0;
            // Keeps the shorter side, so both configs are sized from the same number whatever the
            // orientation: a 2340 x 1080 screen gives 1080 in either orientation.
            if (point.x > point.y) {
                windowHeight = point.y;
            } else {
                windowHeight = point.x;
            }
            // Registers the portrait config first and the landscape config second, before
            // loginAuth opens the authorization page.
            JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(activity, windowHeight), getDialogLandscapeConfig(activity, windowHeight));
            JVerificationInterface.loginAuth(activity, settings, new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator) {

                    // Every result, success or not, produces a JSON object holding the numeric
                    // code, and it is delivered to loginListener once.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("code", code);

                        // Only code 6000 counts as success: isSuccess becomes 1 and content and
                        // operator are added. Any other code gives isSuccess 0, and its content is
                        // only logged, not passed on.
                        if (code == 6000) {//获取token成功
                            DogLogUtil.logDog("6000-" + content);
                            object.put("isSuccess", 1);
                            object.put("content", content);
                            // 运营商类型
                            object.put("operator", operator);
                        } else {
                            DogLogUtil.logDog("6000+-" + content);
                            object.put("isSuccess", 0);
                        }
                    } catch (JSONException e) {
                        // If a put ever throws, whatever was added so far is still sent to the
                        // listener below.
                        e.printStackTrace();
                    }
                    loginListener.setJsonResult(object.toString());
                }
            });
        }
    }

    /**
     * 横屏的弹框样式
     */
    private static JVerifyUIConfig getDialogLandscapeConfig(Activity activity, int winHeight) {
        // Landscape size: dialog_x is fixed at 400 and dialog_y is the short side in dp minus 50.
        // With 1080 px at density 3.0, px2dip gives 360, so dialog_y is 310.
        int dialog_x = 400;
        int screenHeight = px2dip(activity, winHeight);
        int dialog_y = screenHeight - 50;
        // setDialogTheme receives dialog_x and dialog_y as its first two arguments, zero for both
        // offsets and false for the last flag.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(dialog_x, dialog_y, 0, 0, false);
        //隐藏logo
        builder.setLogoHidden(true);


        //设置号码栏Y偏移
        builder.setNumFieldOffsetY(114);
        //设置号码栏颜色与字号
        builder.setNumberColor(Color.BLACK);
        builder.setNumberSize(22);


        //隐藏slogan
        builder.setSloganHidden(true);
        //设置协议内容的Y偏移
        builder.setPrivacyOffsetY(15);
        //设置勾选图片路径
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        //设置手机号码字体颜色
        builder.setNumberColor(0xff222328);
        //设置登录按钮图片地址，支持点击状态变化
        builder.setLogBtnImgPath("selector_btn_normal");
        //设置协议checkbox是否默认勾选
        builder.setPrivacyState(true);
        //设置登录按钮文字


        builder.setLogBtnText("本机号码一键登录");

        builder.setLogBtnHeight(50);
        builder.setLogBtnWidth(250);
        //设置登录按钮Y偏移
        builder.setLogBtnOffsetY(170);
        //设置协议内容的颜色
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        //设置协议内容的词汇
        builder.setPrivacyText("登录即同意《", "", "", "》并授权获取本机号码");
        //设置隐藏一键登陆页面协议中的复选框
        builder.setPrivacyCheckboxHidden(true);
        //设置协议内容的居中显示
        builder.setPrivacyTextCenterGravity(true);
        //设置协议内容的Y偏移
        builder.setPrivacyOffsetY(85);
        //设置协议内容的字体大小
        builder.setPrivacyTextSize(14);

        //添加布局手机登录
        LinearLayout linearLayout = new LinearLayout(activity);
        // Title row placed 60 dp below the top and centred horizontally, its size wrapping the two
        // text views.
        RelativeLayout.LayoutParams relLayoutParam3 =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relLayoutParam3.setMargins(0, dp2Pix(activity, 60), 0, 0);
        relLayoutParam3.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        relLayoutParam3.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relLayoutParam3.setLayoutDirection(Gravity.NO_GRAVITY);
        linearLayout.setLayoutParams(relLayoutParam3);

        // text1 is empty, so only text2's bold label shows, with text1's 6 dp right margin still
        // placed before it.
        TextView text1 = new TextView(activity);
        text1.setText("");
        TextView text2 = new TextView(activity);
        text2.setText("手机登录");
        text2.setTextSize(25);
        text2.setTextColor(Color.BLACK);
        text2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams params_lin1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_lin1.setMargins(0, 0, dp2Pix(activity, 6), 0);
        LinearLayout.LayoutParams params_lin2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_lin2.setMargins(0, 0, dp2Pix(activity, 4), 0);
        linearLayout.addView(text1, params_lin1);
        linearLayout.addView(text2, params_lin2);

        //添加布局手机登录 不处理点击事件 参数三传了null
        builder.addCustomView(linearLayout, false, null);


        ImageView imageView = new ImageView(activity);

        // Close icon: a 35 dp square pinned to the top-right corner with 12 dp top and right
        // margins.
        RelativeLayout.LayoutParams relLayoutParam4 =
                new RelativeLayout.LayoutParams(dp2Pix(activity, 35), dp2Pix(activity, 35));
        relLayoutParam4.setMargins(0, dp2Pix(activity, 12), dp2Pix(activity, 12), 0);
        relLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView.setLayoutParams(relLayoutParam4);
        imageView.setImageResource(R.drawable.btn_close);

        //添加叉号图标
        builder.addCustomView(imageView, true, null);

        return builder.build();
    }


    /**
     * 竖屏的弹框样式
     */
    private static JVerifyUIConfig getDialogPortraitConfig(Activity activity, int winHeight) {
        // Portrait size: dialog_y is fixed at 375 and dialog_x is the short side in dp minus 60,
        // so with 360 dp the dialog_x passed to setDialogTheme is 300. From here on the builder
        // steps match the landscape config exactly.
        int screenHeight = px2dip(activity, winHeight);
        int dialog_y = 375;
        int dialog_x = screenHeight - 60;
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(dialog_x, dialog_y, 0, 0, false);
        //隐藏logo
        builder.setLogoHidden(true);


        //设置号码栏Y偏移
        builder.setNumFieldOffsetY(114);
        //设置号码栏颜色与字号
        builder.setNumberColor(Color.BLACK);
        builder.setNumberSize(22);


        //隐藏slogan
        builder.setSloganHidden(true);
        //设置协议内容的Y偏移
        builder.setPrivacyOffsetY(15);
        //设置勾选图片路径
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        //设置手机号码字体颜色
        builder.setNumberColor(0xff222328);
        //设置登录按钮图片地址，支持点击状态变化
        builder.setLogBtnImgPath("selector_btn_normal");
        //设置协议checkbox是否默认勾选
        builder.setPrivacyState(true);
        //设置登录按钮文字


        builder.setLogBtnText("本机号码一键登录");

        builder.setLogBtnHeight(50);
        builder.setLogBtnWidth(250);
        //设置登录按钮Y偏移
        builder.setLogBtnOffsetY(170);
        //设置协议内容的颜色
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        //设置协议内容的词汇
        builder.setPrivacyText("登录即同意《", "", "", "》并授权获取本机号码");
        //设置隐藏一键登陆页面协议中的复选框
        builder.setPrivacyCheckboxHidden(true);
        //设置协议内容的居中显示
        builder.setPrivacyTextCenterGravity(true);
        //设置协议内容的Y偏移
        builder.setPrivacyOffsetY(85);
        //设置协议内容的字体大小
        builder.setPrivacyTextSize(14);

        //添加布局手机登录
        LinearLayout linearLayout = new LinearLayout(activity);
        RelativeLayout.LayoutParams relLayoutParam3 =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relLayoutParam3.setMargins(0, dp2Pix(activity, 60), 0, 0);
        relLayoutParam3.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        relLayoutParam3.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relLayoutParam3.setLayoutDirection(Gravity.NO_GRAVITY);
        linearLayout.setLayoutParams(relLayoutParam3);

        TextView text1 = new TextView(activity);
        text1.setText("");
        TextView text2 = new TextView(activity);
        text2.setText("手机登录");
        text2.setTextSize(25);
        text2.setTextColor(Color.BLACK);
        text2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams params_lin1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_lin1.setMargins(0, 0, dp2Pix(activity, 6), 0);
        LinearLayout.LayoutParams params_lin2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params_lin2.setMargins(0, 0, dp2Pix(activity, 4), 0);
        linearLayout.addView(text1, params_lin1);
        linearLayout.addView(text2, params_lin2);

        //添加布局手机登录 不处理点击事件 参数三传了null
        builder.addCustomView(linearLayout, false, null);


        ImageView imageView = new ImageView(activity);

        RelativeLayout.LayoutParams relLayoutParam4 =
                new RelativeLayout.LayoutParams(dp2Pix(activity, 35), dp2Pix(activity, 35));
        relLayoutParam4.setMargins(0, dp2Pix(activity, 12), dp2Pix(activity, 12), 0);
        relLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relLayoutParam4.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView.setLayoutParams(relLayoutParam4);
        imageView.setImageResource(R.drawable.btn_close);

        //添加叉号图标
        builder.addCustomView(imageView, true, null);

        return builder.build();
    }

    /**
     * Returns false without calling the library when it is missing; otherwise the answer comes
     * from JVerificationInterface for the given context.
     */
    public static boolean checkVerifyEnable(Activity context) {
        if (!hasJgLogin()) {
            return false;
        }
        // 判断当前网络环境或运营商是否支持一键登录
        return JVerificationInterface.checkVerifyEnable(context);

    }

    /**
     * Rounds dp to the nearest pixel: 35 dp at density 2.75 gives 96.25 + 0.5 = 96.75, which
     * truncates to 96. If reading the display metrics throws, the dp value is returned unchanged
     * as a pixel count.
     */
    private static int dp2Pix(Context ctx, float dpValue) {
        try {
            float density = ctx.getResources().getDisplayMetrics().density;
            return (int) ((dpValue * density) + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    //根据手机的分辨率从 px(像素) 的单位 转成为 dp
    private static int px2dip(Context context, int pxValue) {
        // Inverse of dp2Pix with the same rounding: 1080 px at density 3.0 gives 360.0 + 0.5,
        // which truncates to 360 dp. Unlike dp2Pix it has no fallback, so an exception here
        // propagates into oneKeyLogin.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Callback for oneKeyLogin; the string always holds code and isSuccess, and it adds content
     * and operator only when isSuccess is 1.
     */
    public interface OneKeyLoginListener {

        public void setJsonResult(String json_result);

    }
}

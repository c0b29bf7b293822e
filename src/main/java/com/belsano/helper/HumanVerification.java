/*
 * Wraps the Geetest captcha SDK behind static state. init builds one GT3GeetestUtils and one
 * GT3ConfigBean, and gives the bean a listener that logs every event. startCustomFlow stores the
 * caller's VerificationInterface, attaches the request params and starts verification. The
 * listener sends the dialog result to onSuccess and failures to onFailed of whichever interface
 * was stored last, so only the latest caller hears about any dialog. Both public entry points call
 * init themselves when it has not run, and onConfigurationChanged passes screen rotation on to the
 * dialog layout.
 */
package com.belsano.helper;

import android.app.Activity;
import android.content.Context;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.belsano.helper.utils.NBUtils;

import org.json.JSONObject;

public class HumanVerification {
    /**
     * Shared by all calls: created by init and reused until init runs again.
     */
    public static GT3GeetestUtils gt3GeetestUtils = null; //验证码管理类
    public static GT3ConfigBean gt3ConfigBean = null; //配置类
    public static String TAG = "NB-HumanVerification";
    public interface VerificationInterface {
        void onSuccess(String info);
        void onFailed(String errorInfo);
    }

    /**
     * Replaced on every startCustomFlow call and read by the listener when a result or failure
     * arrives.
     */
    public static VerificationInterface verificationInterface;

    public static void init(Context context) {
        gt3GeetestUtils = new GT3GeetestUtils(context);

        // 配置bean
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置语言
        gt3ConfigBean.setLang(null);
        // 设置 web 加载的超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * 验证码加载完成
             * @param duration 加载时间和版本等信息
             */
            @Override
            public void onDialogReady(String duration) {
                NBUtils.log(TAG, "onDialogReady:" + duration);
            }

            /**
             * 收到验证码状态码
             */
            @Override
            public void onReceiveCaptchaCode(int num) {
                NBUtils.log(TAG, "onReceiveCaptchaCode:" + num);
            }

            /**
             * 验证结果
             * @param result 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                // The result string goes to the caller unparsed and the dialog is then closed; the
                // null checks let this run even when no caller has registered.
                NBUtils.log(TAG, "onDialogResult:" + result);
                if (null != verificationInterface) {
                    verificationInterface.onSuccess(result);
                }
                if (null != gt3GeetestUtils) {
                    gt3GeetestUtils.dismissGeetestDialog();
                }
            }

            @Override
            public void onStatistics(String s) {

                NBUtils.log(TAG, "onStatistics:" + s);
            }

            /**
             * 验证码被关闭
             */
            @Override
            public void onClosed(int num) {
                NBUtils.log(TAG, "onClosed:" + num);
            }

            /**
             * 验证成功
             * @param result 验证结果
             */
            @Override
            public void onSuccess(String result) {
                // Success reaches the caller through onDialogResult; this callback only closes the
                // dialog and logs.
                gt3GeetestUtils.dismissGeetestDialog();
                NBUtils.log(TAG, "onSuccess:" + result);
            }

            /**
             * 验证失败
             * @param errorBean 错误信息
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                NBUtils.log(TAG, "onFailed:" + errorBean);
                // Failures go to the caller as the error bean's string form, and the dialog is not
                // dismissed here.
                if (null != verificationInterface) {
                    verificationInterface.onFailed(errorBean.toString() + "");
                }
            }

            /**
             * 自定义api1回调触发
             */
            @Override
            public void onButtonClick() {
                NBUtils.log(TAG, "onButtonClick");
            }

        });

        gt3GeetestUtils.init(gt3ConfigBean);
    }

    /**
     * 启动自定义流程
     */
    public static void startCustomFlow(Context context, JSONObject params, VerificationInterface inter) {
        // context must be an Activity when init runs here, since it is cast.
        if (null == gt3GeetestUtils) {
            init((Activity)context);
        }
        // Any result still pending from an earlier flow will now go to this caller.
        verificationInterface = inter;
        // params are set on the config bean that init handed to gt3GeetestUtils, after
        // startCustomFlow and before getGeetest.
        gt3GeetestUtils.startCustomFlow();
        gt3ConfigBean.setApi1Json(params);
        gt3GeetestUtils.getGeetest();
    }

    /**
     * 横竖屏切换处理
     * @param context
     */
    public static void onConfigurationChanged(Context context) {
        // Lazy init needs an Activity here too, because of the cast.
        if (null == gt3GeetestUtils) {
            init((Activity)context);
        }
        gt3GeetestUtils.changeDialogLayout();
    }
}

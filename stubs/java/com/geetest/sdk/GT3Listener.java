// Stand-in for Geetest's captcha callbacks.
package com.geetest.sdk;

public interface GT3Listener {
    void onDialogReady(String duration);

    void onReceiveCaptchaCode(int num);

    void onDialogResult(String result);

    void onStatistics(String s);

    void onClosed(int num);

    void onSuccess(String result);

    void onFailed(GT3ErrorBean errorBean);

    void onButtonClick();
}

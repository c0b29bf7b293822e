// Stand-in for Geetest's captcha settings: keeps the listener and api1 data the stand-in answers with;
// the dialog settings have nothing to act on here.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {
    private GT3Listener mListener;
    private JSONObject mApi1Json;

    public void setPattern(int pattern) {
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
    }

    public void setLang(String lang) {
    }

    public void setTimeout(int timeout) {
    }

    public void setWebviewTimeout(int timeout) {
    }

    public void setListener(GT3Listener listener) {
        mListener = listener;
    }

    public GT3Listener getListener() {
        return mListener;
    }

    public void setApi1Json(JSONObject api1Json) {
        mApi1Json = api1Json;
    }

    public JSONObject getApi1Json() {
        return mApi1Json;
    }
}

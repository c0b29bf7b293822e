/*
 * Wraps the NoHttp library for the SDK's network traffic through a lazily created singleton that
 * holds one request queue and one download queue. init builds both queues and stores the context,
 * and every request and parameter helper reads that context, so init must run before any of them.
 * Callers fill a parameter map and pass it through getCommonReqParams, which adds device, game and
 * login fields plus an HMAC signature. They then send it with post or getJsonRequest. post turns
 * each reply into a code/msg/data object and handles special codes with captcha, toast or dialog
 * flows, and a successful reply may carry a notify object that is shown as a delayed prompt
 * dialog.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;

import com.belsano.helper.HumanVerification;
import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.data.NBNotify;
import com.belsano.ui.dialog.PromptDialog;
import com.belsano.ui.toast.ToastUtil;
import com.nbyanzhenjie.nohttp.Logger;
import com.nbyanzhenjie.nohttp.NoHttp;
import com.nbyanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.nbyanzhenjie.nohttp.RequestMethod;
import com.nbyanzhenjie.nohttp.download.DownloadListener;
import com.nbyanzhenjie.nohttp.download.DownloadQueue;
import com.nbyanzhenjie.nohttp.download.DownloadRequest;
import com.nbyanzhenjie.nohttp.rest.OnResponseListener;
import com.nbyanzhenjie.nohttp.rest.Request;
import com.nbyanzhenjie.nohttp.rest.RequestQueue;
import com.nbyanzhenjie.nohttp.rest.Response;
import com.nbyanzhenjie.nohttp.rest.StringRequest;

import java.net.URLEncoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

class NBHTTP {
    private static final String TAG = "NBHTTP";
    // Single Instance
    private static NBHTTP sInstance;
    /**
     * Context given to init and shared by all static helpers; showNotify casts it to Activity, so
     * init needs an Activity context for notifications to display.
     */
    private static Context sContext;
    // Queue
    private RequestQueue mRequestQueue;
    private DownloadQueue mDownloadQueue;

    // Single Instance
    protected static NBHTTP getInstance(){
        // Double-checked locking creates the single instance on first call; init must still be
        // called on it before the queues exist.
        if (sInstance == null) {
            synchronized (NBHTTP.class) {
                if (sInstance == null) {
                    sInstance = new NBHTTP();
                }
            }
        }
        return sInstance;
    }


    // Private Constructor
    private NBHTTP() {

    }


    // Init
    protected void init(Context context) {
        sContext = context;
        // NoHttp is configured globally with an OkHttp executor and the ConstNB timeouts before
        // the two queues are created from it.
        NoHttp.initialize(sContext, new NoHttp.Config()
                .setNetworkExecutor(new OkHttpNetworkExecutor())
                .setConnectTimeout(ConstNB.HTTP_CONNECT_TIMEOUT) // Connect Timeout
                .setReadTimeout(ConstNB.HTTP_READ_TIMEOUT)
        );
        Logger.setDebug(ConstNB.HTTP_DEBUG);// DEBUG LOG off
        Logger.setTag(TAG);// LOG TAG HEADER
        mRequestQueue = NoHttp.newRequestQueue(ConstNB.HTTP_THREAD_POOL_SIZE);// RequestQueue
        mDownloadQueue = NoHttp.newDownloadQueue();// DownloadQueue
    }

    // Common Params For Request
    protected static Map<String, String> getCommonReqParams(Map<String, String> params){

        // Writes the shared fields into the caller's own map and returns that same map, so any key
        // the caller already set under one of these names is overwritten.
        params.put("game_id",ConstNB.GAME_ID);
        params.put("pf_key",ConstSDK.PF_KEY_TO_BELSANO);
        params.put("sdk_ver",ConstNB.VERSION);
        params.put("game_ver",NBUtils.getVersion(sContext));
        params.put("bundle_id",NBUtils.getBundleID(sContext));
        params.put("plat","android");
        params.put("chid",NBUtils.getCHID(sContext));
        params.put("udid",ConstSDK.UDID);
        // The seconds timestamp differs between calls, so a map reused for a retry needs a fresh
        // signature.
        params.put("time", "" + NBUtils.currentTimeStampSec());
        params.put("imei1", ConstSDK.IMEI_1);
        params.put("imei2", ConstSDK.IMEI_2);
        params.put("ua", ConstSDK.UA);
        params.put("mac", ConstSDK.MAC_ID);
        params.put("meid", ConstSDK.MEID);
        params.put("uuid", ConstSDK.UUID);
        params.put("android_id", ConstSDK.ANDROID_ID);
        params.put("oaid", NBMsa.getOAID(sContext));

        params.put("cmtoken", NB.getInstance().getNBToken());
        params.put("cmuid",NB.getInstance().getPFUid());

        if (ConstNB.IS_DEBUG_MODEL){
            params.put("debug","1");
        }

        // Signing comes after every other field so the signature covers them all; if the map
        // already holds a "sign" key, that old value is part of the signed string, which the
        // two-argument overload avoids by removing it first.
        params.put("sign",NBHTTP.getSign(params));

        return params;
    }

    // Common Params
    protected static Map<String, String> getCommonReqParams(Map<String, String> params, boolean isSignatureAgain){

        params.put("game_id",ConstNB.GAME_ID);
        params.put("pf_key",ConstSDK.PF_KEY_TO_BELSANO);
        params.put("sdk_ver",ConstNB.VERSION);
        params.put("game_ver",NBUtils.getVersion(sContext));
        params.put("bundle_id",NBUtils.getBundleID(sContext));
        params.put("plat","android");
        params.put("chid",NBUtils.getCHID(sContext));
        params.put("udid",ConstSDK.UDID);
        params.put("time", "" + NBUtils.currentTimeStampSec());
        params.put("imei1", ConstSDK.IMEI_1);
        params.put("imei2", ConstSDK.IMEI_2);
        params.put("ua", ConstSDK.UA);
        params.put("mac", ConstSDK.MAC_ID);
        params.put("meid", ConstSDK.MEID);
        params.put("uuid", ConstSDK.UUID);
        params.put("android_id", ConstSDK.ANDROID_ID);

        params.put("oaid", NBMsa.getOAID(sContext));

        params.put("cmtoken",NB.getInstance().getNBToken());
        params.put("cmuid",NB.getInstance().getPFUid());

        if (ConstNB.IS_DEBUG_MODEL){
            params.put("debug","1");
        }

        // Used for the captcha retry, where params still holds the first request's sign; removing
        // it keeps the new signature over the current fields only.
        if (isSignatureAgain) {
            params.remove("sign");// Remove Old Sign
        }
        params.put("sign", NBHTTP.getSign(params));

        return params;
    }

    // Create signature
    protected static String getSign(Map<String, String> params)  {
        try {
            // Sorting by key makes the signed string independent of the map's iteration order.
            Map<String, String> sortMap = NBUtils.sortMapByKey(params);
            StringBuffer stringBuffer = new StringBuffer("");
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                String value = entry.getValue();
                // Entries with null values are skipped, so they are not part of the signed string.
                if (value != null){
                    // Example: {b=2, a=x y} builds "a=x+y&b=2&", since URLEncoder turns a space
                    // into "+".
                    stringBuffer.append(URLEncoder.encode(entry.getKey(),"UTF-8") + "=" + URLEncoder.encode(String.valueOf(value),"UTF-8") + "&");
                }
            }
            String stringParam = "";
            // Drops the trailing "&"; an empty map leaves the string empty.
            if (stringBuffer.length() > 1) {
                stringParam = stringBuffer.substring(0, stringBuffer.length() - 1);
            }

            // HMAC-MD5 keyed with the game key; an empty result or an encoding exception yields a
            // fixed marker string instead of a signature, and the request still goes out with it.
            String sign = NBUtils.HmacMd5(stringParam, ConstNB.GAME_KEY);

            return sign.isEmpty() ? "SIGN-NOT-UNSUPPORTED" : sign;
        } catch (Exception e) {// URLEncoder.encode()
            return "URLENCODE-NOT-UNSUPPORTED";
        }
    }

    // Json Request Method
    protected void getJsonRequest(String url, Map<String, String> params, NBHTTPResult nbHTTPResult) {
        // GET request, so the params are sent as query parameters.
        Request<String> request = new StringRequest(url, RequestMethod.GET);
        request.add(params);

        // Every request uses what 0, so requests are told apart by their own listener rather than
        // by what.
        mRequestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logger.i("onSucceed:" + "what/" + what +  ",httpCode/" + response.responseCode() + ",httpBody:" + response.get());

                // A non-200 status or a body that is not a JSON object goes to this listener's
                // onFailed, which reports failure with null rather than a result object.
                if (response.responseCode() != 200) {
                    onFailed(what, response);
                } else {
                    JSONObject json;
                    try {
                        json = new JSONObject(response.get());
                    } catch (Exception e) {
                        onFailed(what, response);
                        return;
                    }
                    nbHTTPResult.onSuccess(json);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                nbHTTPResult.onFailed(null);
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    // Data Request Method
    protected void post(String url, Map<String, String> params, NBHTTPResult nbHTTPResult) {
        Request<String> request = new StringRequest(url, RequestMethod.POST);
        request.add(params);
        mRequestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logger.i("onSucceed:" + "what/" + what +  ",httpCode/" + response.responseCode() + ",httpBody:" + response.get());
                JSONObject jsonResult = null;
                JSONObject jsonData = null;

                try{
                    // Default result with code 999 and empty msg and data; each failure path only
                    // changes msg, so callers always receive code, msg and data keys.
                    jsonResult = new JSONObject("{\"code\"=999,\"msg\"=\"\",\"data\"={}}");
                    if (response.responseCode() != 200) {
                        jsonResult.put("msg", "HTTP错误码:" + response.responseCode());
                    } else {
                        JSONObject tmpResult = new JSONObject(response.get());// Origin data
                        // getInt and getString throw if the server omits code or msg, which sends
                        // control to the outer catch and its parse-error message.
                        jsonResult.put("code",tmpResult.getInt("code"));
                        jsonResult.put("msg", tmpResult.getString("msg"));
                        // Data
                        try {
                            jsonData = tmpResult.getJSONObject("data");
                            jsonResult.put("data", jsonData);
                        } catch (Exception e) {
                            // When data is an array it is copied as is and jsonData stays null, so
                            // no notify is read for such replies.
                            jsonResult.put("data", tmpResult.getJSONArray("data"));
                        }
                    }
                } catch (Exception e){
                    try{
                        jsonResult = new JSONObject("{\"code\"=999,\"msg\"=\"\",\"data\"={}}");
                        // After a parse failure the raw body goes into msg and code stays 999.
                        jsonResult.put("msg","JSON解析错误：" + response.get());
                    } catch (Exception ex){

                    }
                }

                int code = jsonResult.optInt("code");
                if (code == 200){// success
                    // The caller's success callback runs before any notify dialog is built.
                    nbHTTPResult.onSuccess(jsonResult);

                    try {
                        JSONObject jsonNotify = jsonData.optJSONObject("notify");
                        if (jsonNotify != null){// json
                            nbNotify(jsonNotify);
                        }
                    } catch (Exception e){

                    }

                } else {// Other Situations
                    // 887 ：需要验证码 888 ：只提示 889 ：提示 并回调失败
                    if (code == 887){

                        JSONObject finalJsonResult = jsonResult;
                        // Code 887 starts a captcha flow; on success its result string is parsed,
                        // the three geetest values are added to the original params map, and the
                        // map is re-signed and posted again with the same callback, so another 887
                        // starts another round.
                        HumanVerification.startCustomFlow(sContext, jsonResult, new HumanVerification.VerificationInterface() {

                            @Override
                            public void onSuccess(String seccodes) {
                                NBUtils.log(TAG,"VerificationInterface onSuccess:" + seccodes);
                                Bundle bundle = NBUtils.parseJsonStringBundle(seccodes);
                                params.put("captcha_challenge",bundle.getString("geetest_challenge"));// challenge为极验二次验证
                                params.put("captcha_seccode",bundle.getString("geetest_seccode"));// 极验二次验证所需seccode
                                params.put("captcha_validate",bundle.getString("geetest_validate"));// sever重新请求
                                NBHTTP.this.post(url, NBHTTP.getCommonReqParams(params,true), nbHTTPResult);
                            }

                            @Override
                            public void onFailed(String msg) {
                                // A failed captcha reports the server's 887 result to the caller.
                                nbHTTPResult.onFailed(finalJsonResult);
                            }
                        });
                    } else if (code == 888){
                        // Only Toast
                        ToastUtil.showShortToastCenter(jsonResult.optString("msg"));
                        // After the toast with the server's msg, code 888 reports failure at once.
                        nbHTTPResult.onFailed(jsonResult);
                    } else if (code == 889){
                        // Dialog
                        JSONObject finalJsonResult1 = jsonResult;
                        // Code 889 shows msg in a dialog 290 wide, and failure is reported only
                        // when a button is pressed, not when the dialog opens.
                        new PromptDialog(sContext)
                                .setPromptText(jsonResult.optString("msg"))
                                .setRightBtnText(sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_dialog_ok")))
                                .setViewWidth(290)
                                .setDialogClickListener(new PromptDialog.onLister() {
                                    @Override
                                    public void liftBtnCallback() {
                                        nbHTTPResult.onFailed(finalJsonResult1);
                                    }
                                    @Override
                                    public void rightBtnCallback() {
                                        nbHTTPResult.onFailed(finalJsonResult1);
                                    }
                                })
                                .show();
                    } else {
                        // Any other code, including the default 999, is passed to the caller as a
                        // failure.
                        nbHTTPResult.onFailed(jsonResult);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response){
                try{
                    // Transport failures get the same result shape with code 999 and a network
                    // message; if building it throws, the callback is never called and only a log
                    // line remains.
                    JSONObject resultFailed = new JSONObject("{\"code\"=999,\"msg\"=\"\",\"data\"={}}");
                    resultFailed.put("msg","HTTP发送失败：请检查网络");
                    nbHTTPResult.onFailed(resultFailed);
                } catch (Exception e){
                    NBUtils.log(TAG,"post:OnResponseListener:onFailed:因JSON异常失败，callback无法执行");
                }
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    // Download Method
    protected void download(String url, String path, String filename, DownloadListener downListener,boolean isDelOld){
        // Every download goes to the single download queue with what 0, and progress and results
        // go straight to the caller's listener.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, path, filename, true, isDelOld);
        mDownloadQueue.add(0, downloadRequest, downListener);
    }

    // Notify
    private void nbNotify(JSONObject jsonNotify){
        NBNotify nbNotify = null;
        if (jsonNotify != null){
            // Missing fields fall back to 0 or an empty string, and width and height default to 0,
            // which showNotify treats as no size set.
            nbNotify = new NBNotify(jsonNotify.optInt("type")
                    ,jsonNotify.optString("title")
                    ,jsonNotify.optString("content")
                    ,jsonNotify.optString("url")
                    ,(float) jsonNotify.optDouble("width", 0)
                    ,(float) jsonNotify.optDouble("height", 0)
                    ,jsonNotify.optInt("delay")
                    ,jsonNotify.optString("leftbtn")
                    ,jsonNotify.optString("rightbtn")
            );
        }
        if (nbNotify != null) {
            showNotify(nbNotify);
        }
    }

    // Notify Show Method
    private void showNotify(NBNotify nbNotify){
        if (nbNotify != null){
            int type = nbNotify.getType();
            String title = nbNotify.getTitle();
            String content = nbNotify.getContent();
            String url = nbNotify.getUrl();
            float width = nbNotify.getWidth();
            float height = nbNotify.getHeight();
            String liftBtn = nbNotify.getLiftBtn();
            String rightBtn = nbNotify.getRightBtn();
            int delay = nbNotify.getDelay();

            // Screen size is read through the Activity's window manager, which is why the stored
            // context must be an Activity.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) sContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int newWidth = 0;
            int newHeight = 0;
            if (width > 0) {
                int screenWidth= dm.widthPixels;
                // Width and height are fractions of the screen: 0.8 on a 1080-pixel-wide screen
                // gives 864 px, which is then converted to dp for the dialog.
                newWidth = (int)NBUtils.px2dp((int)(screenWidth * width));
            }
            if (height > 0) {
                int screenHeight= dm.heightPixels;
                newHeight = (int)NBUtils.px2dp((int)(screenHeight * height));
            }

            if (url.length() > 0){
                // A non-empty url gets the signed common params appended as a Base64 auth_token.
                url = getUrlBase64(url, true, new HashMap<String, String>());
            }
            String finalUrl1 = url;
            PromptDialog promptDialog = new PromptDialog(sContext)
                    .setTitleText(title)
                    .setViewWidth(newWidth)
                    .setViewHeight(newHeight)
                    .setLeftBtnText(liftBtn)
                    .setRightBtnText(rightBtn)
                    .setAutoDismiss(false)
                    .setDialogClickListener(new PromptDialog.onLister() {
                        @Override
                        public void rightBtnCallback() {
                            // The right button opens the url, passing the nb_err string for the
                            // error message.
                            NBUtils.jumpUrl(sContext, finalUrl1,sContext.getString(GetResourceIDUtils.getResourceId(sContext, "string", "nb_err")));
                        }

                        @Override
                        public void liftBtnCallback() {

                        }
                    });
            promptDialog.setDialogClickListener(new PromptDialog.dismissLister() {
                @Override
                public void dismissCallback() {
                    // Nothing
                }
            });

            // Type 1 shows content as text; type 2 treats content as a page address, which gets
            // the same auth_token before loading in the dialog's web view.
            if (type == 1) {// Text
                promptDialog.setPromptText(content);
            } else if (type == 2) {// Web page
                if (content.length() > 0) {
                    content = getUrlBase64(content, true, new HashMap<String, String>());
                }
                promptDialog.setWebViewUrl(content);
            }

            if (type == 1 || type == 2) {
                // Delay is in seconds: delay 3 gives a 3000 ms timer, and the dialog appears only
                // when it finishes; delay 0 shows it almost at once.
                new CountDownTimer(delay * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        if (promptDialog != null && !promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        // The left button's click is replaced after showing so that pressing it
                        // closes the dialog.
                        promptDialog.getLeftBtnView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (promptDialog != null) {
                                    promptDialog.dismiss();
                                }
                            }
                        });
                    }
                }.start();
            } else {
                // Any other type builds the dialog but never shows it.
                if (promptDialog != null) {
                    promptDialog.dismiss();
                }
            }
        }
    }

    // Convert url params to base64 url
    protected String getUrlBase64(String url, boolean isAddGeneralParams, HashMap<String, String> params){
        String linkParams = "";

        try {
            // 通用参数
            if (isAddGeneralParams) {
                // getCommonReqParams fills and returns the same map object, so the cast back to
                // HashMap holds.
                params = (HashMap<String, String>)NBHTTP.getCommonReqParams(params);
            }

            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = params.get(key);
                if (value == null) continue;
                // Each pair is put in front of the previous ones, so the result reverses iteration
                // order and ends with "&": pairs a=1 then b=2 yield "b=2&a=1&". An encoding
                // exception keeps only the pairs built so far.
                linkParams = URLEncoder.encode(key,"UTF-8") + "=" + URLEncoder.encode(String.valueOf(value),"UTF-8") + "&" + linkParams;
            }
        } catch (Exception e) {
        }

        String urlLinkTo = "";
        try {
            // Base64 of the "utf-8" bytes
            String base64encodedString = Base64.getEncoder().encodeToString(linkParams.getBytes("utf-8"));
            // "auth_token=" is appended directly, so url must already end with "?" or "&".
            urlLinkTo = url + "auth_token=" + base64encodedString;
        } catch (Exception e) {
            // 编码异常 返回params
            urlLinkTo = url + linkParams;
        }

        return urlLinkTo;
    }
}

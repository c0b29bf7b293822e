/*
 * Sends one delayed payment-confirmation request on a background thread. polling returns at once
 * while an earlier run is still going, which the static isPollingEnd flag tracks. Otherwise its
 * thread builds a notify URL from the server address and the values saved in the params_info
 * preferences, waits 15 seconds and sends a GET. On HTTP 200 it clears GKSdkManager.isOpenPay and
 * passes the response body to the listener; other outcomes are only logged. The thread resets the
 * flag when it finishes or after a caught exception, so the next call can poll again.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PayConfirmPolling {

    private static boolean isPollingEnd = true;

    //支付确认轮询
    public static void polling(final Activity activity,PayConfirmPollingListener listener) {
        // A call made during a running poll is dropped, and its listener is never called.
        if(isPollingEnd){
            isPollingEnd = false;
        }else{
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("GKInnerSdk","开始进行支付确认轮询");
                // activity was captured before the thread started, so only a null argument is
                // caught here; the flag is reset so later calls can poll.
                if(activity == null){
                    Log.i("GkInnerSdk","activity被销毁了");
                    isPollingEnd = true;
                    return;
                }
                // _t is whole seconds: 12345 ms gives 12.
                String urlStr = Constant.getServerUrl(activity) + "/trade/list/notify?_t="+System.currentTimeMillis()/1000;
                SharedPreferences params_info = activity.getSharedPreferences("params_info", Context.MODE_PRIVATE);
                String openId = params_info.getString("openId", "");
                String loginKey = params_info.getString("loginKey", "");
                String appId = params_info.getString("appId", "");
                String gameId = params_info.getString("appId", "");

                Map<String,String> map = new HashMap<>();
                map.put("format","json");
                map.put("open_id",openId);
                map.put("login_key",loginKey);
                map.put("app_id",appId);
                map.put("game_id",gameId);

                // Values are appended as stored, without URL encoding; HashMap order decides the
                // order after _t.
                for (String key : map.keySet()) {
                    urlStr +="&"+key+"="+map.get(key);
                }
                // login_key is masked in the log
                Log.i("GKInnerSdk", urlStr.replace("login_key="+loginKey, "login_key=***") + "--"+"支付确认轮询请求链接");
                try {
                    // If the wait is interrupted, the request is skipped and the flag is still
                    // reset below.
                    Thread.sleep(15000L);
                    URL url = new URL(urlStr);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.connect();
                    int responseCode = conn.getResponseCode();
                    Log.i("GKInnerSdk", responseCode+"=支付确认轮询返回码");
                    if (responseCode == 200) {
                        String str = CommonUtils.inputStreamToStr(conn.getInputStream());
                        Log.i("GKInnerSdk", str+"=支付确认轮询返回结果");
                        if(listener!=null){
                            // isOpenPay is cleared only when a listener is there to get the
                            // result.
                            GKSdkManager.isOpenPay = false;
                            listener.paySuccess(str);
                        }
                    }
                } catch (InterruptedException | MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                isPollingEnd = true;
            }
        }).start();
    }

    public static interface PayConfirmPollingListener{
        void paySuccess(String result);
    }

}

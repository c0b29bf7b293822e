/*
 * Bridges a web game running in a WebView to a native SDK layer in both directions. init stores
 * the activity and registers a listener with SdkUtil, whose callbacks push results back to the
 * page through context.callJS. The @JavascriptInterface methods let the page call into SdkUtil,
 * FileUtil, DownloadMgr and the activity. One shared instance comes from getInstance. init has to
 * run before any method that reaches through context, including reloadGame as called from
 * GkBroadcastReceiver, or those calls find context null. Several string arguments from the page
 * can arrive wrapped in double quotes, which the methods strip before use.
 */
package com.raldeto.king;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.raldeto.mgr.DownloadMgr;
import com.raldeto.sdk.listener.GkSdkListener;
import com.raldeto.util.CommonUtil;
import com.raldeto.util.FileUtil;
import com.raldeto.util.LogUtil;
import com.raldeto.util.SdkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GkPlatform {
    public MainActivity context = null;
    private static GkPlatform gkPlatform;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * WebView bridge and the broadcast receiver share one context.
     */
    public static GkPlatform getInstance() {
        if (gkPlatform == null) {
            gkPlatform = new GkPlatform();
        }
        return gkPlatform;
    }

    public void init(final MainActivity context, WebView webView) {
        // The activity is kept for the later bridge calls before being handed to SdkUtil.init; SDK
        // success then asks it for game data with an empty argument, while failure is only logged.
        this.context = context;

        SdkUtil.init(context, webView, new GkSdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtil.info("onInitSuccess...");
                SdkUtil.trackEventExtra("initSdk_success");
                context.requestGameData("");
            }

            @Override
            public void onInitFailed(String msg) {
                LogUtil.info("onInitFailed:" + msg);
            }

            @Override
            public void onLoginSuccess(String data) {
                LogUtil.info("onLoginSuccess:" + data);
                context.callJS("loginResult", data);
            }

            @Override
            public void onLoginFailed(String msg) {
                LogUtil.info("onLoginFailed:" + msg);
            }

            @Override
            public void onExitSuccess() {
                LogUtil.info("onExitSuccess...");
                // Finishing the activity and then ending the process is repeated in onExit, so
                // either SDK exit callback closes the app.
                context.finish();
                System.exit(0);
            }

            @Override
            public void onSwitchAccount(String data) {
                LogUtil.info("onSwitchAccount: "+data);
                context.callJS("loginResult", data);
            }

            @Override
            public void onPaySuccess(String msg) {
                LogUtil.info("onPaySuccess:" + msg);
            }

            @Override
            public void onLogout() {
                LogUtil.info("onLogout...");
                context.callJS("logout");
            }

            @Override
            public void onExit() {
                LogUtil.info("onExit...");
                context.finish();
                System.exit(0);
            }

            @Override
            public void onCallFuncResult(int code,String msg) {
                LogUtil.info("onCallFuncResult..."+code+" "+msg);
                // Each known result code goes to its own page callback with msg passed through.
                // Codes 1100 and 1200 instead report "0" or "1" to checkLinkedOtherResult, and
                // 1111 requests game data only when msg is non-empty.
                switch (code) {
                    case 1000:
                        context.callJS("queryProductsResult",msg);
                        break;
                    case 1001:
                        context.callJS("realNameVerifyResult",msg);
                        break;
                    case 1104:
                        context.callJS("shareResult",msg);
                        break;
                    case 1106:
                        context.callJS("googleCommentResult",msg);
                        break;
                        //auth与game联动
                    case 1100: {
                        context.callJS("checkLinkedOtherResult", "0");
                        break;
                    }
                    case 1200: {
                        context.callJS("checkLinkedOtherResult","1");
                        break;
                    }
                    case 1111:
                    {
                        if(!TextUtils.isEmpty(msg)) {
                            context.requestGameData(msg);
                        }
                        break;
                    }
                    default:
                        // Unrecognised codes reach the page as one JSON string: code 1300 with msg
                        // "ok" becomes onCallFuncResult with {"code":1300,"msg":"ok"}. A JSON
                        // error is printed and nothing is sent.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code",code);
                            jsonObject.put("msg",msg);
                            context.callJS("onCallFuncResult",jsonObject.toString());//通用
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    @JavascriptInterface
    public String loadInitData() {
        // The init data string from CommonUtil is returned directly to the page.
        return CommonUtil.getInitDatas();
    }

    @JavascriptInterface
    public void login() {
        LogUtil.info("login...");
        SdkUtil.login();
    }

    @JavascriptInterface
    public void exit(){
        LogUtil.info("exit...");
        SdkUtil.exit();
    }

    @JavascriptInterface
    public void switchLogin() {
        LogUtil.info("switchLogin...");
        SdkUtil.switchAccount();
    }

    @JavascriptInterface
    public void pay(String jsonData) {
        LogUtil.info("pay..." + jsonData);
        SdkUtil.pay(jsonData);
    }

    @JavascriptInterface
    public void submitRoleData(String jsonData) {
        LogUtil.info("submitRoleData..." + jsonData);
        SdkUtil.submitRoleData(jsonData);
    }

    @JavascriptInterface
    public void trackEvent(String jsonData) {
        LogUtil.info("trackEvent..." + jsonData);
        SdkUtil.trackEvent(jsonData);
    }

    @JavascriptInterface
    public void queryProducts(String jsonData) {
        LogUtil.info("queryProducts..." + jsonData);
        // The page sends a comma-separated list of product ids, possibly quoted. A quoted "p1,p2"
        // yields keys p1 and p2, each mapped to an empty string, because callFunc receives the ids
        // as map keys. Repeated ids collapse into one key.
        String[] products = jsonData.replace("\"","").split(",");
        Map map = new HashMap();
        for(int i=0;i<products.length;i++){
            map.put(products[i],"");
        }
        SdkUtil.callFunc("queryWithProducts",map);
    }

    @JavascriptInterface
    public void showRealNameVerify() {
        LogUtil.info("showRealNameVerify...");
        SdkUtil.callFunc("showRealNameVerifyView");
    }

    @JavascriptInterface
    public void checkRealName(){
        LogUtil.info("checkRealName...");
        // The check runs synchronously, and its result goes back through the checkRealNameResult
        // callback rather than as a return value.
        String checkResult = SdkUtil.verifyRealName();
        LogUtil.info("checkRealName result..."+checkResult);
        context.callJS("checkRealNameResult",checkResult);
    }

    @JavascriptInterface
    public void showAccountCenter() {
        LogUtil.info("showAccountCenter...");
        SdkUtil.showAccountCenter();
    }

    @JavascriptInterface
    public void showCustomerCenter() {
        LogUtil.info("showCustomerCenter...");
        SdkUtil.callFunc("openAssistantCenter");
    }

    @JavascriptInterface
    public int isFileExist(String fileName) {
        int result = 1;//0:在待下载列表中，1：不在待下载列表中
        String fileList = FileUtil.getNeedDownloadContent();
        if (!fileList.equals("")) {
            String unquotedName = fileName.replace("\"", "");//特殊情况，需要去掉双引号
            // Matching is by substring over the whole download list content, so a name that occurs
            // inside a longer listed entry also counts as pending; an empty list always gives 1.
            if (fileList.indexOf(unquotedName) >= 0) {
                result = 0;
            }
        }
        return result;
    }

    @JavascriptInterface
    public void advanceDownload(String jsonData) {
        LogUtil.info("advanceDownload:" + jsonData);
        // Only the quotes are removed; the rest of the string reaches DownloadMgr unchanged.
        DownloadMgr.getInstance().advanceDownload(jsonData.replace("\"",""));
    }

    @JavascriptInterface
    public void showShareView(String params){
        String shareData = params.replace("\"","");
        LogUtil.info("showShareView...:"+shareData);
        Map map = new HashMap();
        // The whole share payload becomes a single map key with an empty value, the same key-only
        // shape that queryProducts uses.
        map.put(shareData,"");
        SdkUtil.callFunc("showShareView",map);
    }

    @JavascriptInterface
    public void showGoogleComment(){
        LogUtil.info("showGoogleComment...");
        SdkUtil.callFunc("showGoogleComment");
    }

    @JavascriptInterface
    public void showFaceBookFriendsView(){
        LogUtil.info("showFaceBookFriendsView...");
        SdkUtil.callFunc("showFaceBookFriendsView");
    }

    @JavascriptInterface
    public void showActiveWeb(){
        LogUtil.info("showActiveWeb...");
        SdkUtil.callFunc("showActiveWeb");
    }

    @JavascriptInterface
    public int hasFunc(String funcName){
        LogUtil.info("hasFunc:"+funcName);
        // The result is 1 or 0 rather than a boolean, like the integer flag that isFileExist
        // returns to the page.
        return SdkUtil.hasFunc(funcName)?1:0;
    }

    @JavascriptInterface
    public void callFunc(String params){
        try{
            LogUtil.info("data:"+params);
            // The page is expected to send {"funcName":..., "msg":{...}}. Every msg value is read
            // with getString, so {"funcName":"f","msg":{"n":5}} calls SdkUtil.callFunc("f") with n
            // mapped to "5". A missing field or invalid JSON ends in the catch, is logged, and no
            // SDK call is made.
            JSONObject json = new JSONObject(params);
            String funcName = json.getString("funcName");
            JSONObject msgObj = json.getJSONObject("msg");
            Iterator<String> keys = msgObj.keys();
            String key = "";
            Map map = new HashMap();
            while(keys.hasNext()) {
                key = keys.next();
                map.put(key,msgObj.getString(key));
            }
            SdkUtil.callFunc(funcName,map);
        }catch (Exception e){
            LogUtil.info("errorr....");
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void openTestGameUrl() {
        LogUtil.info("openTestGameUrl:"+CommonUtil.getTestGameUrl());
        // This and the next two methods delegate to the activity, so they depend on init having
        // set context.
        this.context.openTestGameUrl();
    }

    @JavascriptInterface
    public void reloadGame() {
        LogUtil.info("reloadGame...");
        this.context.reloadGame();
    }

    @JavascriptInterface
    public void removeLoadingView() {
        LogUtil.info("removeLoadingView...");
        this.context.removeLoadingView();
    }

    @JavascriptInterface
    public void exitGame() {
        // This is the same SDK exit as exit() but without logging; if the SDK reports back through
        // onExitSuccess or onExit, the listener ends the process.
        SdkUtil.exit();
    }

    @JavascriptInterface
    public void printLog(String content) {
        // Log output from the page goes to the native log with a fixed prefix.
        LogUtil.info("printTSLog..." + content);
    }

    @JavascriptInterface
    public void updateResList() {
        LogUtil.info("updateResList...");
        String fileList = FileUtil.getNeedDownloadContent();
        // Nothing is queued when the pending list is empty. Otherwise its entries, split on
        // FileUtil.seperator, go to DownloadMgr.updateResList with false as the second argument.
        if (!fileList.equals("")) {
            ArrayList downloadList = new ArrayList(Arrays.asList(fileList.split(FileUtil.seperator)));
            //设置队列
            DownloadMgr.getInstance().updateResList(downloadList, false);
        }
    }

    @JavascriptInterface
    public String getInitValueByKey(String key){
        // Quotes are stripped first, so a key sent as a quoted "deviceId" still matches the map
        // entry.
        key = key.replace("\"","");
        Map initMap = SdkUtil.getInitMap();
        LogUtil.info("initMap:"+initMap.toString());
        // A key the init map has no entry for gives an empty string.
        return Objects.toString(initMap.get(key), "");
    }

    @JavascriptInterface
    public String getDeviceId(){
        // The device getters differ only in the fixed key they look up in the SDK init map.
        return getInitValueByKey("deviceId");
    }

    @JavascriptInterface
    public String getDeviceBrand(){
        return getInitValueByKey("brand");
    }

    @JavascriptInterface
    public String getDeviceModel(){
        return getInitValueByKey("model");
    }

    @JavascriptInterface
    public String getDeviceSysVer() {
        return getInitValueByKey("sysVer");
    }

    @JavascriptInterface
    public String getDeviceResolution() {
        return getInitValueByKey("resolution");
    }

    @JavascriptInterface
    public boolean joinQQGroup(String key) {
        // The key is passed straight to the activity, and its result is returned to the page.
        return this.context.joinQQGroup(key);
    }

    @JavascriptInterface
    public void createLinkingAccount() {
        LogUtil.info("createLinkingAccount...");
        SdkUtil.callFunc("createLinkingAccount");
    }
}

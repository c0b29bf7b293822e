/*
 * Central static settings: param.conf key-value pairs are read through getParam and getIntParam,
 * the channel data sits in the initDatas JSON object, and the CDN's filtered-resource map is
 * swapped in as a whole. An integer flag counts as on only when it parses to exactly 1, so an
 * absent or malformed key leaves that feature off. getGameUrl ties the two sources together: a
 * local file URL for a packaged game, the channel's URL otherwise.
 */
package com.raldeto.util;

import com.raldeto.king.MessageEvent;
import com.raldeto.sdk.GkSdkPlatform;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the shell: the assets/param.conf values, the channel data (channel.json) and the
 * resources the CDN filters out.
 */
public class CommonUtil {
    public static String gamePath = "";
    public static int safeInsetTop = 0;
    /**
     * Empty until setParamMap runs, so every getter returns "" or 0 before then.
     */
    private static Map<String, String> paramMap = new HashMap<>();
    /**
     * Starts as an empty object, so getVersion gives 0, and getGameUrl gives "" for a non-packaged
     * game, until setInitDatas is called.
     */
    private static JSONObject initDatas = new JSONObject();
    /**
     * volatile, so a map swapped in by setShieldResMap on one thread is seen by readers on other
     * threads.
     */
    private static volatile Map shieldResMap = new HashMap();

    public static void setParamMap(Map<String, String> map) {
        paramMap = map;
    }

    private static String getParam(String key) {
        String value = paramMap.get(key);
        return value == null ? "" : value;
    }

    private static int getIntParam(String key) {
        try {
            // Example: an absent "nativePackage" reads as "", which throws NumberFormatException
            // and gives 0; a value such as "yes" also gives 0.
            return Integer.parseInt(getParam(key));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    //游戏资源在包内(assets/game)，解压到files/game并从CDN热更新
    public static boolean isNativePackage() {
        return getIntParam("nativePackage") == 1;
    }

    public static int getInitNativeVersion() {
        return getIntParam("initNativeVersion");
    }

    public static boolean isEncrypt() {
        return getIntParam("encrypt") == 1;
    }

    public static boolean hasSdk() {
        return getIntParam("hasSdk") == 1;
    }

    public static String getChannelKey() {
        return hasSdk() ? GkSdkPlatform.getInstance().getChannelKey() : "publish";
    }

    public static String getStaticUrl() {
        return getParam("staticUrl");
    }

    public static String getCdnUrl() {
        return getParam("cdnUrl");
    }

    public static void setInitDatas(JSONObject datas) {
        initDatas = datas;
    }

    public static String getInitDatas() {
        return initDatas.toString();
    }

    public static int getVersion() {
        return initDatas.optInt("version");
    }

    public static String getGameUrl() {
        return isNativePackage() ? "file://" + gamePath + "/index.html" : initDatas.optString("gameUrl");
    }

    public static String getTestGameUrl() {
        return initDatas.optString("testGameUrl");
    }

    public static void setShieldResMap(Map<String, Object> map) {
        shieldResMap = map;
    }

    public static Map getShieldResMap() {
        return shieldResMap;
    }

    public static void dispEvent(MessageEvent.EventType eventType) {
        EventBus.getDefault().post(new MessageEvent(eventType));
    }

    public static void dispEvent(MessageEvent.EventType eventType, String eventMsg) {
        EventBus.getDefault().post(new MessageEvent(eventType, eventMsg));
    }

    //CDN鉴权：只对png/jpg地址签名
    public static boolean isOpenAuth() {
        return getIntParam("openAuth") == 1;
    }

    //1:腾讯云 2:Cloudflare
    public static int getCloudType() {
        return getIntParam("cloudType");
    }

    public static String getGameName() {
        return getParam("gameName");
    }

    //签名时间戳(秒)
    public static String getCdnTime() {
        // Integer division drops the milliseconds: 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getCdnKey() {
        return getParam("cdnKey");
    }
}

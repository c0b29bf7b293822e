/*
 * Builds signed CDN URLs for resource downloads, picking a signing scheme from the configured
 * cloud type. getAuthUrl dispatches on CommonUtil.getCloudType(). The Tencent path puts the time
 * key and an MD5 hash into the URL path. The Cloudflare path appends a "verify" query holding the
 * time key and an HMAC-SHA256 digest. Both first rebuild the resource path as "/<game name>/h5"
 * plus the URL with the configured CDN host removed, and sign that path with the configured key
 * and time.
 */
package com.raldeto.mgr;

import android.text.TextUtils;
import android.util.Base64;

import com.raldeto.util.CommonUtil;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CloudMgr {
    private static CloudMgr instance;

    class CloudType{
        private  static final int Tencent = 1; //腾讯云
        private  static final int Cloudflare = 2;
    }

    public static CloudMgr getInstance(){
        if(instance == null){
            instance = new CloudMgr();
        }

        return instance;
    }

    /**
     * Any cloud type other than the two handled returns an empty string rather than the input URL.
     */
    public String getAuthUrl(String url){
        String result = "";
        int type = CommonUtil.getCloudType();
        switch (type){
            case CloudType.Tencent:
                result = getTencentAuthUrl(url);
                break;
            case CloudType.Cloudflare:
                result = getCloudflareAuthUrl(url);
                break;
        }

        return result;
    }

    private String getTencentAuthUrl(String url) {
        String host = CommonUtil.getCdnUrl();
        String channel = CommonUtil.getGameName();
        String timekey = CommonUtil.getCdnTime();
        String uri = "/" + channel + "/h5" + url.replace(host, "");
        // The hash covers a fixed prefix, the CDN key, the time key and the uri, in that order.
        String key = md5("CDN_AUTH_SALT" + CommonUtil.getCdnKey() + timekey + uri);
        return host.split(channel + "/h5")[0] + timekey + "/" + key + uri;
    }

    private String getCloudflareAuthUrl(String url){
        String verifyStr = "";
        try {
            String host = CommonUtil.getCdnUrl();
            String channel = CommonUtil.getGameName();
            String key = CommonUtil.getCdnKey();
            String timekey = CommonUtil.getCdnTime();
            String uri = "/" + channel + "/h5" + url.replace(host, "");
            // The signed message is the path followed by the time key.
            String str = uri + timekey;

            String HMAC_SHA256 = "HmacSHA256";
            Mac sha256_HMAC = Mac.getInstance(HMAC_SHA256);
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), HMAC_SHA256);
            sha256_HMAC.init(secret_key);
            byte[] bytes = sha256_HMAC.doFinal(str.getBytes());

            // Base64.DEFAULT ends with a line break, which trim removes; the URL encoding then
            // escapes the '+', '/' and '=' that Base64 can produce.
            verifyStr = new String(Base64.encode(bytes, Base64.DEFAULT)).trim();
            verifyStr = URLEncoder.encode(verifyStr, "utf-8");
            verifyStr = "?verify=" + timekey + "-" + verifyStr;
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // If signing throws, verifyStr stays empty and the URL comes back unsigned.
        return url + verifyStr ;
    }

    /**
     * Returns the digest as 32 lowercase hex characters, or "" for null or empty input; bytes use
     * the platform default charset.
     */
    private String md5(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data.getBytes());

            byte[] byteArray = messageDigest.digest();

            String md5StrBuff = "";
            for (byte b : byteArray) {
                // toHexString drops leading zeros, so single digits are padded: byte 0x0A gives
                // "a", written as "0a".
                if (Integer.toHexString(0xFF & b).length() == 1) {
                    md5StrBuff += ("0" + Integer.toHexString(0xFF & b));
                } else {
                    md5StrBuff += Integer.toHexString(0xFF & b);
                }
            }
            return md5StrBuff;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}

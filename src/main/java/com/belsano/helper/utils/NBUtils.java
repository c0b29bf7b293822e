/*
 * Static helpers for the SDK with no state of their own. Most device and app readers return "" or
 * 0 instead of throwing. Link, APK and share intents all go through start, so non-Activity
 * contexts get a new task. Other helpers compare versions, classify the network, compute HMAC and
 * hex strings, link text in a TextView, set up a WebView, mask phone numbers and hide the
 * keyboard. The only persisted value is the id that getSPUuid keeps in SharedPreferences, and log
 * output depends on the IS_OPEN_LOG flag.
 */
package com.belsano.helper.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsano.main.BELSANOApplicationMethods;
import com.belsano.ui.toast.ToastUtil;

import org.json.JSONObject;

import java.io.File;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * NB SDK 工具类
 */
public class NBUtils {

    // 调试日志, gated by the configured IS_OPEN_LOG switch
    public static void log(String tag, String msg) {
        // The flag is read on every call, so changing it at runtime takes effect at once.
        if (BELSANOApplicationMethods.IS_OPEN_LOG) {
            Log.d(tag, msg);
        }
    }

    /**
     * True only when every argument is non-null and not ""; a call with no arguments returns true,
     * and whitespace such as " " counts as non-empty.
     */
    public static boolean isAllStringsNotEmpty(String... strings) {
        for (String s : strings) {
            if (s == null || s.equals("")) return false;
        }
        return true;
    }

    // 设备标识: "" without READ_PHONE_STATE, before API 26 or when the system refuses (API 29+)
    public static String getImei1(Context context) {
        return phoneId(context, 0, false);
    }

    public static String getImei2(Context context) {
        return phoneId(context, 1, false);
    }

    public static String getMeid(Context context) {
        return phoneId(context, 0, true);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String phoneId(Context context, int slot, boolean meid) {
        // getImei(int) and getMeid(int) exist only from API 26, so older systems return "" without
        // touching TelephonyManager; the permission check comes first so the common denied case
        // needs no exception.
        if (Build.VERSION.SDK_INT < 26 || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The slot argument picks the SIM slot, 0 for getImei1 and getMeid and 1 for getImei2;
            // a null id becomes "", and any exception such as a SecurityException is caught below.
            String id = meid ? tm.getMeid(slot) : tm.getImei(slot);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    // wlan0 的 MAC, "" when the system hides it
    public static String getMAC(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            // getByName returns null when there is no wlan0, and getHardwareAddress can return
            // null; either NullPointerException lands in the catch and yields "". The bytes {0x0a,
            // 0xff} would give "0a:ff".
            for (byte b : NetworkInterface.getByName("wlan0").getHardwareAddress()) {
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // 由设备信息生成的伪设备UUID
    public static String getUUID() {
        // Each 32-bit hash code is sign-extended into one 64-bit half of the UUID. The value is
        // therefore fixed for one build of one device, changes when FINGERPRINT changes, and is
        // shared by devices whose build fields are equal.
        String dev = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(dev.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    // 首次生成后保存在 SharedPreferences 的UUID
    public static String getSPUuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("BELSANO_UDID", Context.MODE_PRIVATE);
        // The "" default marks a first call. commit writes synchronously, so an immediate second
        // call reads the same id, and the id lasts until the app's data is cleared.
        String uuid = sp.getString("udid", "");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("udid", uuid).commit();
        }
        return uuid;
    }

    public static String getUa(Context context) {
        try {
            // Any failure while the WebView provider is asked for its user agent yields "".
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // Uses the int versionCode field; a failure gives 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * >0 when v1 is newer than v2, by dotted parts compared as numbers. An empty v1 (no version
     * from the server) is never newer.
     */
    public static int compareVersion(String v1, String v2) {
        // Returns only -1, 0 or 1. The shorter side is padded with 0, so "1.2" equals "1.2.0", and
        // "1.10" against "1.9" compares 10 with 9 and returns 1, unlike a string comparison.
        if (v1 == null || v1.equals("")) return -1;
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = versionPart(a, i) - versionPart(b, i);
            if (d != 0) return d > 0 ? 1 : -1;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        // Non-digits are stripped before parsing, so "3b" counts as 3 and "beta" or a missing part
        // counts as 0; a run of digits larger than an int makes parseInt throw
        // NumberFormatException.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.equals("") ? 0 : Integer.parseInt(digits);
    }

    public static void jumpUrl(Context context, String url) {
        jumpUrl(context, url, null);
    }

    // 浏览器打开链接, toasting failMsg when no app can open it
    public static void jumpUrl(Context context, String url, String failMsg) {
        try {
            // A null url throws inside Uri.parse, and a url no app can handle raises
            // ActivityNotFoundException; the catch below handles both.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            if (failMsg != null) ToastUtil.showShortToastCenter(failMsg);
        }
    }

    private static void start(Context context, Intent intent) {
        // startActivity from a non-Activity context throws without FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added for application and service contexts.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // wifi / 2g / 3g / 4g / 5g, "none" offline, "unknown" otherwise
    public static String getNetworkType(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // getActiveNetworkInfo is null when no network is active, so offline is answered
            // before any type check.
            if (info == null || !info.isConnected()) return "none";
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "unknown";
            // Only NR maps to 5g and LTE to 4g, and the six listed legacy types map to 2g; every
            // other mobile subtype, unknown ones included, falls to 3g.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2g";
                default:
                    return "3g";
            }
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getBundleID(Context context) {
        return context.getPackageName();
    }

    /**
     * 安装APK. There is no FileProvider in this app, so the file:// uri is let through by
     * relaxing the VM policy that rejects it on N+.
     */
    public static void openApk(Context context, String path) {
        try {
            // A default-built VmPolicy has no penalties, and it replaces the policy for the whole
            // process from here on, not only for this call.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            // If no installer can be started, the failure is only logged.
            start(context, intent);
        } catch (Exception e) {
            log("NBUtils", "openApk failed: " + e);
        }
    }

    // 渠道号: manifest meta-data NB_CHID, "" when absent
    public static String getCHID(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Meta-data values keep their parsed type, so a numeric NB_CHID arrives as an Integer;
            // hence String.valueOf before trim. A missing Bundle or key gives "".
            Object chid = meta == null ? null : meta.get("NB_CHID");
            return chid == null ? "" : String.valueOf(chid).trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static long currentTimeStampSec() {
        return System.currentTimeMillis() / 1000;
    }

    // 今天, 如 20240131
    public static String currentTimeStampFormatDay_() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Returns a new map in natural String order and leaves the argument unchanged; keys {b, a,
        // C} iterate as C, a, b because uppercase sorts first.
        return new TreeMap<>(map);
    }

    // HMAC-MD5 小写十六进制, "" on error
    public static String HmacMd5(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            // Key and data are encoded as UTF-8, and a null key or null data throws and yields "".
            // The 16-byte MAC becomes 32 lowercase hex characters.
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5"));
            return hex(mac.doFinal(data.getBytes("UTF-8")), "");
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes, String separator) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The separator goes only between bytes. %02x prints a byte as unsigned, so -1 becomes
            // "ff".
            sb.append(sb.length() > 0 ? separator : "").append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // JSON 字符串的每个键转为 Bundle 中的字符串
    public static Bundle parseJsonStringBundle(String json) {
        Bundle bundle = new Bundle();
        try {
            // Parsing fails before any key is read, so invalid JSON returns an empty Bundle.
            JSONObject obj = new JSONObject(json);
            for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns numbers, booleans and nested objects into text, so every value
                // in the Bundle is a String.
                bundle.putString(key, obj.optString(key));
            }
        } catch (Exception e) {
            log("NBUtils", "parseJsonStringBundle: " + e);
        }
        return bundle;
    }

    public static float px2dp(int px) {
        // Uses the system display density rather than a context's; at density 2.0, 96 px gives
        // 48.0.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each key of map found in the TextView's text becomes a link to its url; colorId 0 gives
     * #FECF69.
     */
    public static void stringBuilderTextview(final Activity context, TextView textView, final int colorId, Map<String, String> map) {
        if (map.size() == 0 || context == null || textView == null) return;
        String tvStr = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(tvStr);
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            // indexOf links only the first occurrence of each key, and keys absent from the text
            // are skipped.
            int start = tvStr.indexOf(entry.getKey());
            if (start < 0) continue;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    jumpUrl(context, entry.getValue());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    try {
                        // colorId is a color resource id; if resolving it throws, the link falls
                        // back to #222222.
                        ds.setColor(colorId == 0 ? Color.parseColor("#FECF69") : context.getResources().getColor(colorId));
                    } catch (Exception e) {
                        ds.setColor(Color.parseColor("#222222"));
                    }
                }
            }, start, start + entry.getKey().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(builder);
        // A white tap highlight replaces the default, and LinkMovementMethod is what lets the
        // ClickableSpans receive taps.
        textView.setHighlightColor(Color.parseColor("#ffffff"));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // WebView 通用设置 (as PromptDialog.initWebView); callers set their own WebViewClient
    @SuppressLint("SetJavaScriptEnabled")
    public static void webViewSet(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The marker is appended with no separator, and each call on the same WebView appends it
        // again.
        settings.setUserAgentString(settings.getUserAgentString().concat("cm_native_sdk"));
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Color 0 is fully transparent, so whatever lies behind the WebView shows where the page
        // draws no background.
        webView.setBackgroundColor(0);
        webView.setWebChromeClient(new WebChromeClient());
    }

    // 中国大陆手机号: 11 digits starting with 1
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so "+8613812345678" or a number with spaces
        // fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    // 隐藏中间四位, 如 138****1234
    public static String hidePhone4(String phone) {
        // Keeps characters 0 to 2 and everything from index 7: "13812345678" becomes "138" +
        // "****" + "5678". A string shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void editTextGetFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public static void hiddenKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, the decor view's window token is used so the keyboard still
        // closes.
        imm.hideSoftInputFromWindow((view != null ? view : activity.getWindow().getDecorView()).getWindowToken(), 0);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title lets the system supply its default.
        start(context, Intent.createChooser(intent, null));
    }

    // 签名SHA1, 如 E6:77:...:0B; "" on error
    @SuppressLint("PackageManagerGetSignatures")
    public static String getApkSha1(Context context) {
        try {
            // Only the first signing certificate is hashed. Its 20-byte SHA-1 becomes 20 uppercase
            // hex pairs joined by colons, 59 characters in all.
            byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            return hex(MessageDigest.getInstance("SHA1").digest(cert), ":").toUpperCase(Locale.US);
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Posts through NBHTTP to a JDK HttpServer on a free local port. Each request's form body is
 * decoded into a map in received, and each answer is taken in order from replies, so a test queues
 * one reply for each request it expects. post adds the common parameters and spins the main looper
 * until a result callback arrives or a dialog appears. Tests then check the parameters and
 * HMAC-MD5 sign the server got, and what NBHTTP does with codes 200, 887, 888 and 889, a bad body
 * and a dead server.
 */
package com.belsano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import com.belsano.helper.NBHTTPResult;
import com.belsano.helper.utils.GetResourceIDUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** NBHTTP.post against a local server: the common parameters and sign it receives, and the codes NB tells apart. */
@RunWith(RobolectricTestRunner.class)
public class NBHTTPTest {

    private HttpServer server;
    private final Queue<String> replies = new ArrayDeque<>();
    private final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
    private String url;
    private JSONObject success;
    private JSONObject failure;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            // The body is split on "&" and then on the first "=", each side URL-decoded as UTF-8;
            // a pair with no "=" maps to an empty value.
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            received.add(params);
            // Takes the oldest queued reply; a request with none queued throws inside the handler.
            byte[] body = replies.remove().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/user/login";
        // The sign is checked against "game-key" below, so this key must match what hmacMd5 is
        // given.
        ConstNB.GAME_ID = "1001";
        ConstNB.GAME_KEY = "game-key";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // NBHTTP is given an Activity before any post.
        NBHTTP.getInstance().init(activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void post(Map<String, String> params) throws Exception {
        // Cleared so that a second post in the same test waits for its own answer, not the one
        // before.
        success = null;
        failure = null;
        NBHTTP.getInstance().post(url, NBHTTP.getCommonReqParams(params), new NBHTTPResult() {
            @Override
            public void onSuccess(JSONObject result) {
                success = result;
            }

            @Override
            public void onFailed(JSONObject result) {
                failure = result;
            }
        });
        // Stops on either callback, or as soon as any dialog exists, which covers 889, where
        // failure comes only after a tap; 500 rounds of 10 ms give about five seconds.
        for (int i = 0; i < 500 && success == null && failure == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            // Runs work posted to the main looper, where the result callbacks are delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String hmacMd5(String text, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            // Each byte becomes two lowercase hex digits, so byte 0x0a gives "0a" and a 16-byte
            // MD5 gives 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void serverReceivesTheCommonParametersSignedWithTheGameKey() throws Exception {
        replies.add("{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":\"7\"}}");
        Map<String, String> params = new HashMap<>();
        // A space, an ampersand and non-ASCII text check that the value survives form encoding and
        // decoding unchanged.
        params.put("goods_name", "60 钻石 & more");
        post(params);

        assertEquals("7", success.getJSONObject("data").getString("uid"));
        Map<String, String> got = received.get(0);
        assertEquals("1001", got.get("game_id"));
        assertEquals("xiaomi", got.get("pf_key"));
        assertEquals("4.2.6", got.get("sdk_ver"));
        assertEquals("android", got.get("plat"));
        assertEquals("com.cm.huashen.mi", got.get("bundle_id"));
        assertEquals("60 钻石 & more", got.get("goods_name"));
        // time is in seconds, not milliseconds, and must be within a minute of now.
        assertTrue(Math.abs(Long.parseLong(got.get("time")) - System.currentTimeMillis() / 1000) < 60);
        StringBuilder signed = new StringBuilder();
        // The sign is rebuilt from every other parameter sorted by key, each key and value
        // URL-encoded and joined as key=value with "&"; for example {b=2, a=1} signs "a=1&b=2".
        for (Map.Entry<String, String> e : new TreeMap<>(got).entrySet()) {
            if (!e.getKey().equals("sign")) {
                signed.append(signed.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        assertEquals(hmacMd5(signed.toString(), "game-key"), got.get("sign"));
    }

    @Test
    public void code887RunsTheHumanCheckAndPostsAgainWithItsAnswer() throws Exception {
        // 887 makes NBHTTP run the human check and post again with the answer, so the second
        // queued reply answers that second request.
        replies.add("{\"code\":887,\"msg\":\"verify\",\"data\":{\"challenge\":\"c0ffee\"}}");
        replies.add("{\"code\":200,\"msg\":\"\",\"data\":{}}");
        post(new HashMap<String, String>());

        assertNotNull(success);
        assertEquals(2, received.size());
        Map<String, String> again = received.get(1);
        assertEquals("c0ffee", again.get("captcha_challenge"));
        assertTrue(!again.get("captcha_validate").isEmpty() && !again.get("captcha_seccode").isEmpty());
        // The retry is signed afresh over all its parameters, the three captcha fields included.
        Map<String, String> unsigned = new TreeMap<>(again);
        String sign = unsigned.remove("sign");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : unsigned.entrySet()) {
            signed.append(signed.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        assertEquals(hmacMd5(signed.toString(), "game-key"), sign);
    }

    @Test
    public void code888ToastsTheMessageAndFails() throws Exception {
        // 888 is a failure that also toasts the server's msg.
        replies.add("{\"code\":888,\"msg\":\"请稍后再试\",\"data\":{}}");
        post(new HashMap<String, String>());

        assertEquals(888, failure.getInt("code"));
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void code889ShowsADialogAndFailsOnItsButton() throws Exception {
        replies.add("{\"code\":889,\"msg\":\"账号异常\",\"data\":{}}");
        post(new HashMap<String, String>());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With 889 the failure is held back until the dialog's button is tapped.
        assertEquals(null, failure);
        Button ok = dialog.findViewById(GetResourceIDUtils.getResourceId(dialog.getContext(), "id", "btn_determine"));
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        assertEquals(889, failure.getInt("code"));
        assertEquals("账号异常", failure.getString("msg"));
    }

    @Test
    public void failedRequestsAndBadBodiesComeBackAsCode999() throws Exception {
        // A body that isn't JSON comes back as failure 999 with a message starting "JSON解析错误".
        replies.add("not json");
        post(new HashMap<String, String>());
        assertEquals(999, failure.getInt("code"));
        assertTrue(failure.getString("msg").startsWith("JSON解析错误"));

        // With the server stopped, the post itself fails and also gives 999, with the network
        // message.
        server.stop(0);
        post(new HashMap<String, String>());
        assertEquals(999, failure.getInt("code"));
        assertEquals("HTTP发送失败：请检查网络", failure.getString("msg"));
    }
}

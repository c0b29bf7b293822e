package com.raldeto.king;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldeto.mgr.CloudMgr;
import com.raldeto.sdk.GkSdk;
import com.raldeto.sdk.listener.GkSdkListener;
import com.raldeto.util.CommonUtil;
import com.raldeto.util.FileUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import support.Ui;

/** The game shell's jobs from MainActivity, with the page's part played through its AndroidJS bridge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Filled by launch on each call; a test that relaunches, as the domain switch does, replaces
     * all three.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() {
        Ui.freshApp();
        // The server outlives each test, so these switches would otherwise carry over: no newer
        // version, and both the channel and the CDN answering.
        StandInServer.GAME.version = null;
        StandInServer.GAME.channelDown = false;
        StandInServer.GAME.cdnDown = false;
        // Paired with tearDown: the exit tests catch a SecurityException with the message "exit 0"
        // instead of the JVM stopping.
        Ui.trapExit();
    }

    @After
    public void tearDown() {
        // Clears whatever trapExit installed so it does not outlive this test.
        System.setSecurityManager(null);
    }

    private void launch() {
        // setup() runs the full create, start, resume and visible sequence, so the activity is on
        // screen when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        web = activity.findViewById(id("ya_webview"));
    }

    /** Launches, agrees to the agreement and waits for the game page. */
    private void start() {
        launch();
        Ui.agreeToTheAgreement();
        // The page is expected as a file URL into the app's files directory, where the bundled
        // game is unpacked before loading.
        js("the game page", "file://" + activity.getFilesDir() + "/game/index.html");
    }

    private int id(String name) {
        // Resolves view ids by resource name at run time; getIdentifier gives 0 for an unknown
        // name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private String text(String idName) {
        return ((TextView) activity.findViewById(id(idName))).getText().toString();
    }

    private boolean shown(String idName) {
        return activity.findViewById(id(idName)).getVisibility() == View.VISIBLE;
    }

    /** Waits until the WebView is given this page or this javascript (prefix). */
    private String js(String what, String prefix) {
        // getLastLoadedUrl is null before any load; String.valueOf turns that into "null" so
        // startsWith cannot throw. Only the latest load is compared, so the awaited URL must still
        // be the newest one when the condition is polled.
        Ui.until(what, () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(prefix));
        return shadowOf(web).getLastLoadedUrl();
    }

    private static GkPlatform page() {
        // The singleton whose methods the page would call through the bridge; tests call them
        // directly in the page's place.
        return GkPlatform.getInstance();
    }

    private void login() {
        page().login();
        // The real-name step has to be passed before the SDK reports the login back to the page.
        Ui.passRealName();
        js("loginResult", "javascript:game.JSBridge.loginResult({");
    }

    @Test
    public void startUnpacksTheGameStartsTheSdkAndLoadsThePage() throws Exception {
        launch();
        // The splash has to end before the agreement can be answered.
        Ui.until("the splash to end", () -> !shown("ya_rlSplash"));
        Ui.agreeToTheAgreement();
        js("the game page", "file://" + activity.getFilesDir() + "/game/index.html");
        assertEquals("正在进入游戏…", text("ya_tvTips"));
        // The unpacked index.html must match the bundled asset byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("src/main/assets/game/index.html").toPath()),
                Files.readAllBytes(new File(activity.getFilesDir(), "game/index.html").toPath()));
        // With no newer version on the server, the native version stays at 1.
        assertEquals(1, FileUtil.getNativeVersion());
        assertTrue(StandInServer.GAME.received().contains("/client/nb/channel.json"));
        // loadInitData returns a JSON string, and its channelKey comes from the channel config
        // fetched above.
        assertEquals("nb", new org.json.JSONObject(page().loadInitData()).getString("channelKey"));

        page().removeLoadingView();
        // removeLoadingView is the page's signal that it is ready, and it hides the loader.
        Ui.until("the loader to go", () -> !shown("ya_rlLoadingParent"));
    }

    @Test
    public void anUnreachableChannelIsTriedFourTimesThenTheDialogEndsTheGame() {
        StandInServer.GAME.channelDown = true;
        // Counted before launch because the server's request log keeps growing across tests.
        int before = Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json");
        launch();
        Ui.agreeToTheAgreement();
        Ui.until("the network dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // 4 requests means the first try plus 3 retries, the retry count also named in the tip
        // below.
        assertEquals(4, Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json") - before);
        assertEquals("网络异常，已重试3次", text("ya_tvTips"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络异常，请稍后重试", shadowOf(dialog).getMessage().toString());
        try {
            // The positive button ends the game. The wait that follows can never succeed on its
            // own, so the test passes only through the catch.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Ui.until("the game to end", () -> false);
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
    }

    @Test
    public void aNewerVersionDownloadsTheChangedResourcesBeforeTheGame() throws Exception {
        // A server version above the native 1 starts the resource update before the page loads.
        StandInServer.GAME.version = 2;
        launch();
        Ui.agreeToTheAgreement();
        js("the updated game page", "file://" + activity.getFilesDir() + "/game/index.html");
        assertEquals(2, FileUtil.getNativeVersion());
        assertEquals("100%", text("ya_tvProgress"));
        assertArrayEquals(Files.readAllBytes(new File("stubs/game/cdn/raldeto/h5/2/resource/config.json").toPath()),
                Files.readAllBytes(new File(activity.getFilesDir(), "game/resource/config.json").toPath()));
        // A signed CDN path carries two extra segments, digits and then 32 lowercase hex
        // characters, before the game path.
        assertTrue("the picture was fetched signed", StandInServer.GAME.received().stream()
                .anyMatch(p -> p.matches("/cdn/\\d+/[0-9a-f]{32}/raldeto/h5/2/resource/img/hero.png")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedRequiredResourceTellsTheUpdateFailedAndKeepsTheOldVersion() throws Exception {
        StandInServer.GAME.version = 2;
        launch();
        // paramMap is private and static, so reflection is the only way to change it. It is
        // changed after launch but before the agreement, so the update signs its requests with the
        // wrong key.
        Field params = CommonUtil.class.getDeclaredField("paramMap");
        params.setAccessible(true);
        ((Map<String, String>) params.get(null)).put("cdnKey", "not-the-key"); // the CDN refuses the signed picture
        Ui.agreeToTheAgreement();
        Ui.until("the failure tip", () -> "资源更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed required resource leaves the native version at 1.
        assertEquals(1, FileUtil.getNativeVersion());
    }

    @Test
    public void aChannelConfigWithoutItsKeysShowsTheNetworkDialog() {
        start();
        activity.requestGameData("127.0.0.1:18765/nb/api"); // a host whose channel.json is JSON without other or version
        Ui.until("the network dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("网络异常，请稍后重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theGamePageReadsFilesButNoOtherOriginAndAnUnknownInitKeyIsEmpty() {
        launch();
        // The page may read local files, and files may read each other, but a file page may not
        // reach other origins.
        assertTrue(web.getSettings().getAllowFileAccess() && web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // The key goes in with its JSON quotes, as the page passes it. An unknown key comes back
        // as an empty string, not null.
        assertEquals("", page().getInitValueByKey("\"channelId\""));
    }

    @Test
    public void cdnUrlsAreSignedForBothCloudTypes() throws Exception {
        start();
        String url = CommonUtil.getCdnUrl() + "/1/resource/img/hero.png";
        String cdnUrl = CommonUtil.getCdnUrl();
        String game = CommonUtil.getGameName();
        String key = CommonUtil.getCdnKey();
        // Both cloud types are checked with the same URL, key and game. setParamMap is fed a new
        // map on each pass, so the previous pass's bad key does not carry over.
        for (String cloudType : new String[] {"1", "2"}) {
            Map<String, String> params = new HashMap<>();
            params.put("cdnUrl", cdnUrl);
            params.put("gameName", game);
            params.put("cdnKey", key);
            params.put("cloudType", cloudType);
            CommonUtil.setParamMap(params);
            String signed = CloudMgr.getInstance().getAuthUrl(url);
            assertEquals(200, status(signed));
            // The key is changed in the map after setParamMap, and the request is expected to get
            // 403, so the test relies on the key being read when signing takes place.
            params.put("cdnKey", "not-the-key");
            assertEquals(403, status(CloudMgr.getInstance().getAuthUrl(url)));
        }
        assertEquals(200, status(url));
    }

    private static int status(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // getResponseCode returns error codes such as 403 without throwing, unlike reading the
            // body. The finally block frees the connection either way.
            return conn.getResponseCode();
        } finally {
            conn.disconnect();
        }
    }

    @Test
    public void thePageDownloadsItsResourcesInTheBackgroundAndAFailedOneStaysPending() {
        start();
        // isFileExist answers with 1 or 0 rather than a boolean.
        assertEquals(0, page().isFileExist("hero.png"));
        StandInServer.GAME.cdnDown = true;
        page().updateResList();
        Ui.until("the failed download", () -> StandInServer.GAME.received().stream().anyMatch(p -> p.endsWith("hero.png")));
        // Seeing the request only proves it was sent. The short sleep gives the client time to
        // handle the failure before the file is checked.
        Ui.sleep(300);
        assertEquals(0, page().isFileExist("hero.png"));

        StandInServer.GAME.cdnDown = false;
        // The path is passed as a JSON string, quotes included. The next updateResList then
        // fetches the file that failed earlier.
        page().advanceDownload("\"1/resource/img/hero.png\"");
        page().updateResList();
        Ui.until("the download", () -> page().isFileExist("hero.png") == 1);
        assertTrue(new File(activity.getFilesDir(), "game/resource/img/hero.png").length() > 0);
        // map1.json does not appear in the CDN's record, so it is never downloaded.
        assertEquals("filtered out by the CDN's record", 0, page().isFileExist("map1.json"));
    }

    @Test
    public void thePageLogsInPaysAndSubmitsItsRoleThroughTheBridge() throws Exception {
        start();
        assertTrue(page().getDeviceBrand().length() > 0);
        assertTrue(page().getDeviceResolution().matches("\\d+x\\d+"));
        login();
        String result = shadowOf(web).getLastLoadedUrl();
        // The login result sent to the page carries a pool openId starting with "P" and the
        // channel "nb".
        assertTrue(result, result.contains("\"openId\":\"P") && result.contains("\"channel\":\"nb\""));
        page().checkRealName();
        js("checkRealNameResult", "javascript:game.JSBridge.checkRealNameResult(1)");

        // callType "1" is expected to reach the NB server as submit_type "enter_game" for role r1.
        page().submitRoleData("{\"callType\":\"1\",\"serverId\":\"s1\",\"serverName\":\"一服\",\"roleId\":\"r1\","
                + "\"roleName\":\"勇者\",\"roleLevel\":\"1\",\"roleCreateTime\":\"1700000000\",\"moneyType\":\"钻石\"}");
        Ui.until("the role report", () -> StandInServer.NB.requests("/belsano/server-role").stream()
                .anyMatch(r -> "enter_game".equals(r.get("submit_type")) && "r1".equals(r.get("role_id"))));
        page().trackEvent("{\"eventName\":\"level_up\"}");
        page().pay("{\"amount\":\"6\",\"productName\":\"60 钻石\",\"productDesc\":\"钻石\",\"custom\":\"order-1\","
                + "\"serverId\":\"s1\",\"serverName\":\"一服\",\"roleName\":\"勇者\"}");
        // Closing the pay-method dialog does not stop the NB order: the amount "6" arrives as
        // order_amount "600", that is 6 × 100.
        Ui.tap(Ui.dialog("pay_method"), "nbpay_close");
        Ui.until("the NB order", () -> StandInServer.NB.lastRequest("/pay/order") != null
                && "600".equals(StandInServer.NB.lastRequest("/pay/order").get("order_amount")));
    }

    @Test
    public void theSdkFunctionsAnswerThePage() {
        start();
        // Each of these SDK calls answers the page through its own JSBridge callback, which the js
        // waits check in turn.
        page().queryProducts("g60,g120");
        js("queryProductsResult", "javascript:game.JSBridge.queryProductsResult({");
        page().showRealNameVerify();
        js("realNameVerifyResult", "javascript:game.JSBridge.realNameVerifyResult({");
        page().showCustomerCenter();
        js("onCallFuncResult", "javascript:game.JSBridge.onCallFuncResult({");
        page().createLinkingAccount();
        js("checkLinkedOtherResult", "javascript:game.JSBridge.checkLinkedOtherResult(0)");
        // hasFunc answers 1 for a supported function, and openAssistantCenter is not one.
        assertFalse(page().hasFunc("openAssistantCenter") == 1);
        page().showAccountCenter();
        // showAccountCenter starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void switchingTheAccountLogsOutAndTheBackKeyAsksThePageToExit() {
        start();
        login();
        page().switchLogin();
        // Switching accounts tells the page to log out rather than logging in again.
        js("logout", "javascript:game.JSBridge.logout()");

        // The back key does not finish the activity by itself. It asks the page to exit, and only
        // the page's exitGame call ends the game.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        js("exitGame", "javascript:game.JSBridge.exitGame()");
        assertFalse(activity.isFinishing());
        try {
            page().exitGame();
            Ui.until("the exit", () -> false);
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        // The activity is already finishing when the exit is trapped.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoaderReloadsOnRequestAndWhenThePageNeverComes() throws Exception {
        start();
        int channels = Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json");
        page().reloadGame();
        // reloadGame repeats the start path from the channel request on, and the loader shows
        // again until the page removes it.
        Ui.until("a second channel request", () -> Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json") > channels);
        js("the page again", "file://");
        assertTrue(shown("ya_rlLoadingParent"));

        // Advancing the main looper's clock 181 s runs any delayed work due by then. Because the
        // page never removes the loader, the watchdog's reload has to be among that work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        Ui.until("the watchdog's reload", () -> Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json") > channels + 1);

        // checked at once: a reload still under way hands the game page on after it
        page().openTestGameUrl();
        assertEquals("http://127.0.0.1:18765/game/cdn/raldeto/h5/index.html?test=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theDomainSwitchLoadsTheChannelFromTheNewHostAndKeepsIt() throws Exception {
        start();
        // GkSdk keeps its listener private, so the test takes it by reflection and gives the
        // domain-switch result (1111, new host) just as the SDK would.
        Field listener = GkSdk.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((GkSdkListener) listener.get(GkSdk.getInstance())).onCallFuncResult(1111, "localhost:18765/game");
        Ui.until("the saved domain", () -> new File(activity.getFilesDir(), "param.conf").exists());
        assertTrue(new String(Files.readAllBytes(new File(activity.getFilesDir(), "param.conf").toPath()))
                .contains("staticUrl=http://localhost:18765/game"));

        // A full teardown and a fresh app state follow, so the next launch can pick up the new
        // host only from what was saved.
        controller.pause().stop().destroy();
        Ui.freshApp();
        launch();
        Ui.until("the channel from the new host", () -> "http://localhost:18765/game".equals(CommonUtil.getStaticUrl()));
    }

    @Test
    public void losingTheNetworkShowsTheDialogWhoseOkReloadsOnceItIsBack() {
        start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before OK is pressed.
        android.net.NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).clearAllNetworks();
        // With no active network and all networks cleared, this broadcast looks like a real loss
        // of connection to the activity.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.until("the network dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network disconnected. Please check it and try again.", shadowOf(dialog).getMessage().toString());

        // The network is restored before the click, and the channel requests are counted just
        // before it, so the reload can reach the server and be detected.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        int channels = Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until("the reload", () -> Ui.count(StandInServer.GAME.received(), "/client/nb/channel.json") > channels);
    }
}

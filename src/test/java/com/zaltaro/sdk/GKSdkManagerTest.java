/*
 * Tests GKSdkManager's web flows under Robolectric against the local StandInServer. Each SDK call
 * asks the host to start GKInnerSdk; open() builds that activity from the recorded intent, and the
 * test then follows links on the served page through Ui. It checks what the shared listener wrote
 * into events and results. setUp initialises the SDK again before every test, so each test's
 * events begin with the init reports, and static SDK state left by an earlier test is reset there.
 */
package com.zaltaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.sentry.core.Sentry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import support.Ui;

/** The GK web SDK's jobs through GKSdkManager; its pages come from the GK stand-in and the test follows their links. */
@RunWith(RobolectricTestRunner.class)
public class GKSdkManagerTest {

    private Activity game;
    /**
     * Holds eventReport entries as "name:msg" and dispatch codes as strings, in arrival order.
     * Tests usually read the last entry. A copy-on-write list lets the test thread read it while
     * callbacks append.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Intent> results = new CopyOnWriteArrayList<>();
    private final GKSDKListener listener = new GKSDKListener() {
        @Override
        public void eventReport(String name, String msg, long value) {
            events.add(name + ":" + msg);
        }

        @Override
        public void onEventDispatch(int code, Intent data) {
            events.add(String.valueOf(code));
            // A null result becomes an empty Intent, so results keeps one entry per dispatch code
            // and tests can read extras without null checks.
            results.add(data == null ? new Intent() : data);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started once for the whole class, so orders and error reports pile up
        // across tests; see the before count in the error test.
        StandInServer.start();
    }

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before every test; initStoresTheAppAndReportsSuccess expects these init reports at
        // events 0 and 1.
        GKSdkManager.init(game, StandInServer.GK.APP_ID, StandInServer.GK.APP_KEY, "default", "1001", listener);
        // Clears static state an earlier test may have left: pay sets isOpenPay, and the float
        // test creates the float window.
        GKSdkManager.isOpenPay = false;
        MyWindowManager.removeFloat();
    }

    /** The host starts the activity the SDK asked for; returns its WebView. */
    private ActivityController<GKInnerSdk> open() {
        // Robolectric records startActivity instead of launching. getNextStartedActivity consumes
        // the intent, so each SDK call must be matched by exactly one open().
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(GKInnerSdk.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GKInnerSdk.class, intent).setup();
    }

    private static WebView page(ActivityController<GKInnerSdk> gk) {
        return Ui.find(gk.get().getWindow().getDecorView(), WebView.class);
    }

    private static String url(ActivityController<GKInnerSdk> gk) {
        // The shadow keeps the last loadUrl argument, which is the SDK page address with its
        // query.
        return shadowOf(page(gk)).getLastLoadedUrl();
    }

    /** A load error as WebView reports it from API 23, for the page itself or for a part of it. */
    private static void loadError(WebView page, boolean mainFrame) {
        // WebResourceRequest is an interface, so a dynamic proxy stands in for it. It answers
        // isForMainFrame with the flag and every other method with the page's Uri.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("isForMainFrame") ? mainFrame
                        : Uri.parse(shadowOf(page).getLastLoadedUrl()));
        // Calls the API 23 overload on the WebViewClient the activity installed, as the WebView
        // would.
        shadowOf(page).getWebViewClient().onReceivedError(page, request, new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
    }

    private Intent login() {
        GKSdkManager.login(game, listener);
        ActivityController<GKInnerSdk> gk = open();
        // pageLink looks up the link whose text starts with the given word on the served page;
        // navigate routes it through the page's client, and the assertion expects it to be taken.
        assertTrue(Ui.navigate(page(gk), Ui.pageLink(url(gk), "进入游戏")));
        assertTrue(gk.get().isFinishing());
        // The login's result is the newest intent, because open() and navigate run synchronously.
        return results.get(results.size() - 1);
    }

    @Test
    public void initStoresTheAppAndReportsSuccess() {
        assertEquals("10001", events.get(0));
        assertEquals("init:success", events.get(1));
        assertEquals("1001", game.getSharedPreferences("params_info", 0).getString("appId", ""));
    }

    @Test
    public void loginAndBindLoginSignInThroughTheLoginPage() {
        Intent first = login();
        // The last dispatch code after the page closes must be 1000.
        assertEquals("1000", events.get(events.size() - 1));
        String openId = first.getStringExtra("open_id");
        assertTrue(Constant.isShowKefu);
        assertEquals(openId, game.getSharedPreferences("params_info", 0).getString("openId", ""));

        // A second login on the same device must give back the stored open_id.
        Intent again = login();
        assertEquals("a returning login is the same account", openId, again.getStringExtra("open_id"));

        // The bind overload carries the existing id, so the page URL is expected to hold
        // action=bind and bindOpenId.
        GKSdkManager.login(game, "P100000", "nb", listener);
        ActivityController<GKInnerSdk> gk = open();
        assertTrue(url(gk).contains("action=bind") && url(gk).contains("bindOpenId=P100000"));
        Ui.navigate(page(gk), Ui.pageLink(url(gk), "进入游戏"));
        assertEquals("P100000", results.get(results.size() - 1).getStringExtra("bind_open_id"));
    }

    @Test
    public void payHandsOffToAlipayAndTheConfirmationPollingReportsThePaidOrder() throws Exception {
        login();
        List<String> confirmed = new CopyOnWriteArrayList<>();
        GKSdkManager.setPayListener(confirmed::add);
        // The product name has spaces, an ampersand and CJK text, to check that it reaches the
        // server order unchanged through URL encoding.
        GKSdkManager.pay(game, "s1", "一服 #1", "勇者", 60, "Q1", "nb_product_1", "60 钻石 & 礼包", listener);
        ActivityController<GKInnerSdk> gk = open();
        String alipay = Ui.pageLink(url(gk), "支付宝");
        assertTrue(Ui.navigate(page(gk), alipay));
        // The payment link goes to another app as an intent whose data is the link, and the SDK
        // page closes with isOpenPay set.
        assertEquals(alipay, shadowOf(game).getNextStartedActivity().getDataString());
        assertTrue(GKSdkManager.isOpenPay);
        assertTrue(gk.get().isFinishing());

        // Takes everything after "orderId=" (8 characters), so the id must be the link's last
        // parameter; for example "...&orderId=abc" gives "abc".
        String orderId = alipay.substring(alipay.indexOf("orderId=") + 8);
        assertEquals("Q1", StandInServer.GK.order(orderId).getString("callback"));
        assertEquals("60 钻石 & 礼包", StandInServer.GK.order(orderId).getString("product_name"));
        StandInServer.GK.markPaid(orderId);
        // Marking the order paid and then resuming, as when the player returns from the payment
        // app, starts the confirmation polling that Ui.until waits for.
        GKSdkManager.onResume(game);
        Ui.until("the pay confirmation", () -> !confirmed.isEmpty());
        assertTrue(confirmed.get(0).contains(orderId));
        // After confirming, the SDK clears isOpenPay, so a later resume does not poll again.
        assertFalse(GKSdkManager.isOpenPay);
    }

    @Test
    public void theUserCenterChangesTheAccount() {
        login();
        GKSdkManager.openUserCenter(game);
        ActivityController<GKInnerSdk> gk = open();
        Ui.navigate(page(gk), Ui.pageLink(url(gk), "切换账号"));
        assertEquals("1003", events.get(events.size() - 1));
        // The default "x" tells an openId cleared to "" apart from a key that was never written.
        assertEquals("", game.getSharedPreferences("params_info", 0).getString("openId", "x"));
    }

    @Test
    public void customerServiceLoadsThePlayersPage() {
        KeFuRequestParams role = new KeFuRequestParams();
        role.setPlayer_name("勇者");
        role.setServer_name("一服");
        // The role info must be stored before the page opens; the fetched page echoes the player
        // and server names joined by a space.
        GKSdkManager.updateRoleInfo(role);
        GKSdkManager.openCustomerService(game);
        ActivityController<GKInnerSdk> gk = open();
        String page = url(gk);
        assertTrue(page, page.startsWith(StandInServer.HOST + "/gk/kefu/index.html"));
        assertTrue(Ui.fetch(page).contains("勇者 一服"));
    }

    @Test
    public void theFloatWindowOpensItsMenuAndTheUserCenter() {
        login();
        MyWindowManager.createFloat(game);
        FloatImageView icon = MyWindowManager.getIv_float();
        assertNotNull(icon);
        MyWindowManager.openDetail();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The first TextView in the menu is taken to be the user-centre entry that the click below
        // uses.
        TextView userCenter = Ui.find(menu.getContentView(), TextView.class);
        // The id is looked up by name because the test does not refer to the R class.
        assertEquals(View.VISIBLE, menu.getContentView().findViewById(
                game.getResources().getIdentifier("tv_cs", "id", game.getPackageName())).getVisibility());
        userCenter.performClick();
        assertFalse(menu.isShowing());
        // Clicking the entry closes the menu and starts GKInnerSdk, which open() consumes.
        assertTrue(open().get().getIntent() != null);
    }

    @Test
    public void oneKeyLoginAnswersThePageThatItIsNotAvailable() {
        GKSdkManager.login(game, listener);
        ActivityController<GKInnerSdk> gk = open();
        // jp_login=0 tells the page that one-key login is off.
        assertTrue(url(gk).contains("jp_login=0"));
        Ui.navigate(page(gk), "sdk://exit?action=jpushonekeylogin&method=onOneKey");
        // The SDK answers by loading a javascript: URL that calls the method named in the request.
        // String.valueOf covers the time before any URL is loaded.
        Ui.until("the answer to the page", () -> String.valueOf(shadowOf(page(gk)).getLastLoadedUrl()).startsWith("javascript:onOneKey("));
        assertTrue(shadowOf(page(gk)).getLastLoadedUrl().contains("\"isSuccess\":0"));
        assertFalse(gk.get().isFinishing());
    }

    @Test
    public void backAndABadActionEndThePageWithTheirCodes() {
        GKSdkManager.login(game, listener);
        ActivityController<GKInnerSdk> gk = open();
        // Back ends the login page with dispatch code -1001 and the login action code in the
        // result.
        gk.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("-1001", events.get(events.size() - 1));
        assertEquals(GKInnerSdk.LOGIN_ACTION_CODE, results.get(results.size() - 1).getIntExtra("action_code", 0));
        assertTrue(gk.get().isFinishing());

        // 42 is an action code the activity does not handle, so building it reports -1000 with
        // err_msg "error action_code".
        GKInnerSdk.initCommon(game, 42, listener);
        Robolectric.buildActivity(GKInnerSdk.class, new Intent(game, GKInnerSdk.class)).setup();
        assertEquals("-1000", events.get(events.size() - 1));
        assertEquals("error action_code", results.get(results.size() - 1).getStringExtra("err_msg"));
    }

    @Test
    public void pageErrorsAndCrashesAreReportedToTheServer() throws Exception {
        GKSdkManager.login(game, listener);
        ActivityController<GKInnerSdk> gk = open();
        // Counts the reports already held, since the server is shared with earlier tests.
        int before = StandInServer.GK.errorReports().size();
        loadError(page(gk), false);
        assertFalse("a part of the page that fails leaves it open", gk.get().isFinishing());
        // Only a main-frame error shows a toast and closes the page; the subresource error above
        // left it open.
        loadError(page(gk), true);
        assertEquals("the page's own failure is handled once", 1, ShadowToast.shownToastCount());
        assertTrue(gk.get().isFinishing());
        // The older four-argument overload is also handled; the toast text checked below comes
        // from it.
        shadowOf(page(gk)).getWebViewClient().onReceivedError(page(gk), -2, "net::ERR_NAME_NOT_RESOLVED", url(gk));
        assertEquals("网络连接失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        Ui.until("the page error report", () -> StandInServer.GK.errorReports().size() > before);
        assertTrue(StandInServer.GK.errorReports().get(before).contains("crash_onReceivedError"));

        // Robolectric creates the Application before the test, and that start is expected to
        // install GKCrashHandler as the default handler.
        assertEquals("the app's start installs the crash handler", GKCrashHandler.getInstance(),
                Thread.getDefaultUncaughtExceptionHandler());
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        // The handler reports an uncaught exception under "crash_" plus the exception's simple
        // name.
        Ui.until("the crash report", () -> StandInServer.GK.errorReports().stream().anyMatch(r -> r.contains("crash_IllegalStateException")));
    }

    @Test
    public void sentryReportCapturesTheErrorWithItsTag() {
        List<String> sent = new CopyOnWriteArrayList<>();
        // beforeSend records the event and returns null, which makes Sentry drop it, so nothing is
        // sent to the DSN address.
        Sentry.init(options -> {
            options.setDsn("http://key@127.0.0.1:18765/1");
            options.setBeforeSend((event, hint) -> {
                sent.add(event.getMessage().getFormatted() + "|" + event.getTag("api") + "|" + event.getLevel());
                return null;
            });
        });
        try {
            // By the expected string, the fourth argument becomes the "api" tag and the fifth the
            // message, at level ERROR.
            SentryReport.reportErrorRequestToSentry("api", "url", "http://127.0.0.1/x", "login", "request failed");
        } finally {
            // Closing in finally keeps Sentry's global state from carrying over to other tests.
            Sentry.close();
        }
        assertEquals("request failed|login|ERROR", sent.get(0));
    }
}

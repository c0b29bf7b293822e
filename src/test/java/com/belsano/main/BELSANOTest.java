/*
 * Drives the SDK's public calls end to end under Robolectric against StandInServer, walking init
 * (agreement dialog and game check), login (human check and real-name dialog), role submits, the
 * pay chooser and pay pages, logout and exit. Every callback the SDK makes to the game goes
 * through the one NBResult lambda. It appends the code to codes in arrival order and keeps a copy
 * of the latest data per code in results. Tests then block on a code with await. The helpers build
 * on each other: login assumes init has given 100, and pay assumes login and enterGame ran,
 * because server reports are matched against the pfUid that the 200 result carried.
 */
package com.belsano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belsano.helper.NBPayInfo;
import com.belsano.helper.NBResult;
import com.belsano.helper.NBServerRoleSubmitTypes;
import com.belsano.helper.utils.NBImageUtils;
import com.belsano.ui.dialog.NBLoading;
import com.belsano.ui.dialog.PromptDialog;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import support.Ui;

/** The NB SDK's jobs through BELSANO's public calls, as the channel adapter makes them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BELSANOTest {

    private Activity activity;
    /**
     * Thread-safe lists and maps, so a callback can be recorded while Ui.until polls from the test
     * thread.
     */
    private final List<Integer> codes = new CopyOnWriteArrayList<>();
    /**
     * Holds only the latest data per code, so a second 200 replaces the first one's data.
     */
    private final Map<Integer, Map<String, String>> results = new ConcurrentHashMap<>();
    private final NBResult game = (code, data) -> {
        // The data is stored before the code is appended, so once await sees a code, results
        // already holds its data; the copy keeps later changes to the SDK's map from showing here.
        results.put(code, new HashMap<>(data));
        codes.add(code);
    };

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; setUp only resets its fields between tests.
        StandInServer.start();
    }

    @Before
    public void setUp() {
        Ui.freshApp();
        codes.clear();
        results.clear();
        // With both versions at 1.0 and no notice, init goes from the agreement straight to 100,
        // as the init helper expects; tests that want an update or a notice change these before
        // calling init.
        StandInServer.NB.minVersion = "1.0";
        StandInServer.NB.newestVersion = "1.0";
        StandInServer.NB.notice = null;
        StandInServer.NB.loginNotify = null;
        // The SDK sends app_id 1001, so this value makes the server accept logins; another value
        // makes it refuse them, as the 201 test shows.
        StandInServer.NB.channelAppId = "1001";
        // Three methods, so the chooser lists alipay at position 1 and weixin at position 2.
        StandInServer.NB.payMethods = "pf,alipay,weixin";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Puts back the channel pay code that the Xiaomi pay test changes to 0, so later tests
        // again get 301 from channel pay.
        MiCommplatform.setPayCodeForTest(-18003);
        // Removes any exit trap a test set with Ui.trapExit, so a later exit call isn't caught by
        // it.
        System.setSecurityManager(null);
    }

    private void await(int code) {
        // Only checks that the code has appeared at some point and removes nothing, so a second
        // await for a code already seen returns at once; count occurrences when a repeat matters.
        Ui.until("result " + code, () -> codes.contains(code));
    }

    private Dialog agreeToTheAgreement() {
        Dialog agreement = Ui.dialog("nb_agree_checkbox");
        assertEquals("用户协议与隐私政策", ((TextView) Ui.view(agreement, "tv_title")).getText().toString());
        // Tapping OK before ticking must toast and leave the dialog open; only the second tap,
        // after the tick, accepts.
        Ui.tap(agreement, "btn_determine");
        assertEquals("请先勾选同意用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(agreement.isShowing());
        ((CheckBox) Ui.view(agreement, "nb_agree_checkbox")).setChecked(true);
        Ui.tap(agreement, "btn_determine");
        return agreement;
    }

    private void init() {
        // Called again on the same singleton in each test; init is what binds this test's Activity
        // and callback.
        BELSANO.getInstance().init(activity, game);
        agreeToTheAgreement();
        await(100);
    }

    private void login() {
        BELSANO.getInstance().login();
        // Relies on Ui.passRealName to get through the real-name dialog that login shows, before
        // 200 can arrive.
        Ui.passRealName();
        await(200);
    }

    private void enterGame() {
        Map<String, String> role = new HashMap<>();
        role.put("serverId", "s1");
        role.put("serverName", "一服");
        role.put("roleId", "r1");
        role.put("roleName", "勇者");
        role.put("roleLevel", "1");
        role.put("cpUid", "cp1");
        // ENTER_GAME with a full role; later submits with empty maps still report role r1, so the
        // SDK keeps this role.
        BELSANO.getInstance().submitServerAndRole(NBServerRoleSubmitTypes.ENTER_GAME, role);
    }

    private void pay() {
        NBPayInfo info = new NBPayInfo();
        // nanoTime makes each call's cp order id distinct, so two pays in one test don't share an
        // order.
        info.setCpOrderId("cp-" + System.nanoTime());
        info.setGoodsId("g60");
        info.setGoodsName("60 钻石");
        info.setGoodsDesc("钻石");
        // Sent as-is: the Xiaomi pay test sees order_amount "600" on the server.
        info.setOrderAmount(600);
        info.setCpExtra("extra");
        BELSANO.getInstance().pay(info);
    }

    /** Taps a pay method in the chooser's list and lets the list redraw its radio buttons. */
    private static void choose(ListView methods, int position) {
        // The click alone isn't enough; the row's radio button is checked only after the list
        // redraws, and getChildAt is null until the row is laid out, hence the wait.
        shadowOf(methods).performItemClick(position);
        Ui.until("method " + position + " checked", () -> methods.getChildAt(position) != null
                && ((RadioButton) methods.getChildAt(position).findViewById(methods.getResources().getIdentifier(
                "pay_method_radio", "id", methods.getContext().getPackageName()))).isChecked());
    }

    @Test
    public void initShowsTheAgreementChecksTheGameAndGives100() {
        init();
        // pfid comes from the server's game check answer, which shows the 100 data is built from
        // it.
        assertEquals("standin", results.get(100).get("pfid"));
        // Already received once 100 is given; the device start and online reports are only waited
        // for, so they may arrive after 100.
        assertTrue(StandInServer.NB.received().contains("/game/check"));
        Ui.until("device start event", () -> StandInServer.NB.received().contains("/belsano/device-start"));
        Ui.until("online report", () -> StandInServer.NB.received().contains("/belsano/game-online"));

        // The count covers both init calls together, so a change in how many results either one
        // gives shows here.
        BELSANO.getInstance().init(activity, game);
        assertEquals(2, codes.size());
    }

    @Test
    public void initShowsTheUpdateAndNoticeDialogsTheGameCheckAsksFor() throws Exception {
        // A newest version above the minimum gives an update dialog that can be cancelled,
        // followed by the notice; 100 is held back until the notice is confirmed.
        StandInServer.NB.newestVersion = "1.1";
        StandInServer.NB.notice = new JSONObject().put("type", 1).put("title", "公告").put("intro", "停服维护");
        BELSANO.getInstance().init(activity, game);
        agreeToTheAgreement();
        Dialog update = Ui.dialog("tv_title");
        assertEquals("版本更新", ((TextView) Ui.view(update, "tv_title")).getText().toString());
        Ui.tap(update, "btn_cancel");
        Dialog notice = Ui.dialog("tv_title");
        assertEquals("停服维护", ((TextView) Ui.view(notice, "tv_prompt_content")).getText().toString());
        assertFalse(codes.contains(100));
        Ui.tap(notice, "btn_determine");
        await(100);

        // Starts a second scenario inside the same test: results are cleared, server fields reset
        // and a new Activity built.
        setUp();
        // Raising the minimum makes the update forced: no cancel button, and OK opens the download
        // page through an Activity intent instead of giving 100.
        StandInServer.NB.minVersion = "1.1";
        BELSANO.getInstance().init(activity, game);
        Dialog forced = Ui.dialog("tv_title");
        assertFalse(Ui.view(forced, "btn_cancel").isShown());
        Ui.tap(forced, "btn_determine");
        assertEquals("http://127.0.0.1:18765/nb/api/html/download.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(codes.contains(100));
    }

    @Test
    public void refusingTheAgreementEndsTheGame() {
        Ui.trapExit();
        BELSANO.getInstance().init(activity, game);
        // The first refusal shows a confirm dialog whose OK returns to the agreement; the second
        // refusal, cancelled at its confirm dialog, ends the process.
        Ui.tap(Ui.dialog("nb_agree_checkbox"), "btn_cancel");
        Ui.tap(Ui.dialog("tv_title"), "btn_determine");
        Ui.tap(Ui.dialog("nb_agree_checkbox"), "btn_cancel");
        Dialog last = Ui.dialog("tv_title");
        try {
            Ui.tap(last, "btn_cancel");
            // Reached only if no exit was attempted; the trap turns the exit call into the
            // SecurityException caught below.
            assertTrue("the process should end", false);
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        assertTrue(activity.isFinishing());
        // A refusal isn't stored as agreement, so the next init asks again.
        assertFalse(NBAG.getInstance().isAgreeAgreement(activity));
        assertFalse(codes.contains(100));
    }

    @Test
    public void aFailingGameCheckIsTriedThreeTimesThenGives101AndCanReconnect() {
        String key = ConstNB.GAME_KEY;
        // A wrong key makes the server refuse the sign; the SDK tries the check three times in
        // all, then gives 101 with the server's code and message in reason.
        ConstNB.GAME_KEY = "not-the-key";
        int before = Ui.count(StandInServer.NB.received(), "/game/check");
        BELSANO.getInstance().init(activity, game);
        agreeToTheAgreement();
        await(101);
        assertEquals(3, Ui.count(StandInServer.NB.received(), "/game/check") - before);
        assertEquals("游戏检查失败：401/签名错误", results.get(101).get("reason"));

        // The key is restored before tapping the retry dialog, so the reconnect's check passes and
        // 100 follows.
        ConstNB.GAME_KEY = key;
        Ui.tap(Ui.dialog("tv_title"), "btn_determine");
        await(100);
    }

    @Test
    public void loginPassesTheHumanCheckAndRealNameThenGives200() throws Exception {
        // A login notice with delay 0, which must show once login has given 200.
        StandInServer.NB.loginNotify = new JSONObject().put("type", 1).put("title", "通知").put("content", "欢迎回来")
                .put("width", "0").put("height", "0").put("delay", 0).put("leftbtn", "").put("rightbtn", "知道了");
        init();
        BELSANO.getInstance().login();
        Dialog auth = Ui.dialog("et_number");
        assertEquals("根据国家规定，游戏用户需要进行实名认证", ((TextView) Ui.view(auth, "authentication_msg")).getText().toString());
        // The first login request is made before the real-name dialog, with captcha_challenge from
        // the human check and the SDK's own app_id.
        Map<String, String> firstTry = StandInServer.NB.lastRequest("/user/login");
        assertEquals("1001", firstTry.get("app_id"));
        assertNotNull(firstTry.get("captcha_challenge"));

        ((EditText) Ui.view(auth, "et_name")).setText("张三");
        ((EditText) Ui.view(auth, "et_number")).setText("110105194912310021");
        // The server refuses this first number with a toast and the dialog stays open; the second
        // number passes and closes it with 200.
        Ui.tap(auth, "btn_determine");
        Ui.until("refusal toast", () -> "实名信息有误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(auth.isShowing());
        ((EditText) Ui.view(auth, "et_number")).setText("11010519491231002X");
        Ui.tap(auth, "btn_determine");
        await(200);
        assertFalse(auth.isShowing());
        // The pfUid given to the game must equal the pf_uid the SDK reported to the server.
        assertEquals(StandInServer.NB.lastRequest("/belsano/user-login").get("pf_uid"), results.get(200).get("pfUid"));
        assertNotNull(results.get(200).get("pfToken"));

        Dialog notify = Ui.dialog("tv_prompt_content");
        assertEquals("欢迎回来", ((TextView) Ui.view(notify, "tv_prompt_content")).getText().toString());

        BELSANO.getInstance().login();
        // A second login gives 200 again; counting is needed because await would return at once
        // for a code already seen.
        assertEquals(2, Ui.count(codes, 200));
    }

    @Test
    public void aLoginTheServerRefusesGives201() {
        // Differs from the 1001 the SDK sends, so the server refuses the login and 201 follows
        // without 200.
        StandInServer.NB.channelAppId = "2002";
        init();
        BELSANO.getInstance().login();
        await(201);
        assertEquals("1001", StandInServer.NB.lastRequest("/user/login").get("app_id"));
        assertFalse(codes.contains(200));
    }

    @Test
    public void payThroughTheAlipayAndWechatPagesIsPaidOnlyWhenTheOrderIs() throws Exception {
        init();
        login();
        enterGame();
        pay();
        Dialog chooser = Ui.dialog("pay_method");
        ListView methods = Ui.view(chooser, "pay_method");
        assertEquals(3, methods.getAdapter().getCount());
        // Position 1 is alipay under the default method list.
        choose(methods, 1);
        Ui.tap(chooser, "nbpay_submit");
        Dialog alipay = Ui.dialog("nbpay_webview");
        WebView page = Ui.view(alipay, "nbpay_webview");
        String pageUrl = shadowOf(page).getLastLoadedUrl();
        // The order id is read back from the page URL, because the page carries the SDK order
        // created for this pay.
        String orderId = Uri.parse(pageUrl).getQueryParameter("sdk_order_id");
        assertTrue(pageUrl, pageUrl.contains("sdk_order_id=" + orderId));

        // Following the page's unpaid link closes the page with neither 300 nor 301; the chooser
        // stays open for a retry.
        assertTrue(Ui.navigate(page, Ui.pageLink(pageUrl, "unpaid")));
        assertFalse(alipay.isShowing());
        assertFalse(codes.contains(300) || codes.contains(301));

        // Once the server marks the same order paid, submitting again from the open chooser loads
        // a new page whose paid link gives 300 and the success dialog.
        StandInServer.NB.markPaid(orderId);
        Ui.tap(chooser, "nbpay_submit");
        page = Ui.view(Ui.dialog("nbpay_webview"), "nbpay_webview");
        assertTrue(Ui.navigate(page, Ui.pageLink(shadowOf(page).getLastLoadedUrl(), "paid")));
        await(300);
        Dialog paid = Ui.dialog("nbpay_finish_title");
        assertEquals("支付成功", ((TextView) Ui.view(paid, "nbpay_finish_title")).getText().toString());
        Ui.tap(paid, "nbpay_finish_btn");

        pay();
        Dialog second = Ui.dialog("pay_method");
        choose(Ui.view(second, "pay_method"), 2);
        Ui.tap(second, "nbpay_submit");
        // The wechat page URL is only set after the SDK fetches order info from the server, so
        // both the request and the load are waited for.
        Ui.until("wechat page", () -> StandInServer.NB.lastRequest("/pf/weixin/order-info") != null);
        WebView wechat = Ui.view(Ui.dialog("nbpay_webview"), "nbpay_webview");
        Ui.until("wechat page url", () -> shadowOf(wechat).getLastLoadedUrl() != null);
        String wechatPage = shadowOf(wechat).getLastLoadedUrl();
        assertTrue(wechatPage, wechatPage.startsWith(StandInServer.HOST + "/nb/api/pf/weixin-pay"));
        assertTrue(Ui.pageLink(wechatPage, "pay").startsWith("weixin://"));
    }

    @Test
    public void xiaomiPayAnswersUnpaidUnlessTheTestSaysPaid() {
        // No methods from the server skips the chooser: pay goes straight to channel pay, which
        // gives 301 under the default pay code.
        StandInServer.NB.payMethods = "";
        init();
        login();
        enterGame();
        pay();
        await(301);
        assertEquals("600", StandInServer.NB.lastRequest("/pay/order").get("order_amount"));

        // Pay code 0 makes the next channel pay answer 300.
        MiCommplatform.setPayCodeForTest(0);
        pay();
        await(300);
    }

    @Test
    public void aPayListWithNoMethodTheSdkKnowsGoesToTheChannelPay() {
        // A method the SDK doesn't know leaves the chooser list empty, and submitting it falls
        // back to channel pay.
        StandInServer.NB.payMethods = "unionpay";
        init();
        login();
        enterGame();
        pay();
        Dialog chooser = Ui.dialog("pay_method");
        assertEquals(0, ((ListView) Ui.view(chooser, "pay_method")).getAdapter().getCount());
        Ui.tap(chooser, "nbpay_submit");
        await(301);
    }

    @Test
    public void aPayPageClosedOnceShowsAgainWhenStartedAgain() throws Exception {
        init();
        login();
        enterGame();
        pay();
        Ui.dialog("pay_method");
        // Reads the order the chooser's pay created from NB's private field, so the two page
        // classes can be started directly with it.
        JSONObject order = (JSONObject) field(NB.getInstance(), "sdkPayInfo");
        NBPayInfo info = new NBPayInfo();
        info.setGoodsName("60 钻石");
        info.setGoodsDesc("钻石");
        NBPayAli alipay = new NBPayAli(activity);
        NBPayWx wechat = new NBPayWx(activity);
        // For each page type, closing and then starting again must show the same Dialog object, so
        // each page object reuses its dialog.
        for (Runnable start : new Runnable[] {() -> alipay.start(info, order, game), () -> wechat.start(info, order, game)}) {
            start.run();
            Dialog page = Ui.dialog("nbpay_webview_close");
            Ui.tap(page, "nbpay_webview_close");
            assertFalse(page.isShowing());
            start.run();
            // Waited for, not asserted at once, since showing again may be posted to the main
            // looper.
            Ui.until("the pay page again", page::isShowing);
            page.dismiss();
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException if the name isn't declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theAccountsTheServerKnowsForThisDeviceAreAllKept() {
        init();
        Passport passport = Passport.getInstance();
        // Passport needs sdkInit with an Activity before users can be added; the callback here
        // ignores its results.
        passport.sdkInit(activity, (code, data) -> { });
        passport.addUser("bob", "fp1", "");
        passport.addUser("carol", "fp2", "");
        assertTrue(passport.getUsers().containsAll(Arrays.asList("bob", "carol")));
    }

    @Test
    public void rolesLogoutExitAndTheAccountListReachTheServer() {
        init();
        login();
        enterGame();
        // Each submit type is sent with an empty map and waited for until a server-role report of
        // that type carries the logged-in pf_uid.
        for (NBServerRoleSubmitTypes type : NBServerRoleSubmitTypes.values()) {
            BELSANO.getInstance().submitServerAndRole(type, new HashMap<String, String>());
            String name = type.getName();
            Ui.until("role report " + name, () -> StandInServer.NB.requests("/belsano/server-role").stream()
                    .anyMatch(r -> name.equals(r.get("submit_type")) && r.get("pf_uid").equals(results.get(200).get("pfUid"))));
        }
        assertEquals("r1", StandInServer.NB.lastRequest("/belsano/server-role").get("role_id"));

        String uid = results.get(200).get("pfUid");
        BELSANO.getInstance().logout();
        // Checked without waiting, so logout gives 400 before it returns.
        assertEquals(uid, results.get(400).get("pfUid"));
        Ui.until("logout event", () -> StandInServer.NB.lastRequest("/belsano/user-logout") != null
                && uid.equals(StandInServer.NB.lastRequest("/belsano/user-logout").get("pf_uid")));

        BELSANO.getInstance().exit();
        await(500);

        List<Integer> passport = new CopyOnWriteArrayList<>();
        // A second sdkInit after login fetches the device's account list from the server and gives
        // 100 once it is in; the first account then starts with "mi_".
        Passport.getInstance().sdkInit(activity, (code, data) -> passport.add(code));
        Ui.until("account list", () -> passport.contains(100));
        assertTrue(Passport.getInstance().getUsers().get(0).startsWith("mi_"));
    }

    @Test
    public void downloadsAnImageAndWritesTheGameNameOnIt() {
        // External storage must read as mounted, or there is no place for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The download is saved under the URL's base name with ".temp", here banner.temp.
        File downloaded = new File(Environment.getExternalStorageDirectory(), "banner.temp");
        NBImageUtils.getInstance().downloadImg(activity, StandInServer.HOST + "/nb/api/img/banner.jpg");
        Ui.until("the download", () -> downloaded.length() > 0);
        // Stamping decodes the downloaded file and writes the result to the path
        // getLocalDstImagePath gives for the same name.
        assertTrue(NBImageUtils.getInstance().addText2Bitmap("Security"));
        assertTrue(new File(NBImageUtils.getInstance().getLocalDstImagePath("Security")).length() > 0);
    }

    // The loading box, the prompt dialog and a broken downloaded image.

    @Test
    public void aSecondLoadingInitHidesTheBoxTheFirstShowed() {
        // NBLoading is a singleton: the second init replaces the first box, and hiding it must
        // also hide the box the first call showed.
        NBLoading.getInstance().init(activity, "a").show();
        Dialog first = ShadowDialog.getLatestDialog();
        NBLoading.getInstance().init(activity, "b").show().hide();
        assertFalse(first.isShowing());
    }

    @Test
    public void aPromptWithAWebPageNeedsNoHiddenTickAndANullPageIsNone() {
        // A null page URL is accepted and shows a prompt without a page.
        new PromptDialog(activity).setWebViewUrl(null).setRightBtnText("好").show();
        Dialog web = new PromptDialog(activity).setCheckboxOpen(true)
                .setWebViewUrl(StandInServer.HOST + "/").setRightBtnText("同意");
        web.show();
        // With a page shown, OK closes the dialog even though the open checkbox was never ticked.
        Ui.tap(web, "btn_determine");
        assertFalse(web.isShowing());
    }

    @Test
    public void anUndecodableDownloadedImageIsNotStamped() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as a phone decodes
        Environment.getExternalStorageDirectory().mkdirs();
        // A one-byte file sits at the path the download writes to, named like banner.temp in the
        // other test.
        Files.write(new File(Environment.getExternalStorageDirectory(), "cut.temp").toPath(), new byte[] {1});
        NBImageUtils.getInstance().downloadImg(activity, StandInServer.HOST + "/nb/api/img/cut.jpg");
        // With invalid data refused by the decoder, no bitmap is made and stamping reports false
        // instead of throwing.
        assertFalse(NBImageUtils.getInstance().addText2Bitmap("Cut"));
    }
}

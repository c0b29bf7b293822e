package com.sybevio.app.sdk.plugin.impl.xz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.zaltaro.sdk.GKInnerSdk;
import com.zaltaro.sdk.GKSdkManager;
import com.zaltaro.sdk.MyWindowManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import support.Ui;

/** The switch plugin: its state from the pool client config, and login, pay and account change through the GK pages. */
@RunWith(RobolectricTestRunner.class)
public class XzSdkSwitchPluginTest {

    private Activity game;
    private XzSdkSwitchPlugin plugin;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private PoolLoginInfo loggedIn;
    /**
     * The channel and the plugin both report to this one listener, so loggedIn is cleared before
     * the plugin login to wait for the second result.
     */
    private final PoolLoginListener loginListener = new PoolLoginListener() {
        @Override
        public void onLoginSuccess(PoolLoginInfo info) {
            loggedIn = info;
            events.add("login " + info.getOpenID());
        }

        @Override
        public void onLoginFailed(String msg) {
            events.add("login failed: " + msg);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        Ui.freshApp();
        StandInServer.POOL.clientConfig = config(1);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new XzSdkSwitchPlugin();
        plugin.setLogoutListener(() -> events.add("logout"));
    }

    private static JSONObject config(int switchState) throws Exception {
        return new JSONObject().put("xz_switch_state", switchState).put("xz_sdk_simple_name", "xz")
                .put("xz_sdk_version_code", "1").put("plugin_xz_appId", StandInServer.GK.APP_ID)
                .put("plugin_xz_appKey", StandInServer.GK.APP_KEY).put("plugin_xz_styleName", "default")
                .put("plugin_xz_kefuId", "1001");
    }

    private void event(String e) {
        Ui.until(e, () -> events.contains(e));
    }

    /** The channel's own login first: it gives the pool account that the GK account is bound to. */
    private String channelLogin() {
        PoolProxyChannel channel = PoolProxyChannel.getInstance();
        channel.setLoginListener(loginListener);
        // events lasts for the whole test, so the agreement and the real-name step happen only on
        // the test's first channel login. Later logins reuse them.
        boolean first = !events.contains("AGREE");
        if (first) {
            channel.agreementHandler(game, (state, msg) -> events.add(state.name()));
            Ui.agreeToTheAgreement();
            event("AGREE");
        }
        channel.login(game, "custom-1");
        if (first) {
            Ui.passRealName();
        }
        Ui.until("channel login", () -> loggedIn != null);
        return loggedIn.getOpenID();
    }

    private ActivityController<GKInnerSdk> gkPage() {
        // getNextStartedActivity takes the intent the plugin started, and building GKInnerSdk from
        // it runs that GK page.
        Intent intent = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(GKInnerSdk.class, intent).setup();
    }

    private static void follow(ActivityController<GKInnerSdk> gk, String word) {
        WebView page = Ui.find(gk.get().getWindow().getDecorView(), WebView.class);
        // The link is looked up by its text in the page last loaded into the GK activity's
        // WebView.
        Ui.navigate(page, Ui.pageLink(shadowOf(page).getLastLoadedUrl(), word));
    }

    private String bindLogin() {
        String poolOpenId = channelLogin();
        loggedIn = null;
        // init returns the switch state taken from the config being served.
        assertEquals(StandInServer.POOL.clientConfig.optInt("xz_switch_state"), plugin.init(game));
        plugin.login(game, poolOpenId, "nb", "custom-2", loginListener);
        follow(gkPage(), "进入游戏");
        event("login " + poolOpenId);
        return poolOpenId;
    }

    @Test
    public void initTakesTheSwitchStateFromTheClientConfig() throws Exception {
        assertEquals(1, plugin.init(game));
        // init also stores the app id in the params_info preferences.
        assertEquals(StandInServer.GK.APP_ID, game.getSharedPreferences("params_info", 0).getString("appId", ""));

        StandInServer.POOL.clientConfig = new JSONObject().put("xz_switch_state", 2);
        // A switch state is not enough without the xz names: init returns 0. With no config at all
        // it returns -1, and with an empty one 0.
        assertEquals("a config without the xz names", 0, new XzSdkSwitchPlugin().init(game));
        StandInServer.POOL.clientConfig = null;
        assertEquals("no client config", -1, new XzSdkSwitchPlugin().init(game));
        StandInServer.POOL.clientConfig = new JSONObject();
        assertEquals(0, new XzSdkSwitchPlugin().init(game));
    }

    @Test
    public void aBoundLoginGoesThroughTheGkPageAndThePoolCheck() {
        String poolOpenId = bindLogin();
        // After a bound login the state is 3. A new plugin's init also returns 3 instead of the
        // config's 1, so the state is kept beyond this instance.
        assertEquals(3, plugin.getSwitchState());
        assertNotNull(MyWindowManager.getIv_float());
        assertEquals(3, new XzSdkSwitchPlugin().init(game));

        loggedIn = null;
        // With an empty openId, the login page is still started with the remembered bound openId.
        plugin.login(game, "", "nb", "custom-3", loginListener);
        Intent again = shadowOf(game).getNextStartedActivity();
        assertEquals(poolOpenId, again.getStringExtra("bindOpenId"));
    }

    @Test
    public void payOpensTheGkPayPageForThePoolOrder() throws Exception {
        bindLogin();
        List<String> failed = new CopyOnWriteArrayList<>();
        PoolPayListener payListener = new PoolPayListener() {
            @Override
            public void onPaySuccess(String custom) {
            }

            @Override
            public void onPayFailed(String custom, String msg) {
                failed.add(custom + ": " + msg);
            }
        };
        PoolPayInfo info = new PoolPayInfo();
        info.setAmount("6.5");
        info.setProductName("65 钻石");
        info.setCustom("order-9");
        info.setServerID("s1");
        info.setServerName("一服");
        info.setRoleName("勇者");
        plugin.pay(game, info, payListener);
        Ui.until("the GK pay page", () -> shadowOf(game).peekNextStartedActivity() != null);
        ActivityController<GKInnerSdk> gk = gkPage();
        String url = shadowOf(Ui.find(gk.get().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The amount "6.5" appears in the GK pay URL as amount=65.
        assertTrue(url, url.contains("action=pay") && url.contains("amount=65"));
        // The callback parameter carries the pool order id, which the regex takes out so it can be
        // looked up on the server.
        String queryId = url.replaceFirst(".*callback=([^&]+).*", "$1");
        assertEquals("6.5", StandInServer.POOL.order(queryId).getString("amount"));
        follow(gk, "支付宝");
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().startsWith("alipays://"));

        info.setAmount("0");
        plugin.pay(game, info, payListener);
        // An amount of "0" is refused when the pool order is made, before any GK page opens.
        Ui.until("the refused order", () -> failed.contains("order-9: bad amount or product name"));
    }

    @Test
    public void anAccountChangeInTheUserCenterLogsTheChannelOut() throws Exception {
        bindLogin();
        GKSdkManager.openUserCenter(game);
        follow(gkPage(), "切换账号");
        // With state 1, an account change in the user center logs the channel out, returns the
        // state to 1 and clears the remembered login openId.
        event("logout");
        assertEquals(1, plugin.getSwitchState());
        assertEquals("", game.getSharedPreferences("sdk_xz_user_info", 0).getString("lastLoginOpenId", ""));

        // The must-switch config is set before logging in again, so this bound login sets state 2.
        StandInServer.POOL.clientConfig = config(2);
        events.remove("logout");
        bindLogin();
        GKSdkManager.openUserCenter(game);
        follow(gkPage(), "切换账号");
        event("logout");
        assertEquals("the must-switch state logs the game out at once", 2, plugin.getSwitchState());

        events.remove("logout");
        bindLogin();
        // The plugin's own logout listener also passes the logout to the channel, and state 2
        // stays.
        plugin.getPluginLogoutListener().onLogoutSuccess();
        assertTrue(events.contains("logout"));
        assertEquals(2, plugin.getSwitchState());
    }
}

package com.sybevio.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybevio.app.sdk.framework.PoolAgreement;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolReport;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import support.Ui;

/** The pool channel's jobs through PoolProxyChannel, as the shell's facade calls it, over the NB SDK and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PoolProxyChannelTest {

    private Activity activity;
    private PoolProxyChannel channel;
    /**
     * A thread-safe list, because listeners append to it while Ui.until polls it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private PoolLoginInfo loggedIn;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Before
    public void setUp() {
        Ui.freshApp();
        // NB pay methods and pool maintenance are reset because the server is shared across tests.
        StandInServer.NB.payMethods = "";
        StandInServer.POOL.maintenance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = PoolProxyChannel.getInstance();
        channel.onCreate(activity);
        channel.setLoginListener(new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo info) {
                loggedIn = info;
                events.add("login");
            }

            @Override
            public void onLoginFailed(String msg) {
                events.add("login failed: " + msg);
            }
        });
        channel.setLogoutListener(() -> events.add("logout"));
        channel.setExitDialogListener((code, msg) -> events.add("exit " + code));
        channel.setPayListener(new PoolPayListener() {
            @Override
            public void onPaySuccess(String custom) {
                events.add("paid " + custom);
            }

            @Override
            public void onPayFailed(String custom, String msg) {
                events.add("unpaid " + custom + ": " + msg);
            }
        });
    }

    @After
    public void tearDown() {
        MiCommplatform.setPayCodeForTest(-18003);
    }

    private void event(String e) {
        Ui.until(e, () -> events.contains(e));
    }

    private void init() {
        // The agreement state's name, such as AGREE or REFUSE, goes into events.
        channel.agreementHandler(activity, (state, msg) -> events.add(state.name()));
        Ui.agreeToTheAgreement();
        event("AGREE");
    }

    private void login() {
        channel.login(activity, "custom-1");
        Ui.passRealName();
        event("login");
    }

    private static PoolPayInfo payInfo(String amount) {
        PoolPayInfo info = new PoolPayInfo();
        info.setAmount(amount);
        info.setProductName("60 钻石");
        info.setProductDesc("钻石");
        info.setCustom("order-7");
        return info;
    }

    private static PoolRoleInfo role(String callType) {
        PoolRoleInfo role = new PoolRoleInfo();
        role.setCallType(callType);
        role.setServerID("s1");
        role.setServerName("一服");
        role.setRoleID("r1");
        role.setRoleName("勇者");
        role.setRoleLevel("3");
        role.setRoleCTime("1700000000");
        role.setMoneyType("钻石");
        return role;
    }

    @Test
    public void initAgreesWhenTheNbSdkStartsAndRefusesWhenItCannot() {
        init();

        // setUp runs again to start from a fresh app. With GAME_KEY blanked, the NB SDK cannot
        // start, and agreementHandler reports REFUSE with its message.
        setUp();
        Ui.setStatic(Ui.type("com.belsano.main.ConstNB"), "GAME_KEY", "");
        channel.agreementHandler(activity, (state, msg) -> events.add(state.name() + " " + msg));
        event("REFUSE channel init fail");
    }

    @Test
    public void loginChecksTheNbAccountWithThePoolServer() {
        init();
        // verifyRealName answers null until a login has succeeded, and "1" after one.
        assertEquals(null, channel.verifyRealName(activity));
        login();
        assertTrue(loggedIn.getOpenID().startsWith("P"));
        // The pool openId, starting with "P", is also kept in PoolReport's static open_id.
        assertEquals(loggedIn.getOpenID(), PoolReport.open_id);
        assertEquals("1", channel.verifyRealName(activity));
    }

    @Test
    public void aLoginThePoolServerRefusesReachesTheListener() {
        // While maintenance is set, the pool server refuses the login, and its message reaches
        // onLoginFailed as it stands.
        StandInServer.POOL.maintenance = "服务器维护中";
        init();
        channel.login(activity, "custom-1");
        Ui.passRealName();
        event("login failed: 服务器维护中");
        assertEquals(null, channel.verifyRealName(activity));
    }

    @Test
    public void payCreatesThePoolOrderThenPaysThroughTheNbSdk() throws Exception {
        init();
        login();
        channel.submitRoleData(activity, role("1"));
        channel.pay(activity, payInfo("6"));
        // With the failing pay code, the NB order is still created and the pay then fails.
        event("unpaid order-7: 支付失败");
        // An amount of "6" is sent to NB as "600", that is 6 × 100.
        assertEquals("600", StandInServer.NB.lastRequest("/pay/order").get("order_amount"));
        String queryId = StandInServer.NB.lastRequest("/pay/order").get("cp_order_id");
        // The NB order's cp_order_id is the pool order's id, and its goods_id is the pool order's
        // productId.
        assertEquals(StandInServer.POOL.order(queryId).getString("productId"), StandInServer.NB.lastRequest("/pay/order").get("goods_id"));

        MiCommplatform.setPayCodeForTest(0);
        channel.pay(activity, payInfo("6"));
        event("paid order-7");
    }

    @Test
    public void anOrderThePoolServerRefusesFailsThePay() {
        init();
        login();
        channel.submitRoleData(activity, role("1"));
        // The list is checked only from this index on, because the request log holds earlier
        // tests' requests.
        int before = StandInServer.NB.received().size();
        channel.pay(activity, payInfo("0"));
        // The pool server refuses an amount of "0", and the channel fails the pay without ever
        // sending an NB order.
        event("unpaid order-7: bad amount or product name");
        List<String> since = new ArrayList<>(StandInServer.NB.received());
        assertFalse(since.subList(before, since.size()).contains("/pay/order"));
    }

    @Test
    public void roleDataLogoutAndTheExitDialogReachTheirListeners() {
        init();
        login();
        // Each callType maps to its NB submit_type, and every report carries the pool openId as
        // cp_uid.
        String[][] reports = {{"1", "enter_game"}, {"2", "create_role"}, {"3", "role_levelup"}};
        for (String[] report : reports) {
            channel.submitRoleData(activity, role(report[0]));
            Ui.until("role report " + report[1], () -> StandInServer.NB.requests("/belsano/server-role").stream()
                    .anyMatch(r -> report[1].equals(r.get("submit_type")) && PoolReport.open_id.equals(r.get("cp_uid"))));
        }

        channel.logout(activity);
        event("logout");
        assertTrue(channel.hasExitDialog());
        channel.showExitDialog(activity);
        // showExitDialog gives the exit listener the code 1.
        event("exit 1");
    }
}

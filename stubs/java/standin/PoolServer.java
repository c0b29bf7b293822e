/*
 * Stand-in for the pool server (/pool/...), the sign-in and billing service of the pool framework: it checks channel
 * logins (the NB uid and token against the NB stand-in), keeps a pool account per sdk and channel uid, creates orders,
 * serves the client config and records event reports. Everything is kept in memory.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class PoolServer implements HttpHandler {

    private final Properties settings = new Properties();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> products = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();

    /** While set, logins are refused with this message (the server is under maintenance); a test may set it. */
    public volatile String maintenance;
    /** The client config the xz plugin reads; a test may change it. */
    public volatile JSONObject clientConfig;

    PoolServer() {
        try (InputStream in = PoolServer.class.getResourceAsStream("/META-INF/poolsdk.properties")) {
            if (in != null) {
                settings.load(in);
            }
            clientConfig = new JSONObject().put("xz_switch_state", 0).put("xz_sdk_simple_name", "xz")
                    .put("xz_sdk_version_code", "1").put("plugin_xz_appId", "1001").put("plugin_xz_appKey", "standin")
                    .put("plugin_xz_styleName", "default").put("plugin_xz_kefuId", "1001");
        } catch (Exception ignored) {
        }
    }

    public JSONObject order(String queryId) {
        return orders.get(queryId);
    }

    /** The event reports received so far. */
    public List<JSONObject> events() {
        return events;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            // /pool/login/check, or /pool/{pay/order|config|event}/{game}/{sdk}/{version}
            String path = exchange.getRequestURI().getPath().replaceFirst("^/pool", "");
            String raw = new String(StandInServer.read(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JSONObject body = new JSONObject(raw.isEmpty() ? "{}" : raw);
            String[] parts = path.split("/");
            String game = path.startsWith("/login/") ? body.optString("gameSimpleName") : parts[parts.length - 3];
            String sdk = path.startsWith("/login/") ? body.optString("sdkSimpleName") : parts[parts.length - 2];
            if (!settings.getProperty("gamesimplename", "").equals(game)) {
                StandInServer.sendJson(exchange, reply(1, "game not found", new JSONObject()));
            } else if (path.equals("/login/check")) {
                StandInServer.sendJson(exchange, login(sdk, body));
            } else if (path.startsWith("/pay/order/")) {
                StandInServer.sendJson(exchange, order(game, sdk, body));
            } else if (path.startsWith("/config/")) {
                StandInServer.sendJson(exchange, reply(0, "", new JSONObject().put("clientConfig", clientConfig)));
            } else if (path.startsWith("/event/")) {
                events.add(body);
                StandInServer.sendJson(exchange, reply(0, "", new JSONObject()));
            } else {
                StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A channel login (openId + token), or a bind login whose bindInfo names the pool account to sign in to. */
    private JSONObject login(String sdk, JSONObject p) throws Exception {
        if (maintenance != null) {
            return reply(1, maintenance, new JSONObject());
        }
        String uid = p.optString("openId");
        JSONObject bind = p.optJSONObject("bindInfo");
        Account account;
        if (bind != null) {
            account = null;
            for (Account a : accounts.values()) {
                if (a.openId.equals(bind.optString("bindOpenId"))) {
                    account = a;
                }
            }
            if (account == null || uid.isEmpty() || p.optString("token").isEmpty()) {
                return reply(1, "bind account not found", new JSONObject());
            }
            accounts.put(bind.optString("bindSdkSimpleName") + ":" + uid, account);
        } else {
            // this channel is NB: its uid and token must be a signed-in NB user
            String realName = StandInServer.NB.realNameState(uid, p.optString("token"));
            if (realName == null) {
                return reply(1, "login check failed", new JSONObject());
            }
            account = accounts.get(sdk + ":" + uid);
            if (account == null) {
                account = new Account("P" + (100000 + accounts.size()));
                accounts.put(sdk + ":" + uid, account);
            }
            account.realName = realName;
        }
        return reply(0, "", new JSONObject().put("openId", account.openId).put("other", account.realName));
    }

    /** The product id follows from the amount and the product name: the same pair always gets the same id. */
    private JSONObject order(String game, String sdk, JSONObject p) throws Exception {
        String amount = p.optString("amount");
        String name = p.optString("productName");
        if (!amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0 || name.isEmpty()) {
            return reply(1, "bad amount or product name", new JSONObject());
        }
        String key = game + "/" + sdk + "|" + amount + "|" + name;
        String productId = products.computeIfAbsent(key, k -> sdk + "_product_" + (products.size() + 1));
        String queryId = "Q" + System.currentTimeMillis() + orders.size();
        orders.put(queryId, new JSONObject(p.toString()).put("queryId", queryId).put("productId", productId));
        return reply(0, "", new JSONObject().put("queryId", queryId).put("productId", productId));
    }

    private static JSONObject reply(int code, String msg, JSONObject data) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data);
    }

    private static class Account {
        final String openId;
        String realName;

        Account(String openId) {
            this.openId = openId;
        }
    }
}

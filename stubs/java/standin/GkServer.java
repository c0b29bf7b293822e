/*
 * Stand-in for the GK web SDK's server (mounted at /gk), a sign-in and billing service. It serves the client.html pages
 * GKInnerSdk opens (login/bind, pay, user center: links that navigate to the sdk://exit answers and the pay apps), the
 * customer-service page, the pay confirmation /trade/list/notify and the app error reports. Logins (open_id,
 * login_key) and orders are kept in memory; an order is paid only when a test's own call says so.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GkServer implements HttpHandler {

    /** The one app this server knows (the pool stand-in's client config hands the same to the plugin). */
    public static final String APP_ID = "1001";
    public static final String APP_KEY = "standin";

    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** bindSdk + ":" + bindOpenId -> open_id of the GK account bound to it. */
    private final Map<String, String> binds = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastRequests = new ConcurrentHashMap<>();
    private final List<String> errorReports = new CopyOnWriteArrayList<>();

    GkServer() {
    }

    public Map<String, String> lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The reports GKNetManager sent (each the JSON array string it posted). */
    public List<String> errorReports() {
        return errorReports;
    }

    /** A test's own call: the order was paid. */
    public void markPaid(String orderId) throws Exception {
        orders.get(orderId).put("paid", true);
    }

    public JSONObject order(String orderId) {
        return orders.get(orderId);
    }

    /** For the pool stand-in: is this the token the last GK login of openId was given? */
    public boolean validToken(String openId, String token) {
        User user = users.get(openId == null ? "" : openId);
        return user != null && user.token.equals(token);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/gk", "");
            Map<String, String> p = StandInServer.params(exchange);
            lastRequests.put(path, p);
            if (path.matches("/static/[^/]+/client\\.html")) {
                StandInServer.sendHtml(exchange, clientPage(p));
            } else if (path.equals("/kefu/index.html")) {
                StandInServer.sendHtml(exchange, page("客服", "<p>" + esc(p.get("player_name")) + " " + esc(p.get("server_name"))
                        + "</p><input type=\"file\" accept=\"image/*\">"));
            } else if (path.equals("/trade/list/notify")) {
                notifyPaid(exchange, p);
            } else if (path.equals("/log/app-error")) {
                errorReports.add(String.valueOf(p.get("data")));
                StandInServer.sendJson(exchange, new JSONObject().put("code", 0).put("msg", ""));
            } else {
                StandInServer.send(exchange, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String clientPage(Map<String, String> p) throws Exception {
        String action = String.valueOf(p.get("action"));
        if (!APP_ID.equals(p.get("app_id")) || !APP_KEY.equals(p.get("app_key"))) {
            return page("应用不存在", "");
        }
        switch (action) {
            case "login":
            case "bind":
                return loginPage(action, p);
            case "pay":
                User payer = signedIn(p.get("openId"), p.get("loginKey"));
                return payer == null ? page("请先登录", "") : payPage(payer, p);
            case "user":
                User user = signedIn(p.get("open_id"), p.get("login_key"));
                return user == null ? page("请先登录", "") : page("用户中心 " + user.openId,
                        "<a href=\"sdk://exit?action=user&type=changeAccount\">切换账号</a> ");
            default:
                return page("未知操作", "");
        }
    }

    /** Signs in the returning account (login), or the account bound to bindSdk:bindOpenId (bind), or a new one. */
    private String loginPage(String action, Map<String, String> p) {
        String bindOpenId = p.get("bindOpenId") == null ? "" : p.get("bindOpenId");
        String bindKey = p.get("bindSdk") + ":" + bindOpenId;
        User user = null;
        if (action.equals("login")) {
            user = signedIn(p.get("openId"), p.get("loginKey"));
        } else if (!bindOpenId.isEmpty() && binds.containsKey(bindKey)) {
            user = users.get(binds.get(bindKey));
        }
        if (user == null) {
            user = new User(String.valueOf(300000 + users.size()));
            users.put(user.openId, user);
        }
        if (!bindOpenId.isEmpty()) {
            binds.put(bindKey, user.openId);
        }
        user.loginKey = newKey();
        user.token = newKey();
        String exit = "sdk://exit?action=login&open_id=" + user.openId + "&login_key=" + user.loginKey + "&kefu=1&token="
                + user.token + "&timestamp=" + System.currentTimeMillis() / 1000
                + (bindOpenId.isEmpty() ? "" : "&bind_open_id=" + esc(bindOpenId));
        return page("登录", "<a href=\"" + exit + "\">进入游戏 " + user.openId + "</a> ");
    }

    private String payPage(User payer, Map<String, String> p) throws Exception {
        int amount;
        try {
            amount = Integer.parseInt(p.get("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return page("订单金额有误", "");
        }
        String id = "GK" + System.currentTimeMillis() + orders.size();
        orders.put(id, new JSONObject().put("order_id", id).put("open_id", payer.openId).put("amount", amount)
                .put("callback", p.get("callback")).put("product_id", p.get("product_id"))
                .put("product_name", p.get("product_name")).put("server_id", p.get("server_id"))
                .put("role_name", p.get("role_name")).put("paid", false).put("notified", false));
        return page("支付 " + amount, "<a href=\"alipays://platformapi/startapp?orderId=" + id + "\">支付宝</a> "
                + "<a href=\"weixin://wap/pay?orderId=" + id + "\">微信</a> ");
    }

    /** 200 with the signed-in player's paid, not yet notified orders; 404 when there are none. */
    private void notifyPaid(HttpExchange exchange, Map<String, String> p) throws Exception {
        User user = signedIn(p.get("open_id"), p.get("login_key"));
        if (user == null || !APP_ID.equals(p.get("app_id"))) {
            StandInServer.send(exchange, 403, "application/json; charset=utf-8",
                    new JSONObject().put("code", 403).put("msg", "请先登录").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        JSONArray paid = new JSONArray();
        for (JSONObject order : orders.values()) {
            if (order.getString("open_id").equals(user.openId) && order.getBoolean("paid") && !order.getBoolean("notified")) {
                order.put("notified", true);
                paid.put(order);
            }
        }
        if (paid.length() == 0) {
            StandInServer.send(exchange, 404, "application/json; charset=utf-8",
                    new JSONObject().put("code", 404).put("msg", "没有已支付的订单").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.sendJson(exchange, new JSONObject().put("code", 0).put("msg", "").put("data", paid));
        }
    }

    private User signedIn(String openId, String loginKey) {
        User user = users.get(openId == null ? "" : openId);
        return user != null && user.loginKey.equals(loginKey) ? user : null;
    }

    /** Every page can be closed: an sdk://exit the code does not handle only finishes the page. */
    private static String page(String title, String links) {
        return "<html><body><p>" + esc(title) + "</p>" + links + "<a href=\"sdk://exit?action=close\">关闭</a></body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static class User {
        final String openId;
        String loginKey = "";
        String token = "";

        User(String openId) {
            this.openId = openId;
        }
    }
}

/*
 * Stand-in for the NB SDK's server (its API host /nb/api and its event host /nb/event), a sign-in and billing
 * service: it checks each request's sign with the game key, keeps users, tokens and orders in memory, and never
 * takes money (an order is paid only when a test's own call says so).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class NbServer implements HttpHandler {

    static final String SUCCESS_MARKER = "belsano_e9jGvY8C_success";
    static final String FAIL_MARKER = "belsano_e9jGvY8C_fail";

    private final Properties settings = new Properties();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    private final Set<String> verifiedDevices = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> requests = new ConcurrentHashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();

    /** What the game check tells the client; a test may change it. */
    public volatile String minVersion = "1.0";
    public volatile String newestVersion = "1.0";
    public volatile JSONObject notice;
    /** The channel app id this game is registered under; a login from another app is refused. */
    public volatile String channelAppId = "1001";
    /** A notification the next login answer brings (data.notify), if any. */
    public volatile JSONObject loginNotify;
    /** The pay methods an order offers, in order; empty means the channel's own pay. */
    public volatile String payMethods = "pf,alipay,weixin";

    NbServer() {
        try (InputStream in = NbServer.class.getResourceAsStream("/META-INF/belsano.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException ignored) {
        }
    }

    public Map<String, String> lastRequest(String path) {
        List<Map<String, String>> all = requests(path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The parameters of each request to the path so far, in order. */
    public List<Map<String, String>> requests(String path) {
        return requests.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>());
    }

    /** The paths received so far, in order. */
    public List<String> received() {
        return received;
    }

    /** A test's own call: the order was paid. */
    public void markPaid(String sdkOrderId) throws Exception {
        orders.get(sdkOrderId).put("paid", true);
    }

    public JSONObject order(String sdkOrderId) {
        return orders.get(sdkOrderId);
    }

    /** For the pool stand-in's login check: "1" real-named or "0" for a signed-in user, null if uid and token don't match. */
    public String realNameState(String uid, String token) {
        User user = uid == null ? null : users.get(uid);
        return user == null || !user.token.equals(token) ? null : user.realName ? "1" : "0";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/nb/(api|event)", "");
            Map<String, String> params = StandInServer.params(exchange);
            requests(path).add(params);
            received.add(path);
            if (path.startsWith("/img/")) {
                StandInServer.send(exchange, 200, "image/jpeg", image());
            } else if (path.startsWith("/pf/alipay-new") || path.startsWith("/pf/weixin-pay")) {
                StandInServer.sendHtml(exchange, checkoutPage(path, params));
            } else if (path.startsWith("/pf/result/") || path.startsWith("/html/")) {
                StandInServer.sendHtml(exchange, "<html><body>" + path + "</body></html>");
            } else if (!settings.getProperty("GAME_ID", "").equals(params.get("game_id"))) {
                StandInServer.sendJson(exchange, reply(404, "游戏不存在", new JSONObject()));
            } else if (!sign(params).equalsIgnoreCase(String.valueOf(params.get("sign")))) {
                StandInServer.sendJson(exchange, reply(401, "签名错误", new JSONObject()));
            } else {
                StandInServer.sendJson(exchange, answer(path, params, exchange.getRequestHeaders().getFirst("Host")));
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String path, Map<String, String> p, String host) throws Exception {
        JSONObject data = new JSONObject();
        User user = users.get(p.get("cmuid") == null ? "" : p.get("cmuid"));
        boolean signedIn = user != null && user.token.equals(p.get("cmtoken"));
        switch (path) {
            case "/game/check":
                data.put("pfid", "standin");
                data.put("onln_invl", 120);
                data.put("stat_api_host", "http://" + host + "/nb/event");
                data.put("kefu", new JSONObject().put("qq", "100000000").put("url", "http://" + host + "/nb/api/html/kefu.html"));
                data.put("version_info", new JSONObject().put("min_ver", minVersion).put("version", newestVersion)
                        .put("intro", "新版本 " + newestVersion).put("up_method", 0)
                        .put("url", "http://" + host + "/nb/api/html/download.html"));
                if (notice != null) {
                    data.put("notice", notice);
                }
                return reply(200, "", data);
            case "/user/login":
                return login(p, data);
            case "/user/real-auth":
                User named = users.get(p.get("pf_uid"));
                if (named == null || !signedIn || !validId(p.get("rn_id")) || p.get("rn_name").trim().length() < 2) {
                    return reply(400, "实名信息有误", data);
                }
                named.realName = true;
                return reply(200, "实名认证成功", data);
            case "/platform/game/sys-param":
                return reply(signedIn ? 200 : 403, "", data.put("pop_tl_nomal", "").put("pop_tl", "").put("sidebar", new JSONArray()));
            case "/redpoint/check":
                return reply(signedIn ? 200 : 403, "", data.put("new", "0").put("ts", 0));
            case "/pay/order":
                return order(p, signedIn, data, host);
            case "/pf/weixin/order-info":
                JSONObject order = orders.get(p.get("sdk_order_id"));
                if (order == null) {
                    return reply(404, "订单不存在", data);
                }
                return reply(200, "", data.put("pay_url", "http://" + host + "/nb/api/pf/weixin-pay?sdk_order_id=" + order.getString("sdk_order_id")));
            case "/passport/user/udid-users":
                JSONArray accounts = new JSONArray();
                for (User u : users.values()) {
                    if (u.udid.equals(p.get("udid"))) {
                        accounts.put(new JSONObject().put("username", u.username).put("fp", u.fp));
                    }
                }
                return reply(200, "", accounts);
            default:
                // the event reports (/belsano/...) and the acks are only recorded
                return reply(200, "", data);
        }
    }

    private JSONObject login(Map<String, String> p, JSONObject data) throws Exception {
        String udid = p.get("udid");
        String channelUid = p.get("uid");
        if (channelUid == null || channelUid.isEmpty() || p.get("session") == null || p.get("session").isEmpty()) {
            return reply(400, "缺少渠道登录信息", data);
        }
        if (!channelAppId.equals(p.get("app_id"))) {
            return reply(403, "渠道应用不匹配", data);
        }
        if (!verifiedDevices.contains(udid)) {
            String challenge = challenges.get(udid);
            if (challenge == null || !challenge.equals(p.get("captcha_challenge"))
                    || isEmpty(p.get("captcha_validate")) || isEmpty(p.get("captcha_seccode"))) {
                challenge = UUID.randomUUID().toString().replace("-", "");
                challenges.put(udid, challenge);
                return reply(887, "请完成安全验证", data.put("success", 1).put("gt", settings.getProperty("GAME_ID")).put("challenge", challenge).put("new_captcha", true));
            }
            verifiedDevices.add(udid);
        }
        User user = null;
        for (User u : users.values()) {
            if (u.channelUid.equals(channelUid)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User(String.valueOf(100000 + users.size()), channelUid, udid);
            users.put(user.uid, user);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        data.put("server", 0).put("uid", user.uid).put("token", user.token).put("real_auth", user.realName ? 0 : 1);
        if (!user.realName) {
            data.put("ra_tips", "根据国家规定，游戏用户需要进行实名认证");
        }
        if (loginNotify != null) {
            data.put("notify", loginNotify);
        }
        return reply(200, "", data);
    }

    private JSONObject order(Map<String, String> p, boolean signedIn, JSONObject data, String host) throws Exception {
        if (!signedIn || !p.get("cmuid").equals(p.get("pf_uid"))) {
            return reply(403, "请先登录", data);
        }
        int amount;
        try {
            amount = Integer.parseInt(p.get("order_amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return reply(400, "订单金额有误", data);
        }
        String id = "NB" + System.currentTimeMillis() + orders.size();
        JSONArray pay = new JSONArray();
        for (String method : payMethods.split(",")) {
            if (!method.isEmpty()) {
                String name = method.equals("alipay") ? "支付宝" : method.equals("weixin") ? "微信支付" : "小米支付";
                pay.put(new JSONObject().put("method", method).put("name", name).put("intro", ""));
            }
        }
        data.put("sdk_order_id", id).put("sdk_order_amount", String.valueOf(amount)).put("pf_goods_id", p.get("goods_id"))
                .put("real_auth", 0).put("pay", pay);
        orders.put(id, new JSONObject(data.toString()).put("cp_order_id", p.get("cp_order_id")).put("paid", false));
        return reply(200, "", data);
    }

    /** The checkout page of a pay method: an order is only ever paid when a test says so. */
    private String checkoutPage(String path, Map<String, String> p) throws Exception {
        JSONObject order = orders.get(String.valueOf(p.get("sdk_order_id")));
        if (order == null) {
            return "<html><body>订单不存在</body></html>";
        }
        String id = order.getString("sdk_order_id");
        String app = path.startsWith("/pf/alipay") ? "alipays://platformapi/startapp?orderId=" : "weixin://wap/pay?orderId=";
        String result = "/nb/api/pf/result/" + id + "/" + (order.getBoolean("paid") ? SUCCESS_MARKER : FAIL_MARKER);
        return "<html><body><p>" + order.getString("sdk_order_amount") + "</p>"
                + "<a href=\"" + app + URLEncoder.encode(id, "UTF-8") + "\">pay</a> "
                + "<a href=\"" + result + "\">" + (order.getBoolean("paid") ? "paid" : "unpaid") + "</a></body></html>";
    }

    /** A plain picture for the image downloads: one solid colour. */
    private static byte[] image() throws IOException {
        BufferedImage picture = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0x3366CC));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", out);
        return out.toByteArray();
    }

    private static JSONObject reply(int code, String msg, Object data) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data);
    }

    /** The sign the client makes: HMAC-MD5 with the game key over the sorted, form-encoded parameters. */
    String sign(Map<String, String> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                text.append(text.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(settings.getProperty("GAME_KEY", "").getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** An 18-character resident id with its check character. */
    private static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static class User {
        final String uid;
        final String channelUid;
        final String udid;
        final String username;
        final String fp = UUID.randomUUID().toString().replace("-", "");
        String token = "";
        boolean realName;

        User(String uid, String channelUid, String udid) {
            this.uid = uid;
            this.channelUid = channelUid;
            this.udid = udid;
            this.username = "mi_" + channelUid;
        }
    }
}

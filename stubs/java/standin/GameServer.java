/*
 * Stand-in for the game's own servers (mounted at /game): its static config server and its CDN, serving the plain
 * files under stubs/game. /game/client/<channelKey>/channel.json is the channel config; /game/cdn/<game>/h5/... is
 * the CDN: index.html of the newest version and, per version n, n/filterRecord.json, n/versionRecord.json and
 * n/resource/... . A signed CDN request (either scheme of com.raldeto.mgr.CloudMgr) is checked with param.conf's
 * cdnKey and refused (403) when its signature is wrong.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class GameServer implements HttpHandler {

    static final File ROOT = new File("stubs/game");
    /** Type 1 (Tencent) puts the time and the md5 ahead of the path: /<time>/<md5>/<game>/h5/... */
    private static final Pattern TIME_MD5_PATH = Pattern.compile("^/(\\d+)/([0-9a-f]{32})(/.*)$");

    private final Properties param = new Properties();
    private final List<String> received = new CopyOnWriteArrayList<>();

    /** The version channel.json announces; null: the one in the file. */
    public volatile Integer version;
    /** When true channel.json can't be had (503), as if the static server were down. */
    public volatile boolean channelDown;
    /** When true the CDN answers 503 to every request, as if it were down. */
    public volatile boolean cdnDown;

    GameServer() {
        try (Reader in = new InputStreamReader(new FileInputStream("src/main/assets/param.conf"), StandardCharsets.UTF_8)) {
            param.load(in);
        } catch (IOException ignored) {
        }
    }

    /** The paths received so far (after /game), in order. */
    public List<String> received() {
        return received;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/game".length());
            Map<String, String> params = StandInServer.params(exchange);
            received.add(path);
            if (path.startsWith("/client/")) {
                File file = new File(ROOT, path);
                if (channelDown || !file.isFile()) {
                    StandInServer.send(exchange, channelDown ? 503 : 404, "text/plain", new byte[0]);
                    return;
                }
                JSONObject channel = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                if (version != null) {
                    channel.put("version", version.intValue());
                }
                StandInServer.sendJson(exchange, channel);
            } else if (path.startsWith("/cdn/") && cdnDown) {
                StandInServer.send(exchange, 503, "text/plain", new byte[0]);
            } else if (path.startsWith("/cdn/")) {
                String uri = path.substring("/cdn".length());
                Matcher signed = TIME_MD5_PATH.matcher(uri);
                boolean refused = false;
                if (signed.matches()) {
                    uri = signed.group(3);
                    refused = !md5("CDN_AUTH_SALT" + key() + signed.group(1) + uri).equals(signed.group(2));
                } else if (params.containsKey("verify")) {
                    // type 2 (Cloudflare): ?verify=<time>-<base64 HMAC-SHA256(key, uri + time)>
                    String[] verify = params.get("verify").split("-", 2);
                    refused = verify.length < 2 || !hmac(uri + verify[0]).equals(verify[1]);
                }
                File file = new File(ROOT, "cdn" + uri);
                if (refused || !file.isFile()) {
                    StandInServer.send(exchange, refused ? 403 : 404, "text/plain", new byte[0]);
                    return;
                }
                StandInServer.send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            } else {
                StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String key() {
        return param.getProperty("cdnKey", "").trim();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return name.endsWith(".png") ? "image/png" : "application/octet-stream";
    }
}

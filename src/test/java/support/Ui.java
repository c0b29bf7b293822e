package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowDialog;

/** What the tests do as a user and as the host: wait for the app, find and tap views, reset singletons. */
public final class Ui {

    private Ui() {
    }

    /**
     * Runs the main looper, its clock going along with real time, until the condition holds (background HTTP answers
     * arrive through it, and views lay out on its frames).
     */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(10);
        }
        assertTrue("timed out waiting for " + what, false);
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The latest showing dialog that holds a view of this id, once there is one. */
    public static Dialog dialog(String idName) {
        Dialog[] found = new Dialog[1];
        until("a dialog with " + idName, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && view(d, idName) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Dialog dialog, String idName) {
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        return (T) dialog.findViewById(id);
    }

    public static void tap(Dialog dialog, String idName) {
        View view = view(dialog, idName);
        assertTrue(idName + " is shown", view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the NB SDK's agreement box and agrees. */
    public static void agreeToTheAgreement() {
        Dialog agreement = dialog("nb_agree_checkbox");
        ((CheckBox) view(agreement, "nb_agree_checkbox")).setChecked(true);
        tap(agreement, "btn_determine");
    }

    /** Fills the NB SDK's real-name form with a valid name and id and sends it. */
    public static void passRealName() {
        Dialog auth = dialog("et_number");
        ((EditText) view(auth, "et_name")).setText("张三");
        ((EditText) view(auth, "et_number")).setText("11010519491231002X");
        tap(auth, "btn_determine");
    }

    /**
     * The link a stand-in web page offers whose text starts with the given word, fetched as the WebView would (a page
     * runs no script here, so the test follows its links for it).
     */
    public static String pageLink(String pageUrl, String word) {
        String html = fetch(pageUrl);
        Matcher m = Pattern.compile("href=\"([^\"]+)\">" + Pattern.quote(word)).matcher(html);
        assertTrue(html, m.find());
        String link = m.group(1).replace("&amp;", "&");
        return link.startsWith("/") ? pageUrl.replaceFirst("^(https?://[^/]+).*", "$1") + link : link;
    }

    /** A page's text, fetched as the WebView would (which escapes spaces and non-ASCII characters in the URL). */
    public static String fetch(String url) {
        StringBuilder escaped = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            escaped.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        try (InputStream in = new URL(escaped.toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The showing page navigates to a URL: its WebViewClient decides, as on a phone. */
    public static boolean navigate(WebView page, String url) {
        boolean handled = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** The first view of a type in a view tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A new app for each test: the SDKs' and the shell's singletons live in static fields, which a test's fresh
     * Application does not reset.
     */
    public static void freshApp() {
        String[][] singletons = {{"com.belsano.main.BELSANO", "sInstance"}, {"com.belsano.main.NB", "sInstance"},
            {"com.belsano.helper.HumanVerification", "gt3GeetestUtils"}, {"com.sybevio.app.sdk.PoolProxyChannel", "instance"},
            {"com.raldeto.sdk.GkSdk", "instance"}, {"com.raldeto.sdk.GkSdkPlatform", "instance"},
            {"com.raldeto.king.GkPlatform", "gkPlatform"}, {"com.raldeto.mgr.DownloadMgr", "instance"},
            {"org.greenrobot.eventbus.EventBus", "defaultInstance"}, {"com.belsano.helper.utils.NBImageUtils", "instance"}};
        for (String[] singleton : singletons) {
            setStatic(type(singleton[0]), singleton[1], null);
        }
        com.zaltaro.sdk.MyWindowManager.removeFloat();
    }

    /** The app's System.exit throws a SecurityException("exit <status>") instead, so the test sees the end. */
    public static void trapExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
    }

    /** How often a value stands in a list, e.g. a path in a stand-in's request log. */
    public static <T> int count(List<T> list, T value) {
        return Collections.frequency(new ArrayList<>(list), value);
    }

    public static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void setStatic(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

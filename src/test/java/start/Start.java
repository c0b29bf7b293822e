/*
 * Runs the app as one Robolectric test and plays a step file against StandInServer, the way a
 * person and the game page would. run() applies the leading server steps, starts the manifest's
 * launcher activity, then for each later line calls step() and print(). App steps end in settle(),
 * which runs the main looper one task at a time and calls host() after each task. host() plays the
 * system: it opens started activities, closes finished ones, prints logs and page changes, and
 * reports page loads to the WebViewClient. The activity stack, per-WebView URL maps and
 * printed-output counters are shared across these calls; ended stops everything once the app tries
 * to exit.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpHandler;

import standin.StandInServer;
import support.Ui;

/**
 * The start: runs the app under Robolectric, the host, against the stand-in server. It starts the launcher activity
 * from the manifest, runs the main looper and prints what the screen shows; a step file (-Dsteps=FILE) acts as a
 * person on a phone and as the game page does. The host's part only: starting the activities the app asks for,
 * running the looper, reporting intents for other apps. See README.md for the steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Top activity at the head: push, peek and pop all work on the head, and only the head is
     * resumed.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /**
     * The URL last printed for each WebView, so that each change is printed once; identity keys
     * because each WebView is one object.
     */
    private final Map<WebView, String> shownUrls = new IdentityHashMap<>();
    /** The page each WebView last loaded (not the javascript the app sent it since). */
    private final Map<WebView, String> pages = new IdentityHashMap<>();
    /**
     * Toasts already printed; print() compares it with the shadow's running count.
     */
    private int toastsShown;
    /**
     * Index of the next GkLog entry to print.
     */
    private int logsShown;
    /**
     * Set once the app calls System.exit; remaining steps are skipped and settle() stops looping.
     */
    private boolean ended;

    @Test
    public void run() throws Exception {
        // Turns System.exit into a SecurityException, so the JVM lives on and the run can report
        // the exit. The empty checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app ended the process (exit " + status + ")");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            StandInServer.start();
            String steps = System.getProperty("steps");
            // With no step file, the run only starts the app and prints the first screen.
            List<String> lines = steps == null || steps.isEmpty() ? Collections.emptyList()
                    : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
            // the server steps ahead of the first other step hold before the app opens
            int first = 0;
            for (; first < lines.size(); first++) {
                String line = lines.get(first).trim();
                // A blank line splits to "", so it falls through to the skip test. The loop stops
                // at the first other step and leaves first at it; for "# x", "server NB.a 1", "tap
                // ok", the server step applies and first is 2.
                if (line.split("\\s+")[0].equals("server")) {
                    step(line);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    break;
                }
            }
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            open(launch);
            // Startup gets 3 seconds of looper time before the first screen is printed.
            settle(3000);
            print("start");
            for (String line : lines.subList(first, lines.size())) {
                line = line.trim();
                // After ended, lines are neither run nor printed.
                if (line.isEmpty() || line.startsWith("#") || ended) {
                    continue;
                }
                step(line);
                print(line);
            }
        } finally {
            System.setSecurityManager(null);
        }
    }

    private void step(String line) throws Exception {
        // Splits the line into the verb and the rest of the line, which is kept whole.
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "tap":
                    tap(target(arg));
                    break;
                case "type":
                    // The first word names the field and the rest is its text; "type name" alone
                    // empties the field.
                    String[] field = arg.split("\\s+", 2);
                    ((EditText) target(field[0])).setText(field.length > 1 ? field[1] : "");
                    break;
                case "back":
                    back();
                    break;
                case "js":
                    js(arg);
                    break;
                case "page":
                    page(arg);
                    break;
                case "wait":
                    // Seconds may have a fraction: "1.5" runs 1500 ms. It returns early, so there
                    // is no extra 2-second settle.
                    settle((long) (Double.parseDouble(arg) * 1000));
                    return;
                case "server":
                    server(arg);
                    // Server steps do not touch the app, so the looper is not run after them.
                    return;
                default:
                    say("unknown step: " + line);
                    return;
            }
            // Each app step gets 2 seconds of looper time for its effects before the screen is
            // printed.
            settle(2000);
        } catch (SecurityException e) {
            ended = true;
            say(e.getMessage());
        } catch (IllegalArgumentException e) {
            say(e.getMessage());
        }
    }

    /**
     * A tap on a list's row picks the row, as a finger would; a view that handles touches itself gets a touch down and
     * up at its place; anything else is clicked.
     */
    private static void tap(View view) throws NoSuchMethodException {
        // Walks up from the view. When an ancestor's parent is an AdapterView, that ancestor is
        // the row, so a tap on any view inside a row picks the whole row.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int position = list.getPositionForView(child);
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // getMethod returns the most specific override. If that is declared by an android. class,
        // the view has no touch code of its own, so a plain click is enough.
        if (view.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass().getName().startsWith("android.")) {
            view.performClick();
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Built at the view's centre in screen coordinates, then shifted back by the view's
            // position, which leaves local coordinates. A view 100 wide at x 40 gives 90, then 50.
            MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            touch.offsetLocation(-at[0], -at[1]);
            view.dispatchTouchEvent(touch);
            // Events come from a pool, so each one is handed back after dispatch.
            touch.recycle();
        }
    }

    /**
     * Sets a public field of a stand-in server, {@code NB.newestVersion 1.2}, or one key of a JSON field,
     * {@code POOL.clientConfig.xz_switch_state 2}: a number, true/false, JSON, null or text, as the field takes.
     */
    private static void server(String arg) throws IllegalAccessException {
        String[] words = arg.split("\\s+", 2);
        // A limit of 3 keeps any further dots in the key: "POOL.clientConfig.a.b" sets key "a.b".
        String[] path = words[0].split("\\.", 3);
        String text = words.length > 1 ? words[1] : "";
        try {
            // Servers are public static fields of StandInServer, hence the null receiver.
            Object server = StandInServer.class.getField(path[0]).get(null);
            // A path with no field part asks for "", which throws NoSuchFieldException.
            Field field = server.getClass().getField(path.length > 1 ? path[1] : "");
            // Only instance fields of HttpHandler servers can be set; static or final fields are
            // treated as missing.
            if (!(server instanceof HttpHandler) || (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                throw new NoSuchFieldException();
            }
            Class<?> type = field.getType();
            Object value;
            if (path.length > 2 && type == JSONObject.class) {
                Object old = field.get(server);
                // nextValue gives the JSON type: "2" becomes 2, true becomes Boolean, and a quoted
                // string loses its quotes. An unquoted word comes back as a String, so the whole
                // raw text is used instead; "a b" stays "a b".
                Object key = new JSONTokener(text).nextValue();
                // The old object is copied through its text, so the field gets a new object rather
                // than a change to the one the server holds; a null field starts as {}.
                value = new JSONObject(old == null ? "{}" : old.toString())
                        .put(path[2], key instanceof String && !text.startsWith("\"") ? text : key);
            } else if (path.length > 2) {
                throw new NoSuchFieldException();
            } else if (text.equals("null") && !type.isPrimitive()) {
                value = null;
            } else if (type == JSONObject.class) {
                value = new JSONObject(text);
            } else if ((type == Integer.class || type == int.class) && text.matches("-?\\d{1,9}")) {
                value = Integer.valueOf(text);
            } else if (type == boolean.class && text.matches("true|false")) {
                value = Boolean.valueOf(text);
            } else if (type == String.class) {
                value = text;
            } else {
                throw new IllegalArgumentException("not a value for " + words[0] + ": " + text);
            }
            field.set(server, value);
            say("stand-in " + words[0] + " = " + value);
        } catch (NoSuchFieldException e) {
            // Turned into IllegalArgumentException so that step() prints it and goes on.
            throw new IllegalArgumentException("no stand-in setting " + words[0]);
        } catch (JSONException e) {
            throw new IllegalArgumentException("not JSON for " + words[0] + ": " + text);
        }
    }

    /** Runs the main looper for a while, its clock going along, doing the host's part after each task. */
    private void settle(long ms) {
        // Bounded by the wall clock. When the looper is busy, tasks run back to back; when it is
        // idle, its clock moves 10 ms and the thread sleeps 10 ms, so background threads get real
        // time.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end && !ended) {
            try {
                if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Ui.sleep(10);
                }
            } catch (SecurityException e) {
                ended = true;
                say(e.getMessage());
            }
            // Runs after every task, so an activity the app starts opens before the next task.
            host();
        }
    }

    /** The host's part: start the app's own activities it asks for, report other apps, close finished ones. */
    private void host() {
        Intent intent;
        // Drains every start the app recorded, including starts made from inside open().
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(intent);
        }
        // Finished activities are popped only while another remains below, and the one exposed is
        // resumed. The bottom activity is never popped, even when finishing.
        while (activities.size() > 1 && activities.peek().get().isFinishing()) {
            activities.pop().pause().stop().destroy();
            activities.peek().resume();
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GkLog");
        for (; logsShown < logs.size(); logsShown++) {
            say("log: " + logs.get(logsShown).msg);
        }
        for (WebView web : webViews()) {
            String url = shadowOf(web).getLastLoadedUrl();
            // put returns the previous URL, so output appears only on a change. A javascript: URL
            // is printed but not stored in pages, which keeps the real page for link lookup.
            if (url != null && !url.equals(shownUrls.put(web, url))) {
                say("web " + (url.startsWith("javascript:") ? "js: " : "page: ") + url);
                if (!url.startsWith("javascript:")) {
                    pages.put(web, url);
                }
                // the page has loaded, as a WebView reports it (the page itself runs no script here)
                if (!url.startsWith("javascript:") && shadowOf(web).getWebViewClient() != null) {
                    // The shadow WebView loads nothing, so page-finished is reported to the client
                    // here, once per new page URL.
                    shadowOf(web).getWebViewClient().onPageFinished(web, url);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        // Only intents that resolve to an activity of this app are built; anything else, such as a
        // payment link with only data, is printed as going to another app.
        ActivityInfo info = null;
        if (intent.getComponent() != null) {
            try {
                info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
        }
        if (info == null) {
            say("system: opens another app: " + intent.getAction() + " " + intent.getDataString());
            return;
        }
        try {
            if (!activities.isEmpty()) {
                // The current top is paused before the new activity is set up on top of it.
                activities.peek().pause();
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            activities.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            // A manifest entry whose class is not on the classpath ends the run.
            throw new AssertionError(e);
        }
    }

    private void back() {
        // Back goes to the topmost showing dialog, or else to the top activity, as a key down
        // followed by a key up.
        List<Dialog> dialogs = dialogs();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        if (!dialogs.isEmpty()) {
            Dialog top = dialogs.get(dialogs.size() - 1);
            top.dispatchKeyEvent(down);
            top.dispatchKeyEvent(up);
        } else {
            activities.peek().get().dispatchKeyEvent(down);
            activities.peek().get().dispatchKeyEvent(up);
        }
    }

    /** Calls a method of the game page's AndroidJS bridge on a bridge thread, as the H5 page does. */
    private void js(String call) throws Exception {
        // The method name, then at most one argument: the rest of the line as a single string.
        String[] parts = call.split("\\s+", 2);
        Object bridge = null;
        for (WebView web : webViews()) {
            // Keeps the first WebView in webViews() order that has the bridge, which is the lowest
            // one in the stack.
            bridge = bridge != null ? bridge : shadowOf(web).getJavascriptInterface("AndroidJS");
        }
        if (bridge == null) {
            say("no AndroidJS bridge on a page");
            return;
        }
        Method method = null;
        for (Method m : bridge.getClass().getMethods()) {
            // Matches by name and arity: one parameter when an argument is given, none otherwise.
            // When several match, the last one wins.
            if (m.getName().equals(parts[0]) && m.getParameterCount() == (parts.length > 1 ? 1 : 0)) {
                method = m;
            }
        }
        if (method == null) {
            say("AndroidJS has no " + call);
            return;
        }
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        Object target = bridge;
        Method m = method;
        // Runs off the main thread under the bridge thread's name, and settle(20) keeps the main
        // looper going meanwhile, so work the method posts to the main thread can finish.
        Thread thread = new Thread(() -> {
            try {
                result[0] = parts.length > 1 ? m.invoke(target, parts[1]) : m.invoke(target);
            } catch (Throwable t) {
                error[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        while (thread.isAlive()) {
            settle(20);
        }
        if (error[0] != null) {
            // invoke wraps thrown exceptions in InvocationTargetException. An exit inside the
            // method is rethrown so step() ends the run.
            Throwable cause = error[0].getCause() != null ? error[0].getCause() : error[0];
            if (cause instanceof SecurityException) {
                throw (SecurityException) cause;
            }
            say("AndroidJS." + parts[0] + " threw " + cause);
        } else if (m.getReturnType() != void.class) {
            say("AndroidJS." + parts[0] + " returned " + result[0]);
        }
    }

    /** The showing page navigates: to a URL, or to the link whose text starts with the given word. */
    private void page(String arg) {
        List<WebView> webs = webViews();
        if (webs.isEmpty()) {
            throw new IllegalArgumentException("no page is shown");
        }
        // The last WebView is the topmost: a dialog's, or else the top activity's.
        WebView web = webs.get(webs.size() - 1);
        String url;
        try {
            // Text with a colon is taken as a URL. Otherwise the link is looked up on the page
            // last loaded; pageLink fails with AssertionError, or with NullPointerException when
            // no page was recorded.
            url = arg.contains(":") ? arg : Ui.pageLink(pages.get(web), arg);
        } catch (AssertionError | NullPointerException e) {
            throw new IllegalArgumentException("no link on the page starts with " + arg);
        }
        say("page navigates to " + url);
        // The client may take the URL as a click would; if there is no client or it lets the URL
        // through, the WebView loads it.
        if (shadowOf(web).getWebViewClient() == null || !Ui.navigate(web, url)) {
            web.loadUrl(url);
        }
    }

    private View target(String name) {
        List<View> roots = roots();
        // Searches the topmost window first, so a dialog or popup hides same-named views beneath
        // it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("nothing shown is called " + name);
    }

    private View find(View view, String name) {
        if (!view.isShown()) {
            return null;
        }
        // A view matches by its id's entry name, by its exact text, or, when it has neither, by
        // its class's simple name.
        if (name.equals(idName(view)) || view instanceof TextView && name.equals(((TextView) view).getText().toString())
                || name.equals(plainName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Ids that are not resources, such as generated ones, throw here and get no name.
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A view with neither an id nor a text goes by its class's simple name. */
    private static String plainName(View view) {
        boolean text = view instanceof TextView && ((TextView) view).length() > 0;
        // An unlabelled ImageView goes by "ImageView"; a TextView with text or any view with an id
        // gets "".
        return view.getId() == View.NO_ID && !text ? view.getClass().getSimpleName() : "";
    }

    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        // Shown dialogs stay listed after dismissal, so only those still showing are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The windows shown, bottom first: the top activity, the views it added through its WindowManager, its dialogs, a popup. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!activities.isEmpty()) {
            // Only the top activity's decor view is listed; activities below it are not.
            roots.add(activities.peek().get().getWindow().getDecorView());
            roots.addAll(appWindows());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        return roots;
    }

    /** The views the app added through the top activity's WindowManager itself (the framework's windows aside). */
    private List<View> appWindows() {
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Keeps roots made in the top activity's context and shown, and drops any root whose
            // class is in an android. or com.android. package.
            if (root != null && root.getContext() == activities.peek().get() && root.isShown()
                    && !root.getClass().getName().matches("(com\\.)?android\\..*")) {
                windows.add(root);
            }
        }
        return windows;
    }

    private List<WebView> webViews() {
        List<WebView> webs = new ArrayList<>();
        for (ActivityController<? extends Activity> activity : activities) {
            collect(activity.get().getWindow().getDecorView(), webs);
        }
        // The deque iterates top first, so reversing puts the top activity last. Dialogs then
        // follow, which makes the last entry the topmost WebView.
        Collections.reverse(webs);
        for (Dialog dialog : dialogs()) {
            collect(dialog.getWindow().getDecorView(), webs);
        }
        return webs;
    }

    private static void collect(View view, List<WebView> webs) {
        // The search stops at a WebView and does not look into its children.
        if (view instanceof WebView) {
            webs.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), webs);
            }
        }
    }

    private void print(String after) {
        StringBuilder screen = new StringBuilder("\n== screen after: " + after + "\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            // The first root is the top activity's decor view whenever an activity is open; every
            // other root is labelled as a window.
            screen.append(i == 0 ? "[" + activities.peek().get().getClass().getSimpleName() + "]" : "[window]").append('\n');
            int before = screen.length();
            describe(roots.get(i), screen);
            // A root that printed nothing, such as a bare floating image, is printed under its
            // plain name.
            if (screen.length() == before && !plainName(roots.get(i)).isEmpty()) {
                screen.append("  ").append(plainName(roots.get(i))).append('\n');
            }
        }
        // Only the newest toast is printed, even when several were shown since the last print.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            screen.append("[toast] ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(screen);
        System.out.flush();
    }

    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            out.append("  web: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof CompoundButton) {
            String name = idName(view);
            out.append("  ").append(name.isEmpty() ? "" : name + ": ").append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ")
                    .append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).length() + (view instanceof EditText ? 1 : 0) > 0) {
            String name = idName(view);
            out.append("  ").append(name.isEmpty() ? "" : name + ": ").append(view instanceof EditText ? "[" : "")
                    .append(((TextView) view).getText()).append(view instanceof EditText ? "]" : "").append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void say(String what) {
        // Messages start with "--" so they stand apart from the "==" screen dumps.
        System.out.println("-- " + what);
        System.out.flush();
    }
}

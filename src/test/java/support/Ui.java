package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        for (int i = 0; i < 1000; i++) {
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

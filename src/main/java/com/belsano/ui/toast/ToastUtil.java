/*
 * Shows a short toast centred on screen, using the application context.
 */
package com.belsano.ui.toast;

import android.view.Gravity;
import android.widget.Toast;

import com.belsano.main.BELSANOApplication;

public class ToastUtil {
    /**
     * 居中短提示; call it on the UI thread.
     */
    public static void showShortToastCenter(String msg) {
        Toast toast = Toast.makeText(BELSANOApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        // Offsets 0, 0 place it exactly at the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

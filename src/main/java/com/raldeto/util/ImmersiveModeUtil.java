package com.raldeto.util;

import android.view.View;

/**
 * Full screen: hides the status and navigation bars; a swipe shows them only for a moment.
 */
public class ImmersiveModeUtil {

    /**
     * The LAYOUT flags place the content under the bars, so it does not jump when they show.
     */
    public static void setImmersiveMode(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

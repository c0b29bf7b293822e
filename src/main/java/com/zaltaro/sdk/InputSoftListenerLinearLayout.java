/*
 * Calls the listener set through seInputSoftListener from onSizeChanged, show when the height
 * shrinks and hidden when it grows, at equal width.
 */
package com.zaltaro.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 根布局：宽度不变而高度变小时视为软键盘弹出，变大时视为收起
 */
public class InputSoftListenerLinearLayout extends LinearLayout {

    private InputWindowListener listener;

    public InputSoftListenerLinearLayout(Context context) {
        super(context);
    }

    public void seInputSoftListener(InputWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first layout, where oldh is 0, and any width change such as rotation, so
        // neither counts as keyboard movement. Equal heights call neither method.
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }
        if (h < oldh) {
            listener.show();
        } else if (h > oldh) {
            listener.hidden();
        }
    }

    public interface InputWindowListener {
        void show();

        void hidden();
    }
}

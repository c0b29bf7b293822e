/*
 * Handles touches on the floating icon inside a window whose params carry its position. A press
 * records the finger and the icon's start position. Moves beyond the touch slop become a drag that
 * passes each new position to MyWindowManager.updataFloatLocation. Release snaps a dragged icon to
 * the left edge, or toggles the menu on a tap.
 */
package com.zaltaro.sdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 浮窗图标：拖动时跟随手指，松手后贴回左边（一半隐藏，菜单在左边打开）；点击打开或关闭菜单
 */
public class FloatImageView extends ImageView {

    /**
     * The system distance a finger may move before a press counts as a drag.
     */
    private final int touchSlop;
    private float downRawX, downRawY;
    private int downX, downY;
    private boolean dragging;

    public FloatImageView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // the view was added with MyWindowManager's window params, so its position is theirs
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        // Computed before the switch; the DOWN branch resets the base, so these deltas are
        // meaningful only for MOVE.
        float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement under the slop on both axes stays a tap.
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                // An open menu is closed once, at the moment the drag begins.
                if (!dragging && MyWindowManager.isDetailOpen()) {
                    MyWindowManager.closeDetail();
                }
                dragging = true;
                // Starting at x 0, a finger moved 120 pixels right puts the icon at x 120.
                MyWindowManager.updataFloatLocation(downX + dx, downY + dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // For a width of 100 the icon snaps to x -45, keeping its height on screen.
                    MyWindowManager.updataFloatLocation(-params.width * 0.45f, params.y);
                } else if (MyWindowManager.isDetailOpen()) {
                    MyWindowManager.closeDetail();
                } else {
                    MyWindowManager.openDetail();
                }
                return true;
            default:
                // Other actions, such as cancel, go to ImageView's handling, and dragging stays as
                // set.
                return super.onTouchEvent(event);
        }
    }
}

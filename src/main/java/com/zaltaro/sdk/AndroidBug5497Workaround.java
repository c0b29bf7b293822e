/*
 * assistActivity hooks a global-layout listener onto the first child of the activity's content
 * frame, which must already exist, so it is called after the content view is set. On each layout
 * pass the child's height is set to the visible window height or to the full root height. The
 * instance is reachable only through that listener, so it lives as long as the view tree keeps it.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏 Activity 中 adjustResize 不起作用（Android bug 5497）：键盘弹出时按可见区域缩小内容根布局的高度，
 * 收起时恢复，让根布局（InputSoftListenerLinearLayout）得到尺寸变化。
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            ViewGroup.LayoutParams lp = mChildOfContent.getLayoutParams();
            // 可见区域比整屏少四分之一以上，视为键盘弹出
            lp.height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : fullHeight;
            // The new layout fires the listener again. Storing usableHeightPrevious next makes
            // that pass a no-op, so no loop forms.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}

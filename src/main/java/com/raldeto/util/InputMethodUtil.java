package com.raldeto.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * In a full-screen activity adjustResize does nothing: while the soft keyboard is up the content
 * view is shrunk to the visible area, so the WebView's input stays in sight.
 */
public class InputMethodUtil {

    public static void assistActivity(Activity activity) {
        // The activity's own root view, the first child of the content frame; setContentView must
        // have run.
        final View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int usableHeightPrevious = 0;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                int usableHeightNow = r.bottom - r.top;
                // Only on a change, since requestLayout triggers another global layout.
                if (usableHeightNow != usableHeightPrevious) {
                    // Example: root 2000 px and 1400 visible, the gap 600 exceeds 500, so the view
                    // gets 1400 px.
                    int fullHeight = content.getRootView().getHeight();
                    ViewGroup.LayoutParams lp = content.getLayoutParams();
                    //可见区域比整屏少四分之一以上，视为键盘弹出
                    lp.height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : ViewGroup.LayoutParams.MATCH_PARENT;
                    content.requestLayout();
                    usableHeightPrevious = usableHeightNow;
                }
            }
        });
    }
}

/*
 * One floating ball per activity: getInstance swaps in a new instance when the activity changes,
 * while the red-dot flag stays static and carries over. initShow creates the view on first use and
 * adds it to the decor view, then shows it. The touch listener tells a tap from a drag and snaps
 * the ball to an edge after a drag. display, hide and close call the matching listener callback,
 * and close drops the views so the next initShow builds them again. showRedDot and hideRedDot
 * update the dot on the current instance.
 */
package com.belsano.main;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.bumptech.glide.Glide;

/**
 * 悬浮球: a draggable ball in the activity's decor view that snaps to the nearer side edge; a tap
 * calls FloatListener.onClick. Uses layout nb_float_view when present, otherwise builds the ball
 * in code.
 */
public class NBFloatView {
    /**
     * Bound to a single activity; a call with another activity replaces it.
     */
    private static NBFloatView sInstance;
    /**
     * Static, so a dot requested before the ball exists appears when it is created.
     */
    private static boolean sRedDot = false;

    private final Activity activity;
    private View root;
    private ImageView ball, leftDot, rightDot;
    private FloatListener listener;

    public interface FloatListener {
        void onShow();

        void onHide();

        void onClick();

        void onClose();
    }

    private NBFloatView(Activity activity) {
        this.activity = activity;
    }

    public static NBFloatView getInstance(Activity activity) {
        if (sInstance == null || sInstance.activity != activity) {
            sInstance = new NBFloatView(activity);
        }
        return sInstance;
    }

    public void setListener(FloatListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the ball (once) and shows it; the server image popNormalUrl replaces the default one.
     */
    public void initShow(String popNormalUrl, String popTranslucentUrl) {
        // Builds the view only while root is null, so repeated calls reuse the same ball; Glide
        // loads the server image asynchronously into it.
        if (root == null) createView();
        if (popNormalUrl != null && !popNormalUrl.equals("")) {
            Glide.with(activity).load(popNormalUrl).into(ball);
        }
        display();
    }

    private void createView() {
        int layout = GetResourceIDUtils.getResourceId(activity, "layout", "nb_float_view");
        if (layout != 0) {
            root = LayoutInflater.from(activity).inflate(layout, null);
            ball = root.findViewById(GetResourceIDUtils.getResourceId(activity, "id", "imgFloatingBall"));
            leftDot = root.findViewById(GetResourceIDUtils.getResourceId(activity, "id", "imgLeftRedDot"));
            rightDot = root.findViewById(GetResourceIDUtils.getResourceId(activity, "id", "imgRightRedDot"));
        }
        // Reached when the layout is missing or lacks imgFloatingBall: the fallback is a 48 dp
        // ball with a 10 dp dot at its top end, and it has no left dot.
        if (ball == null) {
            FrameLayout frame = new FrameLayout(activity);
            ball = new ImageView(activity);
            ball.setImageResource(GetResourceIDUtils.getResourceId(activity, "drawable", "nb_floating_ball"));
            frame.addView(ball, new FrameLayout.LayoutParams(NBUtils.dp2px(48), NBUtils.dp2px(48)));
            rightDot = new ImageView(activity);
            rightDot.setImageResource(GetResourceIDUtils.getResourceId(activity, "drawable", "nb_red_dot"));
            frame.addView(rightDot, new FrameLayout.LayoutParams(NBUtils.dp2px(10), NBUtils.dp2px(10), Gravity.END));
            root = frame;
            leftDot = null;
        }
        // Starts one third down the screen; X stays 0, at the left edge.
        root.setY(activity.getResources().getDisplayMetrics().heightPixels / 3f);
        root.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                        // The drag starts once the summed distance exceeds the touch slop: dx 6
                        // and dy 5 give 11, above a slop of 8. |= keeps moved true until the next
                        // ACTION_DOWN, so the gesture can no longer count as a tap. Raw
                        // coordinates stay valid while the view itself moves.
                        moved |= Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(activity).getScaledTouchSlop();
                        if (moved) {
                            v.setX(startX + dx);
                            v.setY(startY + dy);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            if (listener != null) listener.onClick();
                        } else { // 吸附到最近的左右边缘
                            int parentWidth = ((View) v.getParent()).getWidth();
                            // Snaps by the ball's centre: with a parent 1080 px wide and a 132 px
                            // ball, X 400 gives centre 466, below 540, so X becomes 0; X 500 gives
                            // centre 566, so X becomes 948.
                            v.setX(v.getX() + v.getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - v.getWidth());
                            refreshRedDot();
                        }
                        break;
                }
                return true;
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Run after the view is added so the dot reflects sRedDot straight away; at X 0 that is
        // the right-hand dot.
        refreshRedDot();
    }

    public void display() {
        if (root == null) return;
        root.setVisibility(View.VISIBLE);
        if (listener != null) listener.onShow();
    }

    public void hide() {
        if (root == null) return;
        root.setVisibility(View.GONE);
        if (listener != null) listener.onHide();
    }

    public void close() {
        if (root == null) return;
        ((ViewGroup) root.getParent()).removeView(root);
        // The listener is kept, so a later initShow reports onShow to it again.
        root = ball = leftDot = rightDot = null;
        if (listener != null) listener.onClose();
    }

    // The dot sits on the side away from the edge the ball is docked at.
    private void refreshRedDot() {
        if (root == null) return;
        // dockedRight is true only when a left dot exists and the ball is off the left edge. With
        // the code-built ball it is always false, so the right dot shows whenever sRedDot is set.
        boolean dockedRight = leftDot != null && root.getX() > 0;
        if (leftDot != null) leftDot.setVisibility(sRedDot && dockedRight ? View.VISIBLE : View.GONE);
        if (rightDot != null) rightDot.setVisibility(sRedDot && !dockedRight ? View.VISIBLE : View.GONE);
    }

    public static void showRedDot() {
        sRedDot = true;
        if (sInstance != null) sInstance.refreshRedDot();
    }

    public static void hideRedDot() {
        sRedDot = false;
        if (sInstance != null) sInstance.refreshRedDot();
    }
}

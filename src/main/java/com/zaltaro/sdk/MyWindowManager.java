/*
 * Shows one floating icon in the host Activity's own window manager, with a popup menu beside it
 * for user center and customer service. All state is static, so only one float exists at a time.
 * createFloat builds the icon and menu, updataFloatLocation moves the icon, and openDetail,
 * closeDetail and isDetailOpen drive the menu. removeFloat tears everything down so createFloat
 * can start over. The methods other than removeFloat read the fields without null checks, so
 * createFloat must have run first.
 */
package com.zaltaro.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * @description 浮窗
 */
public class MyWindowManager {

    /**
     * 悬浮窗图标
     */
    private static FloatImageView iv_float;
    /**
     * Menu popup, built once by initDetail and reset to null only by removeFloat.
     */
    private static PopupWindow mDetailWindow;

    /**
     * 窗口管理器
     */
    private static WindowManager wManager;
    /**
     * Shared by createFloat and updataFloatLocation; x and y are pixel offsets from the top-left
     * corner because of the gravity set in createFloat.
     */
    private static WindowManager.LayoutParams floatParams;
    private static float statuBarHeight;//状态栏高度
    //屏幕宽度
    private static int screenWidth;
    //屏幕高度
    private static int screenHeight;
    /**
     * The Activity the float was created with; menu clicks and openDetail cast it back to
     * Activity, and removeFloat clears it.
     */
    private static Context mContext;


    public static FloatImageView getIv_float() {
        return iv_float;
    }

    /**
     * 创建悬浮窗
     *
     * @param context
     */
    public static void createFloat(Context context) {
        // Returns early when a float already exists, when the context is null or when its Activity
        // is finishing; null is checked before the cast, and a context that is not an Activity
        // fails that cast.
        if (iv_float != null) {
            return;
        } else if (context == null) {
            return;
        } else if (((Activity) context).isFinishing()) {
            return;
        }

        mContext = context;

        statuBarHeight = ResourceUtils.getStatuBarHeight(context);

        iv_float = new FloatImageView(context);

        iv_float.setImageResource(ResourceUtils.getDrawableId(context, "public_sdk_float_icon"));

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        // 当前 Activity 的窗口管理器
        wManager = ((Activity) context).getWindowManager();

        floatParams = new WindowManager.LayoutParams();

        // 设置图片格式，效果为背景透明
        floatParams.format = PixelFormat.RGBA_8888;

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作)
        // 浮动窗口按钮
        floatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // 调整悬浮窗口至左上角
        floatParams.gravity = Gravity.LEFT | Gravity.TOP;

        // 设置悬浮窗宽高
        floatParams.width = ResourceUtils.getDimensionPixelSize(context, "float_view_size");
        floatParams.height = ResourceUtils.getDimensionPixelSize(context, "float_view_size");


        //一半显示到边界
        floatParams.x = (int) (-floatParams.width * 0.45);
        // x is minus 45% of the width, so with a 120 px icon x is -54 and about half the icon
        // hangs past the left edge, which FLAG_LAYOUT_NO_LIMITS permits. y puts the icon's top
        // edge at mid-screen, 1170 px on a screen 2340 px tall.
        floatParams.y = screenHeight / 2;

        // 显示悬浮窗
        wManager.addView(iv_float, floatParams);

        //详情菜单预初始化
        initDetail(context);

    }

    /**
     * 初始化详情菜单布局，可添加listener
     *
     * @param context
     */
    private static void initDetail(Context context) {

        if (mDetailWindow == null) {//只会new一次
            // Popup width wraps the menu and its height equals the float icon's, so the menu is
            // one icon-row tall.
            mDetailWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, floatParams.height);
            final View menuView = View.inflate(context, ResourceUtils.getLayoutId(context, "public_sdk_float_menu"), null);
            TextView tv_uc = menuView.findViewById(ResourceUtils.getId(context, "tv_uc"));
            TextView tv_cs = menuView.findViewById(ResourceUtils.getId(context, "tv_cs"));
            // Customer-service visibility is read only here; changing Constant.isShowKefu later
            // has no effect until removeFloat and createFloat rebuild the menu.
            if (Constant.isShowKefu) {
                tv_cs.setVisibility(View.VISIBLE);
            } else {
                tv_cs.setVisibility(View.GONE);
            }

            tv_uc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Each item dismisses the menu before opening its page and uses mContext as it
                    // stands at click time, not the context passed to initDetail.
                    mDetailWindow.dismiss();
                    GKSdkManager.openUserCenter((Activity) mContext);

                }
            });

            tv_cs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDetailWindow.dismiss();
                    GKSdkManager.openCustomerService((Activity) mContext);

                }
            });

            mDetailWindow.setContentView(menuView);
        }

    }

    /**
     * 将小悬浮窗从屏幕上移除。
     */
    public static void removeFloat() {
        if (iv_float != null && wManager != null) {
            // removeViewImmediate detaches the icon synchronously; clearing iv_float is what lets
            // a later createFloat build a new icon.
            wManager.removeViewImmediate(iv_float);
            iv_float = null;
            wManager = null;

        }
        if (mDetailWindow != null) {
            mDetailWindow.dismiss();
            mDetailWindow = null;
        }
        mContext = null;
    }

    /**
     * 更新浮窗坐标
     *
     * @param curpointX
     * @param curpointY
     */
    public static void updataFloatLocation(float curpointX, float curpointY) {
        // The casts truncate toward zero; the new position takes effect through updateViewLayout
        // on the stored window manager.
        floatParams.x = (int) curpointX;
        floatParams.y = (int) curpointY;
        wManager.updateViewLayout(iv_float, floatParams);
    }

    public static boolean isDetailOpen() {
        // Throws if createFloat has not built the menu yet or removeFloat has cleared it.
        return mDetailWindow.isShowing();
    }

    public static void closeDetail() {
        mDetailWindow.dismiss();
    }

    public static void openDetail() {
        int[] location = new int[2];
        iv_float.getLocationOnScreen(location);
        // The icon's screen y is read before location is reused for the decor view below, which
        // overwrites it.
        int y = location[1];

        Activity activity = (Activity) mContext;
        View rootView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // The decor view's screen top is subtracted as the status bar offset: an icon at y 1200
        // with the decor view at 72 opens the popup at y 1128, at the left edge. r is only logged.
        rootView.getLocationOnScreen(location);
        int statubarheight = location[1];
        Log.i("gkinnersdk", "动态的statubarheight====" + statubarheight);
        Log.i("gkinnersdk", "动态的statubarheight=" + r.top);
        mDetailWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, y - statubarheight);
    }


}

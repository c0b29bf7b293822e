/*
 * Shows and hides one blocking loading spinner built on KProgressHUD. Callers get the singleton,
 * call init with an Activity and a message, then show, optionally setLabel, and later hide. Each
 * call returns the same instance so calls chain. setLabel, show and hide do nothing while no HUD
 * has been built, and show and hide swallow every exception.
 */
package com.belsano.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.belsano.ui.progress.kaopiz.kprogresshud.KProgressHUD;

/**
 * loading加载框
 */
public class NBLoading {
    /**
     * The HUD and context are static, so there is one loading box per process; each init hides
     * the previous HUD before replacing it.
     */
    private static NBLoading sInstance;
    private static KProgressHUD sHud;
    private static Context sContext;

    private NBLoading() {
    }

    public static NBLoading getInstance() {
        synchronized (NBLoading.class) {
            if (sInstance == null) {
                synchronized (NBLoading.class) {
                    if (sInstance == null) {
                        sInstance = new NBLoading();
                    }
                }
            }
            return sInstance;
        }
    }

    /**
     * 加载框初始化
     *
     * @param context 传入Activity对象
     * @param msg     loading显示文字内容
     */
    public NBLoading init(Context context, String msg) {
        hide();
        sContext = context;
        // The spinner is indeterminate, dims the screen behind it by half and cannot be cancelled
        // by the user, so it stays up until hide runs.
        sHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setDimAmount(0.5f)
                .setCancellable(false);
        return this;
    }

    /**
     * 设置加载框文字
     *
     * @param msg 加载框文字
     */
    public NBLoading setLabel(String msg) {
        if (null != sHud) sHud.setLabel(msg);
        return this;
    }

    /**
     * 显示加载框
     */
    public NBLoading show() {
        try {
            if (null != sHud) sHud.show();
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * 隐藏加载框
     */
    public NBLoading hide() {
        try {
            if (null != sHud) sHud.dismiss();
        } catch (Exception e) {
            // A failed dismiss is retried on the UI thread. This needs the context given to init
            // to be an Activity; otherwise the cast throws, the exception is swallowed and the HUD
            // stays up.
            try {
                ((Activity) sContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (null != sHud) sHud.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }
        return this;
    }
}

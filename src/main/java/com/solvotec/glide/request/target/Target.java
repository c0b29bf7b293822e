package com.solvotec.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.solvotec.glide.request.animation.GlideAnimation;

public interface Target<R> extends LifecycleListener {
    /**
     * Integer.MIN_VALUE marks "use the original size"; no real pixel size can equal it.
     */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadStarted(Drawable placeholder);

    /**
     * 当图片加载失败时会回调此方法
     */
    void onLoadFailed(Exception e, Drawable errorDrawable);

    /**
     * 当图片加载成功得到正确的 Bitmap，或者计算得到正确的缩放比都可以被看做“资源已经准备好”，
     * 将会回调此方法，可在此更新UI。
     */
    void onResourceReady(R resource, GlideAnimation<? super R> glideAnimation);

    /**
     * 当资源被清除时回调，可在此方法中简单地显示一个 placeholder。
     */
    void onLoadCleared(Drawable placeholder);

    /**
     * 获取当前 Target 的宽高，经过计算得到合适的图片大小，在此过程中会在回调方法中传入得到的宽高数值。
     */
    void getSize(SizeReadyCallback cb);

    /**
     * The request bound to this target is stored here so it can be found from the target later.
     */
    Request getRequest();

    void setRequest(Request request);
}

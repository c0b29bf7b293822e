package com.solvotec.glide.request.animation;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The return value tells the caller whether the animation itself put the resource on the adapter.
 */
public interface GlideAnimation<R> {
  interface ViewAdapter {
    /**
     * Returns the currently displayed drawable.
     */
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);

    View getView();
  }

  boolean animate(R current, ViewAdapter adapter);
}

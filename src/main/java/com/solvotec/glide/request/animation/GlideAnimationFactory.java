package com.solvotec.glide.request.animation;

public interface GlideAnimationFactory<R> {
  /**
   * The two flags let one factory pick different animations for cached results and for the first
   * result.
   */
  GlideAnimation<R> build(boolean isFromMemoryCache, boolean isFirstResource);
}

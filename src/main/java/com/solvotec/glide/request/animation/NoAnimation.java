package com.solvotec.glide.request.animation;

public class NoAnimation<R> implements GlideAnimation<R> {
  public static class NoAnimationFactory<R> implements GlideAnimationFactory<R> {
    @Override
    public GlideAnimation<R> build(boolean isFromMemoryCache, boolean isFirstResource) {
      return NoAnimation.get();
    }
  }

  /**
   * One shared instance serves every R, since it holds no value of R and reads none.
   */
  private static final NoAnimation<?> NO_ANIMATION = new NoAnimation();
  private static final GlideAnimationFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory();

  @SuppressWarnings("unchecked")
  public static <R> GlideAnimation<R> get() {
    return (GlideAnimation<R>) NO_ANIMATION;
  }

  @SuppressWarnings("unchecked")
  public static <R> GlideAnimationFactory<R> getFactory() {
    return (GlideAnimationFactory<R>) NO_ANIMATION_FACTORY;
  }

  @Override
  public boolean animate(R current, ViewAdapter adapter) {
    return false;
  }
}

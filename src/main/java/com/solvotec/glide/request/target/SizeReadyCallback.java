package com.solvotec.glide.request.target;

public interface SizeReadyCallback {
  /**
   * Either dimension may be Target.SIZE_ORIGINAL, which asks for the source size.
   */
  void onSizeReady(int width, int height);
}

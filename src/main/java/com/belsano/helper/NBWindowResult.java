/*
 * Callback pair notified when a window is shown and dismissed.
 */
package com.belsano.helper;

public interface NBWindowResult {
    void onShow();
    void onDismiss();
}

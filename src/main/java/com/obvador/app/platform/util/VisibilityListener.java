package com.obvador.app.platform.util;

/**
 * Listener for visibility changes of an activity.
 */
public interface VisibilityListener {

  /**
   * Indicate a visibility change.
   *
   * @param isVisible new visibility status.
   */
  void onVisibilityChanged(final boolean isVisible);

  /**
   * Notify the listener of a pending count.
   * @param count pending count as int.
   */
  void setPendingCount(final int count);

}

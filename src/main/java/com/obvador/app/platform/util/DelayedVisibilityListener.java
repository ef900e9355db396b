/*
 * Relays activity visibility to a progress dialog helper: hiding dismisses the dialog, and showing
 * re-shows progress with the last count given to setPendingCount.
 */
package com.obvador.app.platform.util;

/**
 * A delayed visibility listener.
 */
public class DelayedVisibilityListener implements VisibilityListener {

  private ProgressDialogHelper delegate;

  /**
   * Boxed so that "never set" (null) differs from a count of 0; while null, becoming visible shows
   * nothing.
   */
  private Integer pendingCount;

  public DelayedVisibilityListener(final ProgressDialogHelper delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onVisibilityChanged(final boolean isVisible) {
    if (!isVisible) {
      delegate.dismissProgressDialog();
    } else if (pendingCount != null) {
      delegate.showProgress(pendingCount);
    }
  }

  @Override
  public void setPendingCount(final int count) {
    this.pendingCount = count;
  }

}

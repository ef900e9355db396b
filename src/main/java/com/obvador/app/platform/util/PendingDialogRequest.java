/*
 * Collects the parts of a dialog through setters and shows them through ActivityDialogView when
 * dispatch is called with true. The stored values are never cleared, so each later dispatch(true)
 * shows the same dialog again.
 */
package com.obvador.app.platform.util;

import com.obvador.app.platform.presentation.system.ActivityDialogView;

import javax.inject.Inject;

/**
 * Stores a dialog request and shows it once dispatched with a true flag.
 */
public class PendingDialogRequest implements SystemHelper {

  private String title;
  private String message;
  /**
   * Button labels are resource ids, boxed so that null means unset.
   */
  private Integer positiveButtonText;
  private Integer negativeButtonText;

  private ActivityDialogView dialogView;

  @Inject
  public PendingDialogRequest(final ActivityDialogView dialogView) {
    this.dialogView = dialogView;
  }

  @Override
  public void dispatch(final boolean isRunning) {
    // Nothing is shown if the activity isn't running or if title, message or positive button is
    // still null; the call is simply dropped.
    if (isRunning && title != null && message != null && positiveButtonText != null) {
      if (negativeButtonText == null) {
        this.dialogView.showDialogWithResId(title, message, positiveButtonText);
      } else {
        this.dialogView.showDialogWithResIds(title, message, positiveButtonText, negativeButtonText);
      }
    }
  }

  @Override
  public void setPositiveButtonText(final int positiveButtonText) {
    this.positiveButtonText = positiveButtonText;
  }

  @Override
  public void setTitle(final String title) {
    this.title = title;
  }

  @Override
  public void setMessage(final String message) {
    this.message = message;
  }
}

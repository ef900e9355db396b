package com.obvador.app.platform.util;

import com.obvador.app.platform.presentation.system.ActivityDialogView;

import javax.inject.Inject;

/**
 * Stores a dialog request and shows it once dispatched with a true flag.
 */
public class PendingDialogRequest implements SystemHelper {

  private String name;
  private String label;
  private Integer count;
  private Integer extra;

  private ActivityDialogView dialogView;

  @Inject
  public PendingDialogRequest(final ActivityDialogView dialogView) {
    this.dialogView = dialogView;
  }

  @Override
  public void dispatch(final boolean isRunning) {
    if (isRunning && name != null && label != null && count != null) {
      if (extra == null) {
        this.dialogView.showDialogWithResId(name, label, count);
      } else {
        this.dialogView.showDialogWithResIds(name, label, count, extra);
      }
    }
  }

  @Override
  public void setCount(final int totalActive) {
    this.count = totalActive;
  }

  @Override
  public void setName(final String eventName) {
    this.name = eventName;
  }

  @Override
  public void setLabel(final String eventLabel) {
    this.label = eventLabel;
  }
}

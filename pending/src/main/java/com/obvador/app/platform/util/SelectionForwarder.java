package com.obvador.app.platform.util;

import com.obvador.app.platform.view.common.NumberPickerDialogFragment;

public final class SelectionForwarder implements NumberPickerDialogFragment.OnValueSelectedListener {
  public final io.reactivex.subjects.b subject;

  public SelectionForwarder(io.reactivex.subjects.b subject) {
    this.subject = subject;
  }

  @Override
  public final void onValueSelected(int selection) {
    subject.e(selection);
  }
}

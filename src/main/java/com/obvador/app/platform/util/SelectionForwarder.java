/*
 * Adapts the number picker's selection callback to RxJava by pushing each selected index into the
 * given PublishSubject.
 */
package com.obvador.app.platform.util;

import com.obvador.app.platform.view.common.NumberPickerDialogFragment;

public final class SelectionForwarder implements NumberPickerDialogFragment.OnValueSelectedListener {
  public final io.reactivex.subjects.PublishSubject<Integer> subject;

  public SelectionForwarder(io.reactivex.subjects.PublishSubject<Integer> subject) {
    this.subject = subject;
  }

  @Override
  public final void onValueSelected(int selection) {
    // Subscribers of the subject receive the index synchronously on this call.
    subject.onNext(selection);
  }
}

/*
 * Shows a number-picker dialog of string options and publishes the chosen index through one
 * PublishSubject held by this host. Every dialog shown here gets a SelectionForwarder wrapping
 * that same subject, so all picks from this host arrive on the stream returned by
 * selectionObservable. The activity passed in must be an AppCompatActivity, because its support
 * fragment manager hosts the dialog.
 */
package com.obvador.app.platform.util;

import android.app.Activity;

import com.obvador.app.platform.view.common.NumberPickerDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public class ChoiceDialogHostImpl implements ChoiceDialogHost {

  private Activity activity;

  /**
   * PublishSubject does not replay, so a subscriber only sees picks made after it subscribes.
   */
  private final io.reactivex.subjects.PublishSubject<Integer> selectionSubject = io.reactivex.subjects.PublishSubject.create();

  public ChoiceDialogHostImpl(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void showChoiceDialog(final ArrayList<String> options, final int currentIndex, final int titleStringId) {
    // Passing 0 for the OK label skips the string lookup and leaves okStr null.
    showChoiceDialogWithButtons(options, currentIndex, titleStringId, 0);
  }

  @Override
  public io.reactivex.Observable<Integer> selectionObservable() {
    return selectionSubject;
  }

  public void showChoiceDialogWithButtons(final ArrayList<String> options, final int currentIndex,
      final int titleStringId, final int btnOk) {
    final String title = activity.getString(titleStringId);
    String okStr = null;
    if (btnOk != 0) {
      okStr = activity.getString(btnOk);
    }
    io.reactivex.subjects.PublishSubject<Integer> subject = this.selectionSubject;
    Objects.requireNonNull(subject);
    NumberPickerDialogFragment dialog = new NumberPickerDialogFragment(options, currentIndex, title, okStr,
        new SelectionForwarder(subject));
    // The cast throws ClassCastException for a plain Activity; the fragment tag is the dialog
    // class's simple name.
    dialog.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), NumberPickerDialogFragment.class.getSimpleName());
  }

}

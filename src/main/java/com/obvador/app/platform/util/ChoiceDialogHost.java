package com.obvador.app.platform.util;

import java.util.ArrayList;

public interface ChoiceDialogHost {

  /**
   * Shows the dialog, passing the list of options to show, the current choice index and the
   * text for the title.
   */
  void showChoiceDialog(final ArrayList<String> options, final int currentIndex, final int titleStringId);

  /**
   * Returns an observable to listen to a choice.
   */
  io.reactivex.Observable<Integer> selectionObservable();

}

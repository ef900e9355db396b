/*
 * Creates and dismisses ProgressDialog instances; showCancelable ties cancelling the dialog to
 * clearing the hosting BaseActivity's disposables, so cancelling drops that activity's pending Rx
 * work.
 */
package com.obvador.app.platform.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.obvador.app.platform.view.base.BaseActivity;

/**
 * Helpers for showing and dismissing progress dialogs.
 */
public class ProgressDialogs {

  /**
   * Dismiss dialog.
   */
  public static void dismissDialog(final ProgressDialog dialog) {
    // Lets callers dismiss a dialog that was never created.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Show dialog.
   */
  public static ProgressDialog show(final Context context, final String message) {
    // Plain show is never user-cancelable.
    return showCancelable(context, message, false);
  }

  /**
   * Show cancelable dialog.
   */
  public static ProgressDialog showCancelable(final Context context, final String message, final boolean isCancelable) {
    final ProgressDialog dialog = ProgressDialog.show(context, null, message);
    dialog.setCancelable(isCancelable);
    // The listener runs only when the dialog is cancelled, not on a normal dismiss.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(final DialogInterface dialog) {
        // Cancelling the dialog disposes the activity's pending work
        io.reactivex.disposables.CompositeDisposable disposable = ((BaseActivity) context).disposables;
        // The cast means context must be a BaseActivity; clear disposes the held subscriptions but
        // leaves the composite usable for new ones.
        if (disposable != null) {
          disposable.clear();
        }
      }
    });
    return dialog;
  }
}

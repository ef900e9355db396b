package com.obvador.app.platform.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple message dialogs with one button.
 */
public final class DialogUtils {

    /**
     * Told which way a dialog was closed.
     */
    public interface DialogListener {

        void onCancel(DialogInterface dialogInterface, int which);

        void onConfirm(DialogInterface dialogInterface, int which);
    }

    private DialogUtils() {
    }

    /**
     * Shows a dialog with a title, a message and a button that closes it.
     */
    public static AlertDialog showDialog(final Context context, final int titleId, final String message,
                                         final int buttonId) {
        return showDialog(context, titleId, message, buttonId, null);
    }

    /**
     * Like {@link #showDialog(Context, int, String, int)}; the listener hears the button as a
     * confirmation and a dismissal by back or outside touch as a cancel.
     */
    public static AlertDialog showDialog(final Context context, final int titleId, final String message,
                                         final int buttonId, final DialogListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(buttonId, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm(dialog, which);
                    }
                });
        if (listener != null) {
            builder.setOnCancelListener(dialog -> listener.onCancel(dialog, DialogInterface.BUTTON_NEGATIVE));
        }
        return builder.show();
    }

    /**
     * Shows a dialog with a title, a message and a confirm and a cancel button; the listener hears
     * which of the two was pressed.
     */
    public static AlertDialog showConfirmDialog(final Context context, final int titleId, final int messageId,
                                                final int positiveId, final int negativeId,
                                                final DialogListener listener) {
        return showConfirmDialog(context, titleId, context.getString(messageId), positiveId, negativeId, listener);
    }

    /**
     * Like {@link #showConfirmDialog(Context, int, int, int, int, DialogListener)} with the message
     * given as text.
     */
    public static AlertDialog showConfirmDialog(final Context context, final int titleId, final String message,
                                                final int positiveId, final int negativeId,
                                                final DialogListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(positiveId, (dialog, which) -> listener.onConfirm(dialog, which))
                .setNegativeButton(negativeId, (dialog, which) -> listener.onCancel(dialog, which))
                .show();
    }
}

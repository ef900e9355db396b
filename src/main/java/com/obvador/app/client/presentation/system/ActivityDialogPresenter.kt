/*
 * Builds AlertDialogs on the given Activity, shows them and then recolors their buttons and
 * message text. showError and showDialogMessage both go through showDialog, which takes the
 * one-button path when no negative label is given and showDialogWithNegativeButton otherwise;
 * showDialogWithCallbacks is a separate path that gives each button its own callback. Every path
 * starts from buildDialogBuilder for the title, message and positive button and ends in
 * showStyledDialog. That method shows and colors the dialog only while the activity is not
 * finishing. Callers repeat the same check before their own coloring, because the button and
 * message views are looked up from the shown dialog.
 */
package com.obvador.app.client.presentation.system

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.boxlunch.android.R
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.system.AlertDialogView

class ActivityDialogPresenter(private val activity: Activity) : AlertDialogView {

    /**
     * Always creates and returns the dialog, even when it is never shown, so callers get a dialog
     * object in both cases and must guard their own styling.
     */
    private fun AlertDialog.Builder.showStyledDialog(): AlertDialog {
        val dialog = create()
        // Showing a dialog on a finishing activity is skipped, and so is the styling that depends
        // on the shown views.
        if (!activity.isFinishing) {
            dialog.show()

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                activity.let { ContextCompat.getColor(it, R.color.alertDialogPositiveButton) }
            )
            // The safe call leaves the color unchanged when the dialog has no message view.
            dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(
                activity.let { ContextCompat.getColor(it, R.color.black_56) }
            )
        }
        return dialog
    }

    /**
     * The builder comes from createBuilder, so it always uses this presenter's activity. Only the
     * positive button is attached here; the negative button is added by the callers that need one.
     */
    private fun buildDialogBuilder(
        title: String,
        message: String,
        positiveButtonText: String,
        callback: (() -> Unit)?
    ): AlertDialog.Builder =
        createBuilder()
            .setTitle(title)
            .setMessage(message)
            .also { it.addPositiveButton(positiveButtonText, callback) }

    /**
     * The click listener does nothing itself, so a click only gets the dialog's default button
     * handling.
     */
    private fun AlertDialog.Builder.addNegativeButton(text: String) {
        setNegativeButton(text, ::noOpClickListener)
    }

    private fun noOpClickListener(
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int
    ) {
        // no-op
    }

    /**
     * A null callback is allowed; the click then runs no extra code. The dialog and which
     * arguments are passed along but not used.
     */
    private fun AlertDialog.Builder.addPositiveButton(text: String, callback: (() -> Unit)?) {
        setPositiveButton(text) { dialog, which -> invokeCallback(callback, dialog, which) }
    }

    private fun invokeCallback(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }

    /**
     * Kept separate from invokeCallback so the negative button has its own callback in
     * showDialogWithCallbacks.
     */
    private fun invokeNegativeCallback(callback: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }

    /**
     * The positive button shares the single callback, and the negative button gets the no-op
     * listener. The message color is set again here after showStyledDialog has already set it.
     */
    private fun showDialogWithNegativeButton(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        callback: (() -> Unit)?
    ): AlertDialog {
        val builder = buildDialogBuilder(title, message, positiveButtonText, callback)
        builder.addNegativeButton(negativeButtonText)
        val dialog = builder.showStyledDialog()
        if (!activity.isFinishing) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                activity.let { ContextCompat.getColor(it, R.color.alertDialogNegativeButton) }
            )
            dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(
                activity.let { ContextCompat.getColor(it, R.color.black_56) }
            )
        }
        return dialog
    }

    /**
     * Error dialogs use the title_error and action_ok string resources and are routed through
     * showDialogMessage.
     */
    override fun showError(message: String) {
        showDialogMessage(
            DialogMessage(
                activity.getString(R.string.title_error),
                message,
                activity.getString(R.string.action_ok)
            )
        )
    }

    override fun createBuilder(): AlertDialog.Builder = AlertDialog.Builder(activity)

    /**
     * Passes a null callback, so clicking the positive button runs no extra code.
     */
    override fun showDialogMessage(dialogMessage: DialogMessage): Unit = showDialog(
        dialogMessage.title,
        dialogMessage.message,
        dialogMessage.positiveAction,
        dialogMessage.negativeAction,
        null
    )

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        callback: (() -> Unit)?
    ) {
        // A null negative label means a single-button dialog, whose returned dialog object is not
        // used.
        if (negativeButtonText == null) {
            buildDialogBuilder(title, message, positiveButtonText, callback).also { builder ->
                builder.showStyledDialog()
            }
        } else {
            showDialogWithNegativeButton(
                title, message, positiveButtonText, negativeButtonText, callback
            )
        }
    }

    /**
     * Unlike showDialog, the negative button is always set here with negativeButtonText as given,
     * and its click runs negativeCallback.
     */
    fun showDialogWithCallbacks(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        positiveCallback: (() -> Unit)?,
        negativeCallback: (() -> Unit)?
    ) {
        buildDialogBuilder(title, message, positiveButtonText, positiveCallback).also { builder ->
            builder.setNegativeButton(negativeButtonText) { dialog, which ->
                invokeNegativeCallback(negativeCallback, dialog, which)
            }
            val dialog = builder.showStyledDialog()
            if (!activity.isFinishing) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                    activity.let { ContextCompat.getColor(it, R.color.alertDialogNegativeButton) }
                )
                dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(
                    activity.let { ContextCompat.getColor(it, R.color.black_56) }
                )
            }
        }
    }
}

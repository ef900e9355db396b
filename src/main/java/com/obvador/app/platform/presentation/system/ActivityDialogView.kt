/*
 * Builds and shows AlertDialogs tied to one Activity. Every public path goes through buildDialog,
 * which sets the title, message and positive button. It then goes through createAndShowDialog,
 * which shows the dialog and tints the positive button. When a negative label is given, that
 * button is added before showing and tinted after. Showing and tinting are skipped once the
 * activity is finishing, but the created dialog is still returned. showError wraps the text in a
 * DialogMessage with the localized error title and OK label.
 */
package com.obvador.app.platform.presentation.system

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obvador.app.platform.model.DialogMessage
import com.obvador.core.presentation.ColorResources
import com.obvador.core.presentation.StringResources

class ActivityDialogView(private val activity: Activity) : AlertDialogView {

    override fun showError(message: String) {
        val titleError = activity.getString(StringResources.titleError)
        val actionOk = activity.getString(StringResources.actionOk)

        // Goes through showDialogMessage, which passes a null callback, so pressing OK only closes
        // the dialog.
        showDialogMessage(DialogMessage(titleError, message, actionOk))
    }

    override fun createBuilder() = AlertDialog.Builder(activity)

    override fun showDialogMessage(message: DialogMessage) {
        showDialog(
            message.title,
            message.message,
            message.positiveAction,
            message.negativeAction,
            null
        )
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        onPositive: (() -> Unit)?
    ) {
        // A null negative label gives a single-button dialog; any other value adds a tinted
        // negative button.
        if (negativeButtonText == null) {
            createAndShowDialog(buildDialog(title, message, positiveButtonText, onPositive))
        } else {
            createDialogWithNegativeButton(
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                onPositive
            )
        }
    }

    private fun createDialogWithNegativeButton(
        title: String, message: String, positiveButtonText: String,
        negativeButtonText: String, onPositive: (() -> Unit)?
    ): AlertDialog {
        val builder = buildDialog(title, message, positiveButtonText, onPositive)
            .let { setNegativeButton(it, negativeButtonText) }
        val dialog = createAndShowDialog(builder)
        // Skipped when finishing because createAndShowDialog then never showed the dialog, and
        // AlertDialog only fills in its buttons once shown.
        if (!activity.isFinishing) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(activity, ColorResources.negativeButton)
            )
        }
        return dialog
    }

    private fun buildDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        onPositive: (() -> Unit)?
    ): AlertDialog.Builder = createBuilder().setTitle(title).setMessage(message)
        .also { setPositiveButton(it, positiveButtonText, onPositive) }

    /**
     * The negative button's listener does nothing, so a click only closes the dialog.
     */
    private fun setNegativeButton(
        builder: AlertDialog.Builder,
        text: String
    ) = builder.setNegativeButton(text) { dialog, which -> doNothing(dialog, which) }

    private fun doNothing(dialog: DialogInterface, which: Int) {
        // Do nothing
    }

    private fun createAndShowDialog(builder: AlertDialog.Builder): AlertDialog {
        // create() runs even when the activity is finishing, so callers always get a dialog
        // instance back, shown or not.
        val dialog = builder.create()
        if (!activity.isFinishing) {
            with(dialog) {
                // show() must come before getButton, since the buttons exist only after the dialog
                // is shown.
                show()
                this.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(activity, ColorResources.positiveButton))
            }
        }
        return dialog
    }

    private fun setPositiveButton(
        builder: AlertDialog.Builder,
        text: String,
        onPositive: (() -> Unit)?
    ) = builder.setPositiveButton(text) { dialog, which -> invokeCallback(onPositive, dialog, which) }

    /**
     * Runs on a positive-button click; with a null callback the click just closes the dialog.
     */
    private fun invokeCallback(onPositive: (() -> Unit)?, dialog: DialogInterface, which: Int) {
        onPositive?.invoke()
    }

    /**
     * Resolves the positive label from a string resource id and shows a dialog with no callback
     * and no negative button.
     */
    fun showDialogWithResId(
        title: String,
        message: String,
        positiveButtonText: Int
    ): AlertDialog {
        val positive = activity.getString(positiveButtonText)
        return createAndShowDialog(buildDialog(title, message, positive, null))
    }

    /**
     * Same as showDialogWithResId, but adds a negative button tinted as in showDialog.
     */
    fun showDialogWithResIds(
        title: String,
        message: String,
        positiveButtonText: Int,
        negativeButtonText: Int
    ): AlertDialog {
        val positive = activity.getString(positiveButtonText)
        val negative = activity.getString(negativeButtonText)
        return createDialogWithNegativeButton(
            title,
            message,
            positive,
            negative,
            null
        )
    }
}

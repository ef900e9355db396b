/*
 * Contract for showing alert dialogs from error text, a DialogMessage or explicit labels; a null
 * negativeButtonText means one button only.
 */
package com.obvador.app.platform.presentation.system

import androidx.appcompat.app.AlertDialog
import com.obvador.app.platform.model.DialogMessage

interface AlertDialogView {
    fun showError(message: String)
    fun createBuilder(): AlertDialog.Builder
    fun showDialogMessage(message: DialogMessage)
    fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        onPositive: (() -> Unit)?
    )
}

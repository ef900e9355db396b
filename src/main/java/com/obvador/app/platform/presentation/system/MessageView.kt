/*
 * Contract for driving progress and for turning streams of error text, dialog messages and
 * snackbar text into visible messages.
 */
package com.obvador.app.platform.presentation.system

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface MessageView {
    fun updateProgress(show: Boolean, message: String)
    fun showError(observableDialogMessage: Observable<String>)
    fun showDialogMessages(observableDialogMessage: Observable<DialogMessage>)
    fun showSnackBarMessages(view: View, observableMessage: Observable<String>)
}

/*
 * Binding adapters that forward message streams and loading state to a MessageView. Each one
 * forwards only when the MessageView, and any stream argument, is non-null, and otherwise does
 * nothing; the snackbar binder also passes the bound view along.
 */
@file:JvmName("ViewMessageBindingsKt")

package com.obvador.app.platform.databinding

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.system.MessageView
import io.reactivex.Observable

public fun bindDialogMessages(view: View, dialogMessage: Observable<DialogMessage>?, messageView: MessageView?) {
    if (messageView != null && dialogMessage != null) {
        messageView.showDialogMessages(dialogMessage)
    }
}

public fun bindSnackbarMessage(view: View, snackBarMessage: Observable<String>?, messageView: MessageView?) {
    if (messageView != null && snackBarMessage != null) {
        messageView.showSnackBarMessages(view, snackBarMessage)
    }
}

public fun bindLoadingState(view: View, showProgress: Boolean, message: String, messageView: MessageView?) {
    if (messageView != null) {
        // Progress updates need only the MessageView, since the flag and message are non-null
        // parameters.
        messageView.updateProgress(showProgress, message)
    }
}

public fun bindErrorMessage(view: View, errorMessage: Observable<String>?, onErrorRetry: MessageView?) {
    if (onErrorRetry != null && errorMessage != null) {
        onErrorRetry.showError(errorMessage)
    }
}

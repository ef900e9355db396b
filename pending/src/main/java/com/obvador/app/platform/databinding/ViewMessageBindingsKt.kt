package com.obvador.app.platform.databinding

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.system.MessageView
import io.reactivex.l

public fun bindDialogMessages(view: View, dialogMessage: l<DialogMessage>?, messageView: MessageView?) {
    // Nothing is shown unless both the view and the message stream are present.
    if (messageView != null && dialogMessage != null) {
        messageView.showDialogMessages(dialogMessage)
    }
}

public fun bindSnackbarMessage(view: View, snackBarMessage: l<String>?, messageView: MessageView?) {
    if (messageView != null && snackBarMessage != null) {
        messageView.showSnackbarMessages(snackBarMessage)
    }
}

/**
 * A null messageView makes this a no-op.
 */
public fun bindLoadingState(view: View, showProgress: Boolean, message: String, messageView: MessageView?) {
    if (messageView != null) {
        messageView.showLoading(showProgress, message)
    }
}

public fun bindErrorMessage(view: View, errorMessage: l<String>?, onErrorRetry: MessageView?) {
    if (onErrorRetry != null && errorMessage != null) {
        onErrorRetry.showErrorMessages(view, errorMessage)
    }
}

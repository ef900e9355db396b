/*
 * Routes message streams to the snackbar, dialog and progress views it is given. Each show method
 * subscribes to its stream and keeps the subscription in one CompositeDisposable. Every emission
 * then becomes a dialog or snackbar while that subscription lives. Progress is driven by direct
 * calls rather than a stream.
 */
package com.obvador.app.platform.presentation.system

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable
import javax.inject.Inject

class MessagePresenter @Inject constructor(
    private val snackBarView: SnackBarView,
    private val dialogView: AlertDialogView,
    private val progressView: ProgressView
) : MessageView {

    /**
     * Holds every subscription made by the show methods.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun updateProgress(show: Boolean, message: String) {
        // When show is false, the message is ignored and the progress view is just dismissed.
        if (show) {
            progressView.showProgress(message)
        } else {
            progressView.dismiss()
        }
    }

    override fun showError(observableDialogMessage: Observable<String>) {
        disposables.add(observableDialogMessage.subscribe { message -> dialogView.showError(message) })
    }

    override fun showDialogMessages(observableDialogMessage: Observable<DialogMessage>) {
        disposables.add(observableDialogMessage.subscribe { dialogMessage ->
            dialogView.showDialogMessage(
                dialogMessage
            )
        })
    }

    override fun showSnackBarMessages(
        view: View,
        observableMessage: Observable<String>
    ) {
        // No action is passed, so the interface default of null applies and the snackbar has no
        // action button.
        disposables.add(observableMessage.subscribe { message ->
            snackBarView.showSnackBarWithAction(
                view,
                message
            )
        })
    }
}

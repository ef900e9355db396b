/*
 * Checks an entered email and, if it passes, sends a reset request and reports the outcome. The
 * email field and the flags are data-binding observables that the layout reads.
 * sendResetPasswordRequest sets loading and observes the result on the main thread.
 * handleResetResponse then clears loading and emits either the email on showMessage or the failure
 * message on showError.
 */
package com.obvador.app.client.presentation.forgotpassword.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import com.obvador.app.client.domain.ForgotPasswordUseCase
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * ViewModel to show email input and use [ForgotPasswordUseCase] to request a reset password.
 */
class ForgotPasswordViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private var resetPassword: ForgotPasswordUseCase
) : BaseViewModel() {

    private val showMessagePS = PublishSubject.create<String>()
    /**
     * hide exposes only the Observable side, so subscribers cannot push values into the subject; a
     * PublishSubject delivers only events emitted after a subscriber joins.
     */
    val showMessage = showMessagePS.hide()
    private val showErrorPS = PublishSubject.create<String>()
    val showError = showErrorPS.hide()
    val loading = ObservableBoolean()
    val sendDisabled = ObservableBoolean()
    /**
     * Handed to emailValidator together with the email, and reset to 0 through clearError.
     */
    val errorResId = ObservableInt()
    val email = ObservableField<String>()

    private fun handleResetResponse(repositoryModel: Result<Unit>) {
        loading.set(false)
        if (repositoryModel.isSuccess) {
            showMessagePS.onNext(email.get()!!)
        } else {
            emitError(repositoryModel.message)
        }
    }

    private fun emitError(message: String) {
        showErrorPS.onNext(message)
    }

    /**
     * Send a reset password request but first checks if email is valid.
     */
    fun sendResetPasswordRequest() {
        // Re-enabled at the start of every attempt and disabled again only when validation fails,
        // so a valid email leaves sending enabled.
        sendDisabled.set(false)
        if (emailValidator.validateEmail(email.get(), errorResId)) {
            loading.set(true)
            val request = HotTopicForgotPasswordRequest(email.get()!!)
            val result =
                resetPassword.requestPasswordReset(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleResetResponse(it) }
            result.addDisposable(this)
        } else {
            sendDisabled.set(true)
        }
    }

    fun setEmail(email: String) {
        this.email.set(email)
    }

    fun clearError(errorObservable: ObservableInt) {
        errorObservable.set(0)
    }
}

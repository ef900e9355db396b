/*
 * Accepts any non-empty password, with no length or content rules. Null or empty input sets
 * empty_password_error_message and returns false, and any other input resets the error to 0.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import javax.inject.Inject

class PasswordValidatorImpl @Inject constructor() : PasswordValidation {

    companion object;

    /**
     * For example, even a single-space password passes, because only null and the empty string
     * fail.
     */
    override fun validatePassword(password: String?, errorObservable: ObservableInt): Boolean = when {
        password.isNullOrEmpty() -> false.also {
            errorObservable.set(R.string.empty_password_error_message)
        }
        else -> true.also {
            errorObservable.set(0)
        }
    }
}

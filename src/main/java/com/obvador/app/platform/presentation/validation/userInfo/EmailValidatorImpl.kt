/*
 * Validates an email for format and then for length through the injected InputValidator. It sets a
 * string resource id on the first failure, or 0 on success.
 */
package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.domain.validator.InputValidator
import javax.inject.Inject
import javax.inject.Named

class EmailValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator,
    @Named("emailMaxLimit") private val emailMaxLimit: Int
) : EmailValidator {

    companion object {}

    override fun validateEmail(email: String?, errorObservable: ObservableInt): Boolean {
        if (fieldValidator.isValidEmail(email).not()) {
            errorObservable.run {
                set(R.string.email_invalid_error_message)
            }
            return false
        }
        // Reached only when the format check passes, so a malformed address reports only the
        // invalid-format message.
        if (fieldValidator.isLongerThan(email!!, emailMaxLimit)) {
            errorObservable.set(R.string.email_length_error_message)
            return false
        }
        return true.also { errorObservable.set(0) }
    }
}

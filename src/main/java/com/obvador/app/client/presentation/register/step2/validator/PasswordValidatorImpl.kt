/*
 * Password check that pairs its Boolean result with an error resource id set on a data-binding
 * ObservableInt. Success sets 0 there.
 */
package com.obvador.app.client.presentation.register.step2.validator

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator
import javax.inject.Inject

class PasswordValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator
) : PasswordValidator {

    override fun validatePassword(password: String?, errorObservable: ObservableInt): Boolean {
        // A null or empty password fails before InputValidator is called, so isShorterThan only
        // ever gets a non-null value compared against MIN_PASSWORD_LENGTH (8).
        val isValid = !(password.isNullOrEmpty() || fieldValidator.isShorterThan(password, MIN_PASSWORD_LENGTH))
        errorObservable.set(if (isValid) 0 else R.string.error_invalid_password)
        return isValid
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}

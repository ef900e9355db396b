/*
 * Checks a password for minimum and then maximum length through the injected InputValidator. It
 * sets one of two string ids on the first failure, or 0 on success.
 */
package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.obvador.app.platform.StringIds
import com.obvador.app.platform.domain.validator.InputValidator
import javax.inject.Inject

class PasswordValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator
) : PasswordValidator {

    companion object {
        private val LENGTH_ERROR = StringIds.c
        private val CHARACTERS_ERROR = StringIds.b
    }

    override fun validatePassword(password: String?, errorObservable: ObservableInt): Boolean {
        if (fieldValidator.isAtLeastMinLength(password).not()) {
            errorObservable.set(LENGTH_ERROR)
            return false
        }
        // Runs only once the minimum holds, and a too-long password sets CHARACTERS_ERROR.
        if (fieldValidator.isWithinMaxLength(password).not()) {
            errorObservable.set(CHARACTERS_ERROR)
            return false
        }
        // Clears the error before returning true.
        return true.also {
            errorObservable.set(0)
        }
    }
}

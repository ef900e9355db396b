/*
 * Checks a last name with the same ordered rules as first names, but uses lastNameMaxLimit and
 * last_name_error_message. The first failing check sets the message and returns false, and a final
 * pattern match resets the error to 0. The digit and length tests come from the injected
 * InputValidator.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates Last Name: non empty, accepted by the field validator, within the maximum length
 * and made of valid characters
 */
class LastNameValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator,
    @param:Named("lastNameMaxLimit") private val lastNameMaxLimit: Int
) : LastNameValidator {

    /**
     * Matched against the whole string, so only ASCII letters and spaces pass. Names such as
     * "O'Brien" or "Smith-Jones" fail.
     */
    private val namePattern = Regex("^[A-Z a-z]+")

    private fun matchesNamePattern(string: String) = namePattern.matches(string)

    override fun validateLastName(lastName: String?, errorObservable: ObservableInt): Boolean = when {
        lastName.isNullOrEmpty() -> false.also {
            errorObservable.set(R.string.last_name_error_message)
        }
        // Digits would also fail the name pattern; this check rejects them earlier, with the same
        // message.
        fieldValidator.containsDigit(lastName) -> false.also {
            errorObservable.set(R.string.last_name_error_message)
        }
        // The exact boundary rule for the limit is whatever InputValidator.isLongerThan decides.
        fieldValidator.isLongerThan(lastName, lastNameMaxLimit) -> false.also {
            errorObservable.set(R.string.last_name_error_message)
        }
        matchesNamePattern(lastName) -> true.also {
            errorObservable.set(0)
        }
        else -> false.also {
            errorObservable.set(R.string.last_name_error_message)
        }
    }

    companion object
}

/*
 * Runs its checks in order, and the first one that fails sets first_name_error_message and returns
 * false. Only when every earlier check passes and the name pattern matches is the error reset to
 * 0. The digit and length rules come from the injected InputValidator, and the length limit is the
 * named firstNameMaxLimit value.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates FirstName: non empty, accepted by the field validator, within the maximum length
 * and made of valid characters
 */
class FirstNameValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator,
    @param:Named("firstNameMaxLimit") private val firstNameMaxLimit: Int
) : FirstNameValidator {

    /**
     * Matched against the whole string, so the name may hold only ASCII letters and spaces.
     * Hyphens, apostrophes and accented letters all fail, as in "Anne-Marie".
     */
    private val namePattern = Regex("^[A-Z a-z]+")

    private fun matchesNamePattern(string: String) = namePattern.matches(string)

    override fun validateFirstName(firstName: String?, errorObservable: ObservableInt): Boolean = when {
        firstName.isNullOrEmpty() -> false.also {
            errorObservable.set(R.string.first_name_error_message)
        }
        // The name pattern would reject digits anyway; this check only rejects them earlier, with
        // the same message.
        fieldValidator.containsDigit(firstName) -> false.also {
            errorObservable.set(R.string.first_name_error_message)
        }
        // The exact boundary rule for the limit is whatever InputValidator.isLongerThan decides.
        fieldValidator.isLongerThan(firstName, firstNameMaxLimit) -> false.also {
            errorObservable.set(R.string.first_name_error_message)
        }
        matchesNamePattern(firstName) -> true.also {
            errorObservable.set(0)
        }
        else -> false.also {
            errorObservable.set(R.string.first_name_error_message)
        }
    }

    companion object
}

/*
 * Checks phone strings against a regex built once from numberCharacters. Results are reported
 * through two ObservableInts that hold resource ids, with 0 meaning no error. isValidPhone accepts
 * null or empty input, while isValidPhoneOptional rejects it with a not-empty message. Both send
 * non-empty input to validateDigits.
 */
package com.obvador.app.client.presentation.validation.phone

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator
import javax.inject.Inject
import javax.inject.Named

/**
 * Validates that the phone contains exactly [numberCharacters] digits, allowing separator
 * characters around them.
 */
class PhoneNumberValidatorImpl @Inject constructor(
    @Named("numberCharacters")
    private val numberCharacters: Int
) : PhoneValidator {

    private val digitPattern = run {
        // Allows leading characters from the bracket class, followed by exactly numberCharacters
        // digits, each of which may be followed by more of those characters. For example, with 10,
        // "(555) 123-4567" matches, while "555-1234" fails because it has only seven digits.
        val s = "^[() -.]*(?:\\d[() -.]*){$numberCharacters}$"
        Regex(s)
    }

    private fun matchesPattern(phone: String) = digitPattern.matches(phone)

    /**
     * Returns true so callers can use the reset as their success result.
     */
    private fun clearErrors(errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        errorPluralObservable.set(0)
        errorObservable.set(0)
        return true
    }

    private fun validateDigits(
        phone: String,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean {
        return if (!matchesPattern(phone)) {
            // Only the plural observable gets the error; errorObservable keeps whatever value it
            // already had.
            errorPluralObservable.set(R.plurals.validate_minimum_characters)
            false
        } else {
            clearErrors(errorObservable, errorPluralObservable)
        }
    }

    override fun isValidPhone(
        phone: String?,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean =
        if (phone == null || phone.isEmpty()) {
            // Null or empty input counts as valid and clears both errors.
            clearErrors(errorObservable, errorPluralObservable)
        } else {
            validateDigits(phone, errorObservable, errorPluralObservable)
        }

    override fun isValidPhoneOptional(phone: String?, errorObservable: ObservableInt, errorPluralObservable: ObservableInt): Boolean {
        return if (phone == null || phone.isEmpty()) {
            // The plural observable is left untouched on this failure.
            errorObservable.set(R.string.validate_not_empty)
            false
        } else {
            validateDigits(phone, errorObservable, errorPluralObservable)
        }
    }
}

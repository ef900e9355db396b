/*
 * Validates phone text with a regex that counts digits and allows separator characters around
 * them. Errors go to two ObservableInts, one for string ids and one for a plurals id. Both public
 * checks share validateWithPattern and markValid and differ only in how empty input is treated.
 */
package com.obvador.app.platform.presentation.validation.phone

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.StringUtils
import javax.inject.Inject
import javax.inject.Named

/**
 * Implementation of [PhoneValidator] which has a validation based on a Regex pattern.
 */
internal class RegexPhoneValidator @Inject constructor(
    @Named("numberCharacters") private val numberCharacters: Int
) : PhoneValidator {

    /**
     * Built once from numberCharacters, this pattern requires the whole text to hold at least that
     * many digits, each optionally followed by characters from the bracket class. With 3, "(55) 5"
     * matches, while "55" and any letter fail.
     */
    private val pattern = Regex("^[() -.]*(?:\\d[() -.]*){$numberCharacters,}$")

    override fun isValidPhone(
        phone: String?,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean =
        if (StringUtils.isEmpty(phone)) markValid(errorObservable, errorPluralObservable)
        else validateWithPattern(
            phone = phone!!,
            errorObservable = errorObservable,
            errorPluralObservable = errorPluralObservable
        )


    /**
     * Empty input fails here with the empty-phone message, while isValidPhone accepts it.
     */
    override fun isValidPhoneOptional(
        phone: String?,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean =
        if (StringUtils.isEmpty(phone)) false.also {
            errorObservable.set(R.string.phone_empty_error_message)
        }
        else validateWithPattern(
            phone = phone!!,
            errorObservable = errorObservable,
            errorPluralObservable = errorPluralObservable
        )

    private fun validateWithPattern(
        phone: String,
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean =
        if (!matchesPattern(phone)) false.also {
            // Only the plural id is set, so errorObservable keeps its prior value.
            errorPluralObservable.set(R.plurals.phone_number_length_error)
        }
        else markValid(errorObservable, errorPluralObservable)

    private fun matchesPattern(string: String): Boolean =
        pattern.matches(string)

    private fun markValid(
        errorObservable: ObservableInt,
        errorPluralObservable: ObservableInt
    ): Boolean =
        true.also {
            errorPluralObservable.set(0)
            errorObservable.set(0)
        }
}

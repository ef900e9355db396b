/*
 * Implements the two zip code checks: a presence check and a format check that first runs the
 * input through AddressFormatter. Both write an error string resource to the observable on failure
 * and reset it to 0 on success.
 */
package com.obvador.app.client.presentation.addressbook.validator

import androidx.databinding.ObservableInt

import com.boxlunch.android.R
import com.obvador.app.platform.domain.format.AddressFormatter
import com.obvador.app.platform.domain.models.StringUtils

import javax.inject.Inject

/**
 * Validator responsible for validating zip code format
 */
class ZipCodeValidatorImpl @Inject constructor(private val zipCodeFormatter: AddressFormatter) :
    ZipCodeValidator {

    override fun validateZipCode(zipCode: String, errorObservable: ObservableInt): Boolean {
        return when {
            StringUtils.isEmpty(zipCode) -> {
                errorObservable.set(R.string.zip_error_message)
                false
            }
            else -> {
                errorObservable.set(0)
                true
            }
        }
    }

    override fun validateZipCodeFormat(zipCode: String, errorObservable: ObservableInt): Boolean {
        val clearedZipCode = zipCodeFormatter.format(zipCode)

        return when {
            // Accepts exactly five digits, or five digits, a hyphen and four digits, so a
            // formatted 12345 or 12345-6789 passes while 1234 or 123456789 fails.
            !Regex("(^\\d{5}$)|(^\\d{5}-\\d{4}\$)").matches(clearedZipCode) -> {
                errorObservable.set(R.string.zip_error_message)
                false
            }
            else -> {
                errorObservable.set(0)
                true
            }
        }
    }
}

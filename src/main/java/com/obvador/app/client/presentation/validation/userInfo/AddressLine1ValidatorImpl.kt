/*
 * Checks the first address line against a pattern of ASCII letters, digits, spaces and the
 * characters - ' . , #. Null or empty input fails, and so does any other character. For example,
 * "12 Main St." passes, while "Apt/5" fails because of the slash. A failure sets
 * address_error_message on the observable, and a pass sets 0.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator
import javax.inject.Inject

class AddressLine1ValidatorImpl @Inject constructor() : StreetValidator {
    /**
     * matches() must cover the whole string, and the + requires at least one character.
     */
    private val addressLine1Pattern = Regex("^[A-Z a-z0-9\\-'.,#]+")

    override fun validate(address1: String?, errorObservable: ObservableInt): Boolean = when {
        address1.isNullOrEmpty() -> false.also {
            errorObservable.set(R.string.address_error_message)
        }
        addressLine1Pattern.matches(address1) -> true.also {
            errorObservable.set(0)
        }
        else -> false.also {
            errorObservable.set(R.string.address_error_message)
        }
    }
}

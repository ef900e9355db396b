/*
 * Checks the second address line with the same character pattern as the first line, but null or
 * empty input counts as valid and clears the error. For example, "Suite #4" passes, while "Suite
 * 4/B" fails and sets address_error_message.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator
import javax.inject.Inject

class AddressLine2ValidatorImpl @Inject constructor() : AddressLine2Validator {
    private val addressLine2Pattern = Regex("^[A-Z a-z0-9\\-'.,#]+")

    override fun validate(address2: String?, errorObservable: ObservableInt): Boolean = when {
        address2.isNullOrEmpty() -> true.also {
            errorObservable.set(0)
        }
        addressLine2Pattern.matches(address2) -> true.also {
            errorObservable.set(0)
        }
        else -> false.also {
            errorObservable.set(R.string.address_error_message)
        }
    }
}

/*
 * Checks the city with the same character pattern as the address lines. Null, empty or
 * non-matching input sets city_error_message and returns false. For example, "St. Louis" passes
 * and sets 0, while "Köln" fails because ö is not an ASCII letter.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator
import javax.inject.Inject

class CityValidatorImpl @Inject constructor() : CityValidator {
    private val cityPattern = Regex("^[A-Z a-z0-9\\-'.,#]+")

    override fun validate(city: String?, errorObservable: ObservableInt): Boolean = when {
        city.isNullOrEmpty() -> false.also {
            errorObservable.set(R.string.city_error_message)
        }
        cityPattern.matches(city) -> true.also {
            errorObservable.set(0)
        }
        else -> false.also {
            errorObservable.set(R.string.city_error_message)
        }
    }
}

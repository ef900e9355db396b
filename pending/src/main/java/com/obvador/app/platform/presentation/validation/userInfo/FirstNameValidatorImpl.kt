/*
 * Checks a first name against three rules in a fixed order. It writes the id of the first rule
 * that fails into the caller's ObservableInt and returns false, or writes 0 and returns true when
 * all pass. Digit and length checks go to the injected InputValidator, and the length cap is the
 * named injected limit.
 */
package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.validator.InputValidator
import javax.inject.Inject
import javax.inject.Named

class FirstNameValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator,
    @Named("firstNameMaxLimit") private val firstNameMaxLimit: Int
) : FirstNameValidator {

    companion object

    override fun validateFirstName(firstName: String?, errorObservable: ObservableInt): Boolean {
        when {
            firstName.isNullOrEmpty() -> {
                errorObservable.set(StyleIds.j1)
                return false
            }
            // isNullOrEmpty above smart-casts firstName to non-null from here on.
            fieldValidator.containsDigit(firstName) -> {
                errorObservable.set(StyleIds.k1)
                return false
            }
            fieldValidator.isLongerThan(firstName, firstNameMaxLimit) -> {
                errorObservable.set(StyleIds.h1)
                return false
            }
            else -> {
                errorObservable.set(0)
                return true
            }
        }
    }
}

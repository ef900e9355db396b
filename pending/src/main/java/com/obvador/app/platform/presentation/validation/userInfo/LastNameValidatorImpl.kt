/*
 * Applies the same ordered checks to a last name: empty first, then digits, then length against
 * the injected lastNameMaxLimit. It stops at the first failure and sets that rule's id, or sets 0
 * and returns true.
 */
package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.validator.InputValidator
import javax.inject.Inject
import javax.inject.Named

class LastNameValidatorImpl @Inject constructor(
    private val fieldValidator: InputValidator,
    @Named("lastNameMaxLimit")private val lastNameMaxLimit: Int
) : LastNameValidator {

    companion object

    override fun validateLastName(lastName: String?, errorObservable: ObservableInt): Boolean {
        when {
            lastName.isNullOrEmpty() -> {
                errorObservable.set(StyleIds.j1)
                return false
            }
            fieldValidator.containsDigit(lastName) -> {
                errorObservable.set(StyleIds.k1)
                return false
            }
            fieldValidator.isLongerThan(lastName, lastNameMaxLimit) -> {
                // The length failure sets i1, not the h1 that the first-name check uses, so the
                // two fields can show different ids.
                errorObservable.set(StyleIds.i1)
                return false
            }
            else -> {
                errorObservable.set(0)
                return true
            }
        }
    }
}

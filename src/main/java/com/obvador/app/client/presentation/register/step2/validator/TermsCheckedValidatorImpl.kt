/*
 * Terms check where the error flag is always the opposite of the checked state.
 */
package com.obvador.app.client.presentation.register.step2.validator

import androidx.databinding.ObservableBoolean

class TermsCheckedValidatorImpl : TermsCheckedValidator {

    override fun validateTermsChecked(isChecked: Boolean, errorObservable: ObservableBoolean): Boolean {
        errorObservable.set(!isChecked)
        return isChecked
    }
}

package com.obvador.app.client.presentation.register.step2.validator

import androidx.databinding.ObservableBoolean

/**
 * This validator checks that the terms and conditions have been checked and sets the error
 * Observable when they have not.
 */
interface TermsCheckedValidator {

    /**
     * Returns isChecked and sets errorObservable to its inverse.
     */
    fun validateTermsChecked(isChecked: Boolean, errorObservable: ObservableBoolean): Boolean
}

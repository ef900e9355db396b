package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt

/**
 * Interface containing the logic to validate if the password is correct.
 */
interface PasswordValidator {

    /**
     * Validate if the provided password meets the corresponding requirements
     * @param password The string to be validated
     * @param errorObservable The observable which contains the resource id to show an error message for the Input Field.
     * @return boolean result of the validation.
     */
    fun validatePassword(password: String?, errorObservable: ObservableInt): Boolean
}

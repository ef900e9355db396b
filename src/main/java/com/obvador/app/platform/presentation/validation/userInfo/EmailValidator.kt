package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt

/**
 * Interface containing the logic to check if the email is valid and meets the corresponding length requirements.
 */
interface EmailValidator {

    /**
     * Validate the provided email corresponds to the pattern
     *
     * @param email The string to be validated
     * @param errorObservable The observable which contains the resource id to show an error message for the Email Field.
     * @return boolean result of the validation.
     */
    fun validateEmail(email: String?, errorObservable: ObservableInt): Boolean
}

package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt

/**
 * Interface containing the logic to check if the last name meets the corresponding length requirements.
 */
interface LastNameValidator {

    /**
     * Validate the provided last name corresponds to the length requirements
     * @param lastName The string to be validated
     * @param errorObservable The observable which contains the resource id to show an error message for the Name Field.
     * @return boolean result of the validation.
     */
    fun validateLastName(lastName: String?, errorObservable: ObservableInt): Boolean
}

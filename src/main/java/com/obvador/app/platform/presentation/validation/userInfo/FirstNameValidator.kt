package com.obvador.app.platform.presentation.validation.userInfo

import androidx.databinding.ObservableInt

/**
 * Interface containing the logic to check if the first name meets the corresponding length requirements.
 */
interface FirstNameValidator {

    /**
     * Validate the provided first name corresponds to the length requirements
     * @param firstName The string to be validated
     * @param errorObservable The observable which contains the resource id to show an error message for the Name Field.
     * @return boolean result of the validation.
     */
    fun validateFirstName(firstName: String?, errorObservable: ObservableInt): Boolean
}

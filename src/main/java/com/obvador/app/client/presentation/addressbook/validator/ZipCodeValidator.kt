package com.obvador.app.client.presentation.addressbook.validator

import androidx.databinding.ObservableInt

/**
 * Validator responsible for validating zip codes
 */
interface ZipCodeValidator {

    /**
     * Checks if the input zip code is not empty or null
     * if the zip code is invalid it will set the error code onto the Observable
     * @param zipCode The zip code to validate
     * @param errorObservable The Observable wrapping the field error
     * @return True if it is not null or empty, false otherwise
     */
    fun validateZipCode(zipCode: String, errorObservable: ObservableInt): Boolean
    /**
     * Checks if the input zip code has a valid format
     * if the zip code is invalid it will set the error code onto the Observable
     * @param zipCode The zip code to validate
     * @param errorObservable The Observable wrapping the field error
     * @return True if the format is valid, false otherwise
     */
    fun validateZipCodeFormat(zipCode: String, errorObservable: ObservableInt): Boolean
}

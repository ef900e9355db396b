package com.obvador.app.platform.presentation.validation.phone

import javax.inject.Inject

/**
 * Default [PhoneValidatorProvider] implementation in case of only being able to use one
 * phone format.
 */
internal class DefaultPhoneValidatorProvider @Inject constructor(
    private val phoneValidator: PhoneValidator
) : PhoneValidatorProvider {

    /**
     * Forwards the phone validation to a PhoneValidator
     * regardless the country code provided.
     */
    override fun getValidatorFor(countryCode: String): PhoneValidator {
        // The country code is ignored; every caller gets the same instance.
        return phoneValidator
    }
}

package com.obvador.app.platform.presentation.validation.phone

/**
 * Provides [PhoneValidator] in a multi-country environment.
 */
interface PhoneValidatorProvider {

    /**
     * Given a [countryCode] return a [PhoneValidator] compatible for that country.
     *
     * @param countryCode The country code.
     * @return a [PhoneValidator] compatible for that country.
     */
    fun getValidatorFor(countryCode: String): PhoneValidator
}

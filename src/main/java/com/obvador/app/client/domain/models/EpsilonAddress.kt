package com.obvador.app.client.domain.models

/**
 * Epsilon address
 *
 * @param city Consumer's City
 * @param addressLine1 Address line for the specific consumer address.
 * @param addressLine2 Address line for the specific consumer address.
 * @param countryCode country code
 * @param stateCode state code
 * @param postalCode Consumer postal code
 */
data class EpsilonAddress(
    val city: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val countryCode: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null
)

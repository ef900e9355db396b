package com.obvador.app.client.domain.models

/**
 * Registered Epsilon data
 *
 * @param profileId epsilon profile id.
 * @param cardNumber epsilon card number.
 */
data class HotTopicEpsilonData(
    val profileId: String,
    val cardNumber: String
)

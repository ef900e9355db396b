package com.obvador.app.client.domain.models

/**
 * Request of a new address for the loyalty profile.
 */
data class UpdateEpsilonRequest(
    val address: EpsilonAddress
)

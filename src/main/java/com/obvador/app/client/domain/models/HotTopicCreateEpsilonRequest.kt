package com.obvador.app.client.domain.models

import java.util.Date

/**
 * Epsilon creation request data
 */
data class HotTopicCreateEpsilonRequest(
    val firstName: String,
    val lastName: String,
    val emailAddress: String?,
    val birthDate: Date?,
    val phoneNumber: String,
    val address: EpsilonAddress
)

package com.obvador.app.client.domain.model

/**
 * Name of the account holder as kept on the device.
 */
data class Customer(
    val firstName: String,
    val lastName: String
)

package com.obvador.app.client.domain.models

import java.util.Date

/**
 * Payload to create an account.
 *
 * @param password password.
 * @param firstName consumer first name
 * @param lastName consumer last name
 * @param email consumer email address
 * @param dateOfBirth consumer date of birth
 * @param phone consumer phone number
 * @param isPromotion is sign up for promotions
 */
data class HotTopicCreateAccountData(
    val password: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val dateOfBirth: Date?,
    val phone: String,
    val isPromotion: Boolean?
)

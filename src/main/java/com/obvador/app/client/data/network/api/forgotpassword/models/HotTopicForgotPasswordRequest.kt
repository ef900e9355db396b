package com.obvador.app.client.data.network.api.forgotpassword.models

import com.squareup.moshi.JsonClass

/**
 * Request of a password reset for the account of the email.
 */
@JsonClass(generateAdapter = true)
data class HotTopicForgotPasswordRequest(
    val email: String
)

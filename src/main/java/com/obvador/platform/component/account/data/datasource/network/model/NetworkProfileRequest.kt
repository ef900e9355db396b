/*
 * Profile fields: required first and last name, email and newsletter flag, plus an optional map of
 * custom data.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkProfileRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val isNewsletterEnabled: Boolean,
    val customData: Map<String, Any>?
)

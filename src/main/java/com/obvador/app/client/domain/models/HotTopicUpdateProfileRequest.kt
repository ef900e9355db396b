/*
 * Optional profile fields for an update request; each defaults to null, so callers can set any
 * subset.
 */
package com.obvador.app.client.domain.models

import java.util.Date

data class HotTopicUpdateProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val newsletterOptIn: Boolean? = null,
    val birthdayDate: Date? = null,
    val phoneNumber: String? = null
)

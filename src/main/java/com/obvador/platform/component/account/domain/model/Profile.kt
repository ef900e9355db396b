/*
 * Holds a user's profile fields, each nullable so any may be absent.
 */
package com.obvador.platform.component.account.domain.model

data class Profile(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val isNewsletterEnabled: Boolean?,
    val customData: Any?
)

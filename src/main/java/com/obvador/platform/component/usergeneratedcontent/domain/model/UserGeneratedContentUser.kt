package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Represents a user associated with user-generated content.
 *
 * @property username The username of the user.
 * @property iconUrl The URL of the user's icon, or null if not available.
 */
data class UserGeneratedContentUser(
    val username: String,
    val iconUrl: String?,
)

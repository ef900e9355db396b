package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Data class representing a request for user-generated content.
 *
 * @property productId The ID of the product associated with the content, or null if not applicable.
 * @property tags A list of tags associated with the content.
 * @property albums A list of albums associated with the content.
 * @property customData Optional custom data that can be included with the request, implementing the [UserGeneratedContentRequestCustomData] interface.
 */
data class UserGeneratedContentRequest(
    val productId: String? = null,
    val tags: List<String> = emptyList(),
    val albums: List<String> = emptyList(),
    val customData: UserGeneratedContentRequestCustomData? = null,
)

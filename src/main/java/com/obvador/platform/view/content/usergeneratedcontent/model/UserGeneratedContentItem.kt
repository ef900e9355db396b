/*
 * Models one user generated content entry for the UI as a sealed hierarchy with two variants,
 * Video and Image, which carry the same set of fields. The common fields are abstract on the base
 * class, so callers can read id, media, caption, user, likes and product ids without knowing the
 * variant. Code that must tell the variants apart, such as the carousel item, checks the subtype
 * instead.
 */
package com.obvador.platform.view.content.usergeneratedcontent.model

import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentItemCustomData

sealed class UserGeneratedContentItem {

    abstract val id: String
    abstract val mediaUrl: String
    abstract val caption: String
    abstract val user: UiUserGeneratedContentUser
    /**
     * Nullable, so a missing like count stays distinct from a count of zero.
     */
    abstract val likes: Int?
    abstract val productIds: List<String>

    data class Video(
        override val id: String,
        override val mediaUrl: String,
        override val caption: String,
        override val user: UiUserGeneratedContentUser,
        override val likes: Int?,
        override val productIds: List<String>,
        val tags: List<String>,
        val albums: List<String>,
        val webLink: String?,
        val customData: UserGeneratedContentItemCustomData?,
    ) : UserGeneratedContentItem()

    data class Image(
        override val id: String,
        override val mediaUrl: String,
        override val caption: String,
        override val user: UiUserGeneratedContentUser,
        override val likes: Int?,
        override val productIds: List<String>,
        val tags: List<String>,
        val albums: List<String>,
        val webLink: String?,
        val customData: UserGeneratedContentItemCustomData?,
    ) : UserGeneratedContentItem()

}

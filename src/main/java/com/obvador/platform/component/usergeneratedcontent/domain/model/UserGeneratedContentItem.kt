package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Represents a user-generated content item, which can be either an image or a video.
 *
 * @property id The unique identifier of the content.
 * @property mediaUrl The URL of the media (image or video).
 * @property caption A caption associated with the content.
 * @property user The user who created the content.
 * @property likes The number of likes the content has received, or null if unknown.
 * @property productIds A list of product IDs related to the content.
 * @property tags A list of tags associated with the content.
 * @property albums A list of albums the content belongs to.
 * @property webLink An optional link to the content on the web.
 * @property customData Additional custom data for the content item, typed as [UserGeneratedContentItemCustomData].
 */
sealed class UserGeneratedContentItem {
    /**
     * Both subclasses carry the same fields, so code that reads only these members never needs to
     * check whether an item is an Image or a Video.
     */
    abstract val id: String
    abstract val mediaUrl: String
    abstract val caption: String
    abstract val user: UserGeneratedContentUser
    /**
     * Null means the count is unknown. It is not zero, so callers should not display it as zero
     * likes.
     */
    abstract val likes: Int?
    abstract val productIds: List<String>
    abstract val tags: List<String>
    abstract val albums: List<String>
    /**
     * Null means the item has no web link. An empty string is not used to mean that.
     */
    abstract val webLink: String?
    abstract val customData: UserGeneratedContentItemCustomData?

    data class Image(
        override val id: String,
        override val mediaUrl: String,
        override val caption: String,
        override val user: UserGeneratedContentUser,
        override val likes: Int?,
        override val productIds: List<String>,
        override val tags: List<String>,
        override val albums: List<String>,
        override val webLink: String?,
        override val customData: UserGeneratedContentItemCustomData?,
    ) : UserGeneratedContentItem()

    /**
     * The sealed hierarchy makes a `when` over Image and Video exhaustive. Adding a new subclass
     * will make every such `when` fail to compile until it handles the new case.
     */
    data class Video(
        override val id: String,
        override val mediaUrl: String,
        override val caption: String,
        override val user: UserGeneratedContentUser,
        override val likes: Int?,
        override val productIds: List<String>,
        override val tags: List<String>,
        override val albums: List<String>,
        override val webLink: String?,
        override val customData: UserGeneratedContentItemCustomData?,
    ) : UserGeneratedContentItem()
}

package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Represents one story entry in the carousel.
 *
 * @property id Story identifier.
 * @property title Story title.
 * @property iconUrl Icon image URL.
 * @property imageUrl Image URL.
 * @property isAutoplay Whether the story should autoplay.
 * @property cards Cards available inside the story.
 * @property customData Optional application-specific metadata.
 */
data class Story(
    val id: String,
    val title: String,
    val iconUrl: String,
    val imageUrl: String,
    val isAutoplay: Boolean,
    val cards: List<StoryCard>,
    val customData: StoryCustomData? = null,
) : Serializable {
    /**
     * The empty companion object lets other files add extension functions and factory values
     * reachable as Story.name; removing it breaks those call sites.
     */
    companion object
}

package com.obvador.platform.component.stories.domain.model

import java.io.Serializable

/**
 * Represents one card rendered inside an expanded story.
 *
 * @property id Card identifier.
 * @property title Title displayed by the presentation.
 * @property duration Display duration.
 * @property action Optional interaction selected for this card.
 * @property customData Optional application-specific metadata.
 */
sealed class StoryCard(
    open val id: String,
    open val title: String,
    open val duration: Int,
    open val action: StoryAction?,
    open val customData: CardCustomData?,
) : Serializable {

    /**
     * A card rendered with an image asset.
     *
     * @property imageUrl URL used to render the card content.
     */
    class ImageCard(
        override val id: String,
        override val title: String,
        override val duration: Int,
        override val action: StoryAction?,
        override val customData: CardCustomData?,
        val imageUrl: String,
    ) : StoryCard(id, title, duration, action, customData)

    /**
     * A card rendered with a video asset.
     *
     * @property videoUrl URL used to render the card content.
     */
    class VideoCard(
        override val id: String,
        override val title: String,
        override val duration: Int,
        override val action: StoryAction?,
        override val customData: CardCustomData?,
        val videoUrl: String,
    ) : StoryCard(id, title, duration, action, customData)

    /**
     * The empty companion object is a target for extensions on StoryCard. Neither subclass is a
     * data class, so equality between cards is by reference, not by field values.
     */
    companion object
}

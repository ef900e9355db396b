package com.obvador.platform.view.content.stories.model

import com.obvador.platform.component.stories.domain.model.CardCustomData
import com.obvador.platform.component.stories.domain.model.StoryAction
import kotlin.time.Duration

/**
 * Base class for story content.
 * @property id the unique identifier of the card and also works as the reference for the action
 * @property title the descriptive text for the card
 * @property duration time until the story is completed and moves to the next one
 * @property isResourceReady false to show a loader until the image is ready to be rendered
 * @property index the position of the card within the story
 * @property action the setup of the destination deeplink or analytics reporting actions, for example
 * @property customData user defined optional parameters to pass to the action and modify the result
 */
sealed class StoryContent(
    open val id: String,
    open val title: String,
    val duration: Duration?,
    open val isResourceReady: Boolean,
    open val index: Int,
    val action: StoryAction?,
    open val customData: CardCustomData?,
) {

    /**
     * Creates a copy of the dataset with the given isResourceReady value
     */
    abstract fun withResourceReady(isResourceReady: Boolean): StoryContent

    /**
     * Specification for an image, including duration
     * @property id the unique identifier of the card and also works as the reference for the action
     * @property title the descriptive text for the card
     * @property imageDuration time until the story is completed and moves to the next one
     * @property isResourceReady false to show a loader until the image is ready to be rendered
     * @property index the position of the card within the story
     * @property imageAction the setup of the destination deeplink or analytics reporting actions, for example
     * @property customData user defined optional parameters to pass to the action and modify the result
     * @property imageUrl the url of the image to display
     */
    data class Image(
        override val id: String,
        override val title: String,
        val imageDuration: Duration,
        override val isResourceReady: Boolean,
        override val index: Int,
        val imageAction: StoryAction?,
        override val customData: CardCustomData?,
        val imageUrl: String,
    ) : StoryContent(id, title, imageDuration, isResourceReady, index, imageAction, customData) {

        /**
         * The base duration is captured from imageDuration at construction, and copy passes
         * imageDuration through again, so duration stays non-null for images. The base action is
         * likewise taken from imageAction. Only isResourceReady changes, and the result is a new
         * Image, so a holding StoryCardState has to be rebuilt with withCurrentCard to see it.
         */
        override fun withResourceReady(isResourceReady: Boolean): StoryContent = copy(isResourceReady = isResourceReady)
    }

    /**
     * Specification for a video, including duration
     * @property id the unique identifier of the card and also works as the reference for the action
     * @property title the descriptive text for the card
     * @property videoDuration time until the story is completed and moves to the next one, when null video duration is used
     * @property isResourceReady false to show a loader until the image is ready to be rendered
     * @property index the position of the card within the story
     * @property videoAction the setup of the destination deeplink or analytics reporting actions, for example
     * @property customData user defined optional parameters to pass to the action and modify the result
     * @property videoUrl the url of the video to display
     */
    data class Video(
        override val id: String,
        override val title: String,
        val videoDuration: Duration?,
        override val isResourceReady: Boolean,
        override val index: Int,
        val videoAction: StoryAction?,
        override val customData: CardCustomData?,
        val videoUrl: String,
    ) : StoryContent(id, title, videoDuration, isResourceReady, index, videoAction, customData) {

        /**
         * The base duration comes from videoDuration and may stay null here, in which case the
         * length of the video itself is meant to decide when the card ends. The base action comes
         * from videoAction. Because copy rebuilds the whole object, duration and action in the new
         * instance always match the video fields, and only isResourceReady differs from this
         * instance.
         */
        override fun withResourceReady(isResourceReady: Boolean): StoryContent = copy(isResourceReady = isResourceReady)
    }
}

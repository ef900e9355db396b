package com.obvador.platform.component.stories.domain.interactor

import com.obvador.platform.component.stories.domain.model.StoryTag

/**
 * Data class to save the ids of seen stories.
 * @property storyId the id of the [Story] that has been seen.
 * @property customData custom [StoryTag] for classifying.
 */
data class StorySeen(
    val storyId: String,
    val customData: StoryTag? = null,
)

/*
 * UI state for one carousel entry; id is private, yet still takes part in equals and hashCode.
 */
package com.obvador.app.platform.presentation.main.stories.model

import com.obvador.platform.component.stories.domain.model.StoryCustomData

data class UiStoryCarouselItem(
    private val id: String,
    val title: String,
    val imageUrl: String,
    val isStorySeen: Boolean,
    val customData: StoryCustomData?
)

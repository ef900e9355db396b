/*
 * Contract for extracting optional story-level custom data from a non-null network story.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.StoryCustomData

internal interface NetworkToDomainStoryCustomDataMapper {

    fun map(networkStory: NetworkStory): StoryCustomData?
}

/*
 * Contract for mapping one non-null network story to a non-null domain Story.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.Story

internal interface NetworkToDomainStoryMapper {

    fun map(networkStory: NetworkStory): Story
}

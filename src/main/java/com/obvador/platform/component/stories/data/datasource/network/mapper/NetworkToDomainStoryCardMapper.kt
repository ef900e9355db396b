/*
 * Contract for mapping one non-null network story card to a non-null domain StoryCard.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryCard

internal interface NetworkToDomainStoryCardMapper {

    fun map(networkStoryCard: NetworkStoryCard): StoryCard
}

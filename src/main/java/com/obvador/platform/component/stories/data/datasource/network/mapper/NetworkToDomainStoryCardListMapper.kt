/*
 * Contract for mapping a possibly null list of network story cards to a non-null list of domain
 * cards.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryCard

internal interface NetworkToDomainStoryCardListMapper {

    fun map(networkStoryCardList: List<NetworkStoryCard>?): List<StoryCard>
}

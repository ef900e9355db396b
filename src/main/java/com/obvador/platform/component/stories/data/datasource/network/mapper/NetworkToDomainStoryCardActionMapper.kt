/*
 * Contract for deriving a card's StoryAction from a network card, where a null result means no
 * action is attached.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryAction

internal interface NetworkToDomainStoryCardActionMapper {

    fun map(networkStoryCard: NetworkStoryCard): StoryAction?
}

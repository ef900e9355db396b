/*
 * Default action custom data mapper that always returns null, so actions mapped with it carry no
 * custom data.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.ActionCustomData

internal class StoryCardActionCustomDataMapper : NetworkToDomainStoryCardActionCustomDataMapper {

    override fun map(networkStoryCard: NetworkStoryCard): ActionCustomData? = null
}

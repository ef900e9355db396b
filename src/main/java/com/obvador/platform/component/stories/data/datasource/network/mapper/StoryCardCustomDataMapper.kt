/*
 * Default card custom data mapper that always returns null, so cards mapped with it carry no
 * custom data.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.CardCustomData

internal class StoryCardCustomDataMapper : NetworkToDomainStoryCardCustomDataMapper {

    override fun map(networkStoryCard: NetworkStoryCard): CardCustomData? = null
}

/*
 * Default story custom data mapper that always returns null, so stories mapped with it carry no
 * custom data.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.StoryCustomData

internal class StoryCustomDataMapper : NetworkToDomainStoryCustomDataMapper {

    override fun map(networkStory: NetworkStory): StoryCustomData? = null
}

/*
 * Contract for mapping a possibly null list of network stories to a non-null list of domain
 * stories.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.Story

internal interface NetworkToDomainStoryListMapper {

    fun map(networkStoryList: List<NetworkStory>?): List<Story>
}

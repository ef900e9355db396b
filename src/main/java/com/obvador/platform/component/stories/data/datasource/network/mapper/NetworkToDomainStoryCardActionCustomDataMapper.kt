/*
 * Contract for extracting optional action custom data from a non-null network story card; the
 * result may be null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.ActionCustomData

internal interface NetworkToDomainStoryCardActionCustomDataMapper {

    fun map(networkStoryCard: NetworkStoryCard): ActionCustomData?
}

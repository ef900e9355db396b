/*
 * Contract for extracting optional card-level custom data from a non-null network story card; the
 * result may be null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.CardCustomData

internal interface NetworkToDomainStoryCardCustomDataMapper {

    fun map(networkStoryCard: NetworkStoryCard): CardCustomData?
}

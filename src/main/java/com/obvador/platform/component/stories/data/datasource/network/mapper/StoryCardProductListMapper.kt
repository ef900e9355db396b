/*
 * Maps a list of network card products one by one through the injected product mapper, keeping
 * their order. A null list is treated as empty, so a card without products yields an empty list
 * instead of null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCardProduct
import com.obvador.platform.component.stories.domain.model.StoryCardProduct

internal class StoryCardProductListMapper(
    private val networkToDomainStoryCardProductMapper: NetworkToDomainStoryCardProductMapper
) : NetworkToDomainStoryCardProductListMapper {

    override fun map(networkStoryCardProductList: List<NetworkStoryCardProduct>?): List<StoryCardProduct> = networkStoryCardProductList.orEmpty().map(networkToDomainStoryCardProductMapper::map)
}

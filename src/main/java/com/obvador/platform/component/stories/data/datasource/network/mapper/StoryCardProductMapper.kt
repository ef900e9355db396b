/*
 * Converts a network product into a domain StoryCardProduct, defaulting a missing id to 0 and each
 * missing string to empty.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCardProduct
import com.obvador.platform.component.stories.domain.model.StoryCardProduct

internal class StoryCardProductMapper : NetworkToDomainStoryCardProductMapper {

    override fun map(networkStoryCardProduct: NetworkStoryCardProduct): StoryCardProduct {
        // Arguments are positional, so their order must follow StoryCardProduct's constructor;
        // input with only title "Cap" yields (0, "", "", "Cap", "").
        return StoryCardProduct(
            networkStoryCardProduct.id ?: 0,
            networkStoryCardProduct.externalID.orEmpty(),
            networkStoryCardProduct.colorGroupID.orEmpty(),
            networkStoryCardProduct.title.orEmpty(),
            networkStoryCardProduct.thumbnailUrl.orEmpty(),
        )
    }
}

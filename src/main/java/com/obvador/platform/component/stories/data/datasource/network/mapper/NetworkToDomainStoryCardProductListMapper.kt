/*
 * Contract for mapping a possibly null list of network card products to a non-null list of domain
 * products.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCardProduct
import com.obvador.platform.component.stories.domain.model.StoryCardProduct

internal interface NetworkToDomainStoryCardProductListMapper {

    fun map(networkStoryCardProductList: List<NetworkStoryCardProduct>?): List<StoryCardProduct>
}

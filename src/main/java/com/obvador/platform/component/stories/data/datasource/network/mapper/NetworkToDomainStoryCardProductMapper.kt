/*
 * Contract for mapping a single network card product to a domain StoryCardProduct, where both
 * input and output are non-null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCardProduct
import com.obvador.platform.component.stories.domain.model.StoryCardProduct

internal interface NetworkToDomainStoryCardProductMapper {

    fun map(networkStoryCardProduct: NetworkStoryCardProduct): StoryCardProduct
}

/*
 * Turns a network search prediction into a domain SearchPrediction through its builder, copying
 * the category id, title and deeplink and setting a fixed type.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.models.SearchPrediction
import com.obvador.app.platform.mapper.Mapper

class SearchPredictionMapper : Mapper<SearchPrediction, NetworkSearchPredictionValue> {

    override fun map(origin: NetworkSearchPredictionValue): SearchPrediction {
        // A null parentCategoryTitle yields an empty parentCategoryTitles list, otherwise a list
        // holding that single title.
        return SearchPrediction.newBuilder()
                .categoryId(origin.categoryId)
                .title(origin.title)
                .deeplinkUrl(origin.deeplinkUrl)
                .parentCategoryTitles(listOfNotNull(origin.parentCategoryTitle))
                .type(3)
                .build()
    }
}

/*
 * Turns a search query suggestion into a ProductSearchItem. The display text becomes the name, the
 * raw query goes into the brand field, and page is fixed at 4.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.catalogue.models.NetworkSearchPredictionQuerySugestion
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper

class SearchPredictionMapper : Mapper<ProductSearchItem, NetworkSearchPredictionQuerySugestion> {

    override fun map(origin: NetworkSearchPredictionQuerySugestion): ProductSearchItem =
        ProductSearchItem.builder()
            .name(origin.displayText)
            .brand(origin.query)
            .page(4)
            .build()
}

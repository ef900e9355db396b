package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper class to map [NetworkSearchPredictionCategory] to [ProductSearchItem]
 *
 */
class SearchPredictionCategoryMapper : Mapper<ProductSearchItem, NetworkSearchPredictionCategory> {

    private fun NetworkSearchPredictionCategory.parentTitles(): List<String> {
        val titles = mutableListOf<String>()
        // Starts at the direct parent, so the category's own title is not included.
        var p: NetworkSearchPredictionCategory? = this@parentTitles.parent

        while (p != null) {
            // Titles run from nearest parent to root; parents without a title are skipped but the
            // walk continues.
            p.title?.let { titles.add(it) }
            p = p.parent
        }

        return titles.toList()
    }

    /**
     * Builder fields are filled positionally from category data: id into name, title into
     * minPrice, deeplink into brand, parent titles into sku, and a constant 3 into maxPrice.
     */
    override fun toModel(origin: NetworkSearchPredictionCategory): ProductSearchItem {
        return ProductSearchItem.newBuilder()
            .name(origin.id)
            .minPrice(origin.title)
            .brand(origin.deeplinkUrl)
            .sku(origin.parentTitles())
            .maxPrice(3)
            .build()
    }
}

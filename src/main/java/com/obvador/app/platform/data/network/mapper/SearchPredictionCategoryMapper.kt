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
        var ancestor: NetworkSearchPredictionCategory? = this@parentTitles.parent

        while (ancestor != null) {
            // Titles run from nearest parent to root; parents without a title are skipped but the
            // walk continues.
            ancestor.title?.let { titles.add(it) }
            ancestor = ancestor.parent
        }

        return titles.toList()
    }

    /**
     * The search item's fields as the search screen reads them: id into category, title into
     * imageUrl, deeplink into sku, parent titles into tags, and row type 3 (a prediction) as page.
     */
    override fun map(origin: NetworkSearchPredictionCategory): ProductSearchItem {
        return ProductSearchItem.builder()
            .category(origin.id)
            .imageUrl(origin.title)
            .sku(origin.deeplinkUrl)
            .tags(origin.parentTitles())
            .page(3)
            .build()
    }
}

/*
 * Builds catalog deep links from product links, choosing the kind by the lowercased first path
 * segment and returning null for an unknown or missing one. Detail links collect product, listing
 * and variant ids from query parameters through fallback lookups, category and search read the
 * second segment, and group parses a colon-separated id list. Missing titles and ids mostly become
 * empty strings rather than null.
 */
package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper
import java.util.Locale

internal class ProductDeepLinkMapper(
    private val uriHelper: UriHelper
) : Mapper<DeepLink.CatalogDeepLink?, UriLink> {

    override fun map(origin: UriLink): DeepLink.CatalogDeepLink? {
        return when (uriHelper.getSegment(0, origin.uri)?.lowercase(Locale.ROOT)) {
            "detail" -> detailLink(origin)
            "category" -> {
                // Unlike the other mappers, the category id stays a string, so a non-numeric value
                // such as sale is kept rather than rejected.
                val categoryId = uriHelper.getSegment(1, origin.uri).orEmpty()
                val title = uriHelper.withQuery("title", origin.uri).orEmpty()
                DeepLink.CatalogDeepLink.Category(categoryId, title)
            }
            "group" -> {
                // The ids are colon-separated, so "1:2:3" gives [1, 2, 3]; a missing query gives
                // an empty list, and any empty or non-numeric part is skipped.
                val productIds = uriHelper.withQuery("product_ids", origin.uri)
                    ?.splitToSequence(":")?.mapNotNull { it.toIntOrNull() }?.toList()
                    .orEmpty()
                val title = uriHelper.withQuery("title", origin.uri).orEmpty()
                DeepLink.CatalogDeepLink.Group(productIds, title)
            }
            "recentlyviewed" -> DeepLink.CatalogDeepLink.ContentSupportDeepLink
            "search" -> searchLink(origin)
            else -> null
        }
    }

    private fun detailLink(item: UriLink): DeepLink.CatalogDeepLink? {
        val productId = item.resolveProductId()
        val listingId = item.resolveListingId()
        val variantId = item.resolveVariantId()
        return DeepLink.CatalogDeepLink.Details(productId, listingId, variantId)
    }

    private fun searchLink(item: UriLink): DeepLink.CatalogDeepLink {
        val keyword = uriHelper.getSegment(1, item.uri)
        return when {
            // Only a null second segment selects the help link; any keyword that is present
            // becomes a search result.
            keyword == null -> DeepLink.CatalogDeepLink.ContentHelpDeepLink
            else -> DeepLink.CatalogDeepLink.SearchResult(keyword)
        }
    }

    private fun UriLink.resolveVariantId(): String? {
        return uriHelper.withQuery("variant_id", this.uri)
    }

    private fun UriLink.resolveListingId(): String? {
        // listing_id wins over external_id when both are present; with neither, the result is
        // null.
        return uriHelper.withQuery("listing_id", this.uri)
            ?: uriHelper.withQuery("external_id", this.uri)
    }

    private fun UriLink.resolveProductId(): String {
        // product_id wins over compatibility_id; with neither, the id is an empty string rather
        // than null.
        return uriHelper.withQuery("product_id", this.uri)
            ?: uriHelper.withQuery("compatibility_id", this.uri).orEmpty()
    }

    private companion object
}

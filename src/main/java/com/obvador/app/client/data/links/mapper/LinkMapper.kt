package com.obvador.app.client.data.links.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper

/**
 * Handles "category" and "detail" catalog links itself and passes any other link, or a malformed
 * one, to the delegate.
 */
internal class LinkMapper(
    private val delegate: Mapper<DeepLink.CatalogDeepLink, UriLink>,
    private val uriHelper: UriHelper
) : Mapper<DeepLink.CatalogDeepLink, UriLink> {

    private companion object {}

    override fun map(origin: UriLink): DeepLink.CatalogDeepLink {
        // Matching is case-insensitive on the first path segment, so "Category" and "CATEGORY"
        // both count.
        val typeSegment = uriHelper.getSegment(segment = 0, uri = origin.uri)?.lowercase()
        return when (typeSegment) {
            "category" -> categoryLink(origin)
            "detail" -> detailLink(origin)
            else -> delegate.map(origin)
        }
    }

    /**
     * Maps [UriLink] domain to [DeepLink.CatalogDeepLink.ProductDetailsDeepLink] domain.
     *
     * @param [origin] to extract the values of [DeepLink.CatalogDeepLink.ProductDetailsDeepLink].
     *
     * @return the new [DeepLink.CatalogDeepLink.ProductDetailsDeepLink].
     */
    private fun detailLink(origin: UriLink) = buildLink(origin) { id, _ ->
        DeepLink.CatalogDeepLink.Details(
            id = id,
            listingId = id,
            variantId = variantId(origin)
        )
    }

    /**
     * Maps [UriLink] domain to [DeepLink.CatalogDeepLink.CategoryDeepLink] domain.
     *
     * @param [origin] to extract the values of [DeepLink.CatalogDeepLink.CategoryDeepLink].
     *
     * @return the new [DeepLink.CatalogDeepLink.CategoryDeepLink].
     */
    private fun categoryLink(origin: UriLink) = buildLink(origin) { id, title ->
        DeepLink.CatalogDeepLink.Category(id, title)
    }

    /**
     * Maps [UriLink] domain to [DeepLink.CatalogDeepLink] domain according to the [linkFunction].
     *
     * @param [origin] to extract the values.
     * @param [linkFunction] used to return the desired [DeepLink.CatalogDeepLink].
     *
     * @return the new [DeepLink.CatalogDeepLink].
     */
    private fun buildLink(
        origin: UriLink,
        linkFunction: (String, String) -> DeepLink.CatalogDeepLink
    ): DeepLink.CatalogDeepLink {
        // A missing title falls back to the id below.
        val title: String? = uriHelper.withQuery("title", uri = origin.uri)
        val segment = uriHelper.getSegment(segment = 1, uri = origin.uri)
        // Only a second segment containing "af_external_id" is handled here; anything else goes to
        // the delegate.
        return if (segment != null && segment.contains("af_external_id")) {
            // For example, "af_external_id=123" gives the id "123"; a segment without "=" still
            // passes the check and is used unchanged.
            val id = segment.replace("af_external_id=", "")
            linkFunction(id, title ?: id)
        } else {
            delegate.map(origin)
        }
    }

    /**
     * Extracts the id of variant from [origin].
     *
     * @param [origin] to extract the id.
     *
     * @return An optional [String] Id of variant.
     */
    private fun variantId(origin: UriLink): String? {
        // Returns null when the query has no variant_id, leaving the product link without a
        // variant.
        return uriHelper.withQuery("variant_id", uri = origin.uri)
    }
}

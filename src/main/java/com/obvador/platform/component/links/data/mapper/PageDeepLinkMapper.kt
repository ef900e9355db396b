/*
 * Maps a page link to a listing deep link based on its first path segment: detail reads an item id
 * from the second segment, and anything else reads a category id from the first. In both branches
 * the title query defaults to empty, a missing id defaults to 0, and a non-numeric id makes map
 * return null.
 */
package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper
import java.util.Locale

internal class PageDeepLinkMapper(
    private val uriHelper: UriHelper
) : Mapper<DeepLink.ListingDeepLink?, UriLink> {
    override fun map(origin: UriLink): DeepLink.ListingDeepLink? {
        // The segment is lowercased only for this comparison, so Detail and DETAIL also match.
        val driver = uriHelper.getSegment(0, origin.uri)?.lowercase(Locale.ROOT)
        return when (driver) {
            "detail" -> {
                val postId = uriHelper.getSegment(1, origin.uri)
                val title = uriHelper.withQuery("title", origin.uri)
                DeepLink.ListingDeepLink.Details(
                    postId?.let { it.toIntOrNull() ?: return null } ?: 0,
                    title.orEmpty()
                )
            }
            else -> {
                // Any first segment other than detail is read as the category id; a non-numeric
                // value, for example "sale", makes the mapper return null.
                val categoryId = uriHelper.getSegment(0, origin.uri)
                val title = uriHelper.withQuery("title", origin.uri)
                DeepLink.ListingDeepLink.List(
                    categoryId?.let { it.toIntOrNull() ?: return null } ?: 0,
                    title.orEmpty()
                )
            }
        }
    }

    private companion object
}

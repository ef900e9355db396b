package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper

internal class LookBookDeepLinkMapper(
    private val uriHelper: UriHelper
) : Mapper<DeepLink.LookBook?, UriLink> {
    override fun map(origin: UriLink): DeepLink.LookBook? {
        // The id comes from the lookbook_id query rather than a path segment; if it is absent the
        // id is 0, and a non-numeric value makes the mapper return null.
        val postId = uriHelper.withQuery("lookbook_id", origin.uri)
        val title = uriHelper.withQuery("title", origin.uri)
        return DeepLink.LookBook(
            postId?.let { it.toIntOrNull() ?: return null } ?: 0,
            title.orEmpty()
        )
    }

    private companion object
}

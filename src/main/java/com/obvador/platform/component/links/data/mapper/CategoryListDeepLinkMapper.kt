package com.obvador.platform.component.links.data.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper

internal class CategoryListDeepLinkMapper(
    private val uriHelper: UriHelper
) : Mapper<DeepLink.CategoryList?, UriLink> {
    override fun map(origin: UriLink): DeepLink.CategoryList? {
        // A missing first segment falls back to id 0, and a non-numeric segment makes the mapper
        // return null.
        val categoryId = uriHelper.getSegment(0, origin.uri)
        // A missing title query becomes an empty string, so the link is always built.
        val title = uriHelper.withQuery("title", origin.uri)
        return DeepLink.CategoryList(
            categoryId?.let { it.toIntOrNull() ?: return null } ?: 0,
            title.orEmpty()
        )
    }

    private companion object
}

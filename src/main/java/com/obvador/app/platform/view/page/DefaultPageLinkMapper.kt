package com.obvador.app.platform.view.page

import com.obvador.app.platform.domain.page.models.Page
import com.obvador.platform.component.links.domain.model.DeepLink

/**
 * A link page opens its web address; a page with sub-pages opens them as a list; any other page
 * opens its own content.
 */
class DefaultPageLinkMapper : PageLinkMapper {

    override fun toDeepLink(page: Page): DeepLink = when {
        page.pageType.equals(PAGE_TYPE_LINK, ignoreCase = true) ->
            DeepLink.WebLink(page.pageParameter.ifEmpty { page.url }, page.title)
        page.pageType.equals(PAGE_TYPE_LIST, ignoreCase = true) || page.subPages.isNotEmpty() ->
            DeepLink.ListingDeepLink.List(page.id, page.title)
        else -> DeepLink.ListingDeepLink.Details(page.id, page.title)
    }

    private companion object {
        private const val PAGE_TYPE_LINK = "link"
        private const val PAGE_TYPE_LIST = "list"
    }
}

/*
 * Converts trees of NetworkPage objects into domain Page objects. Null scalar fields are replaced
 * with defaults, and nested sub-pages are converted by recursing through mapPages. Each page also
 * gets a custom payload from the injected mapper.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

class PageNetworkMapper @Inject constructor(
        private val pageCustomNetworkMapper: ModelMapper<Serializable, NetworkPage>) : PageListMapper {

    /**
     * Null text fields become "" and a null id becomes 0, so a Page never carries null for these.
     * Sub-pages recurse back into mapPages, so nesting depth in the result follows the input. A
     * null subPages list becomes an empty list, and null entries inside it are dropped first.
     */
    private fun toDomainPage(networkPage: NetworkPage): Page {
        return Page(
                id = networkPage.id ?: 0,
                title = networkPage.title ?: "",
                body = networkPage.body ?: "",
                url = networkPage.url ?: "",
                thumbnailUrl = networkPage.thumbnailUrl ?: "",
                actionType = networkPage.actionType ?: "",
                actionParameter = networkPage.actionParameter ?: "",
                actionTitle = networkPage.actionTitle ?: "",
                pageType = networkPage.pageType ?: "",
                pageParameter = networkPage.pageParameter ?: "",
                subPages = mapPages(networkPage.subPages.orEmpty().filterNotNull()),
                custom = pageCustomNetworkMapper.map(networkPage))
    }

    override fun mapPages(networkPageList: List<NetworkPage>): List<Page> {
        return networkPageList.filterNotNull().map { toDomainPage(it) }
    }
}

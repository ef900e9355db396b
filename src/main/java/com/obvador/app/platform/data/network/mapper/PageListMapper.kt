package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import com.obvador.app.platform.domain.page.models.Page

/**
 * This class belongs to the platform app.
 * Mapping of the [NetworkPage] and the [Page].
 */
interface PageListMapper {

    /**
     * Maps a [List] of [NetworkPage] into [List] of [Page].
     *
     * @param networkPageList is the [List] of [NetworkPage] to map.
     */
    fun mapPages(networkPageList: List<NetworkPage>): List<Page>

}

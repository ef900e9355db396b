package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.page.models.Page
import io.reactivex.Single

/**
 * The two calls differ only in whether a fresh copy of the page is requested.
 */
interface PageRepository {

    /**
     * Get refreshed Page content of a given identifier
     *
     * @param pageId Page Identifier.
     * @return list of Page
     */
    fun getRefreshedPageContent(pageId: Int): Single<List<Page>>

    /**
     * Get Page content of a given identifier
     *
     * @param pageId Page Identifier.
     * @return list of Page
     */
    fun getPageContent(pageId: Int): Single<List<Page>>


}

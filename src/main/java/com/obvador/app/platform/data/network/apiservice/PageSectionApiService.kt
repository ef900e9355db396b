package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.models.ContentBlock
import io.reactivex.Single

/**
 * Page service definition.
 */
interface PageSectionApiService {

    /**
     * Get List of Contents for the page
     *
     * @param pageId Page Identifier.
     * @return List of content blocks for page
     */
    fun getPageSections(pageId: Int): Single<List<ContentBlock>>
}

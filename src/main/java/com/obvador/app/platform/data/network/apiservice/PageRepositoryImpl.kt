package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.HeadersProvider
import com.obvador.app.platform.data.network.api.page.apis.PageApi
import com.obvador.app.platform.data.network.mapper.PageListMapper
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single

import javax.inject.Inject

class PageRepositoryImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val pageApi: PageApi,
    private val networkMapper: PageListMapper,
    private val networkOptionFactory: HeadersProvider
) :
    PageRepository {
    /**
     * The query options from HeadersProvider are passed with the request; this is the one
     * difference from getPageContent.
     */
    override fun getRefreshedPageContent(pageId: Int): Single<List<Page>> {
        val appId = appConfig.appId
        val requestOptions = networkOptionFactory.queryOptions
        return pageApi.getPage(appId, pageId, requestOptions)
            .map { networkMapper.mapPages(it) }

    }

    override fun getPageContent(pageId: Int): Single<List<Page>> {
        val appId = appConfig.appId
        // Uses the same endpoint without the extra query options; no scheduler is set, so the caller
        // picks the threads.
        return pageApi.getPage(appId, pageId)
            .map { networkMapper.mapPages(it) }
    }

}

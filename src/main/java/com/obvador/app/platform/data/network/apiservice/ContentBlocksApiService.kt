/*
 * Loads the content blocks of one page through ContentBlocksApi, scoped by the app id from
 * AppConfig. It converts the network list to domain ContentBlock objects with a SafeListMapper and
 * exposes the result through getPageSections.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.contentBlocks.apis.ContentBlocksApi
import com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock
import com.obvador.app.platform.domain.models.ContentBlock
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

internal class ContentBlocksApiService @Inject constructor(
    private val contentBlocksApi: ContentBlocksApi,
    private val appConfig: AppConfig,
    private val contentBlocksNetworkMapper: SafeListMapper<List<ContentBlock>, List<NetworkContentBlock>>
) : PageSectionApiService {
    override fun getPageSections(pageId: Int): Single<List<ContentBlock>> {
        return contentBlocksApi.getContentBlocks(
            appConfig.appId,
            pageId
        ).map {
            // The mapper runs inside map, so any exception it throws reaches subscribers as an
            // error.
            contentBlocksNetworkMapper.map(it)
        }
    }

}

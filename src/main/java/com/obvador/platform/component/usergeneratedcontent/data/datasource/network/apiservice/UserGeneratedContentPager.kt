/*
 * Declares how paging flows of user-generated-content items are built and how their sources can be
 * observed. pagingData takes a factory rather than a single source because Paging needs a new
 * source after each invalidation.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice

import androidx.paging.PagingData
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import kotlinx.coroutines.flow.Flow

internal interface UserGeneratedContentPager {
    fun pagingData(
        basePagingSource: () -> BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent>,
    ): Flow<PagingData<NetworkUserGeneratedContentItem>>

    fun pagingSources(): Flow<BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent>>
}

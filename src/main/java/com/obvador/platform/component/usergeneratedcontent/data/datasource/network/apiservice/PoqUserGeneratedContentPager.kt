/*
 * Builds Paging 3 flows of user-generated-content items and lets other code observe each paging
 * source that those flows create. pagingData wraps the caller's factory. Each time the Pager asks
 * for a source, on the first load and after each invalidation, the new source is pushed into a
 * buffered channel, and pagingSources exposes that channel as a flow. Because receiveAsFlow hands
 * each element to just one collector, several collectors split the sources between them rather
 * than each seeing all of them.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obvador.platform.component.usergeneratedcontent.factory
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContent
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model.NetworkUserGeneratedContentItem
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class PoqUserGeneratedContentPager : UserGeneratedContentPager {
    /**
     * trySend on this BUFFERED channel never suspends the Pager's factory call, but its result is
     * ignored, so a source is not published when the send fails.
     */
    private val channel =
        Channel<BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent>>(Channel.BUFFERED)

    private val sourceFlow = channel.receiveAsFlow()

    override fun pagingData(
        basePagingSource: () -> BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent>,
    ): Flow<PagingData<NetworkUserGeneratedContentItem>> =
        Pager(
            config =
                PagingConfig(
                    pageSize = factory().pageSize,
                ),
            pagingSourceFactory = {
                val source = basePagingSource()
                // Publish every newly created paging source to pagingSources() observers.
                channel.trySend(source)
                source
            },
        ).flow

    override fun pagingSources(): Flow<BasePagingSource<NetworkUserGeneratedContentItem, NetworkUserGeneratedContent>> =
        sourceFlow
}

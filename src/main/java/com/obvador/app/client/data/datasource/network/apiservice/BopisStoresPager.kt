/*
 * Builds an RxJava stream of paged store results from a source factory supplied by the caller.
 * Paging asks that factory for a new source each time it starts a new generation after
 * invalidation.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.observable
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreList
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable

class BopisStoresPager {

    fun createPager(
        basePagingSource: () -> BasePagingSource<NetworkBopisStore, NetworkBopisStoreList>
    ): Observable<PagingData<NetworkBopisStore>> {
        // The factory creates a new source on every call, as Paging needs a fresh source after
        // invalidation.
        val pagingSourceFactory: () -> PagingSource<String, NetworkBopisStore> = {
            basePagingSource()
        }
        // Each load asks for 48 items. Because initialLoadSize is not set, Paging's default makes
        // the first load three times that, 144.
        val pagerConfig = PagingConfig(pageSize = 48)
        return Pager(config = pagerConfig, pagingSourceFactory = pagingSourceFactory)
            .observable
    }
}

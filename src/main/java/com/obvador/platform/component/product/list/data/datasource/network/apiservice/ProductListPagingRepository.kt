package com.obvador.platform.component.product.list.data.datasource.network.apiservice

import androidx.paging.PagingData

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.pagination.pagingsource.BasePagingSource

import io.reactivex.Observable

/**
 * Repository to get the paged list of product [NetworkListing].
 */
interface ProductListPagingRepository {

    /**
     * Emits each paging source as it is created, so observers can reach the current source, for
     * example to invalidate it.
     */
    val pagingSourceSubject: Observable<BasePagingSource<NetworkListing, NetworkProductList>>

    /**
     * Returns paging data to provide a list of [NetworkListing] and a [BasePagingSource] to get pages of [NetworkListing].
     * @param basePagingSource Links a [PagingData] stream with a [BasePagingSource]
     * @return Observable of [PagingData] of [NetworkListing]
     */
    fun createPagingData(
        basePagingSource: () -> BasePagingSource<NetworkListing, NetworkProductList>,
    ): Observable<PagingData<NetworkListing>>
}

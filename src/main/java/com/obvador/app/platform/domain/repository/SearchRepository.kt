/*
 * Declares search operations as RxJava streams: predictions arrive as an Observable that may emit
 * several Result-wrapped lists, while history reads return one Single list.
 */
package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Search predictions from the network and the search history kept on the device.
 */
interface SearchRepository {

    fun getSearchPredictions(keyword: String): Observable<Result<List<ProductSearchItem>>>

    fun getSearchHistory(): Single<List<ProductSearchItem>>

    /**
     * Each write returns a Completable, so callers learn only of success or error and get no
     * stored value back.
     */
    fun saveKeyword(keyword: String): Completable

    fun removeSearchItems(): Completable

    fun clearSearchHistory(): Completable

    fun addSearchItem(searchItem: ProductSearchItem): Completable

    fun clearSearchItems(): Completable
}

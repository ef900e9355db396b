package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search items kept on the device, newest first.
 */
interface SearchItemStorage {

    fun getItems(): Single<List<ProductSearchItem>>

    fun addItem(item: ProductSearchItem): Completable

    /** Drops the oldest item. */
    fun removeItems(): Completable

    /** Drops every item. */
    fun clear(): Completable

    /** Drops every item but the typed keywords. */
    fun clearItems(): Completable
}

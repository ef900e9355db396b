/*
 * Reactive storage contract for recently viewed entries: a save completes once written, and reads
 * observe the list stored for one app identifier.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.localstorage

import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import io.reactivex.Completable
import io.reactivex.Flowable

internal interface RecentlyViewedProductsStorage {
    fun save(item: LocalModel): Completable
    fun getRecentlyViewed(appIdentifier: String): Flowable<List<LocalModel>>
}

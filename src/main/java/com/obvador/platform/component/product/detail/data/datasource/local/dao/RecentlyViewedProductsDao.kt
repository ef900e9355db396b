/*
 * Persistence contract for recently viewed entries scoped by app identifier: insert one entry,
 * observe all entries for an identifier as a stream, and trim them to a limit.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.dao

import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import io.reactivex.Flowable

internal interface RecentlyViewedProductsDao {
    fun insert(item: LocalModel)

    fun getByAppIdentifier(appIdentifier: String): Flowable<List<LocalModel>>

    fun trimToLimit(appIdentifier: String, limit: Int)
}

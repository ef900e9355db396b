/*
 * Wraps the DAO in RxJava types and subscribes both DAO calls on the IO scheduler, so callers may
 * subscribe from any thread; each save inserts the entry and then trims that app identifier's
 * entries to 30.
 */
package com.obvador.platform.component.product.detail.data.datasource.local.localstorage

import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductsDao
import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

internal class RoomRecentlyViewedProductsStorage(private val roomRecentlyViewedProductsDao: RecentlyViewedProductsDao) : RecentlyViewedProductsStorage {
    override fun save(item: LocalModel): Completable {
        return Completable.fromCallable {
            roomRecentlyViewedProductsDao.insert(item)
            // The trim runs after the insert inside the same callable, so the new entry counts
            // toward the cap of 30.
            roomRecentlyViewedProductsDao.trimToLimit(item.appIdentifier, 30)
        }
            .subscribeOn(Schedulers.io())
    }

    override fun getRecentlyViewed(appIdentifier: String): Flowable<List<LocalModel>> {
        return roomRecentlyViewedProductsDao.getByAppIdentifier(appIdentifier)
            .subscribeOn(Schedulers.io())
    }
}

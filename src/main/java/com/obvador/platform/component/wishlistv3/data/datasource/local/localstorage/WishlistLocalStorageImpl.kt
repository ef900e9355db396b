/*
 * Implements WishlistLocalStorage by passing each call straight to a WishlistItemIdsDao. It
 * subscribes on the RxJava io scheduler, so database work runs off the calling thread. No mapping
 * or caching happens here: callers pass ready-built LocalWishlistItemIds rows, and counts and
 * clears are scoped by app identifier.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage

import com.obvador.platform.component.wishlistv3.data.datasource.local.dao.WishlistItemIdsDao
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class WishlistLocalStorageImpl(
    private val roomWishlistItemIdsDao: WishlistItemIdsDao
) : WishlistLocalStorage {

    override fun saveItems(localWishlistItemIdsList: List<LocalWishlistItemIds>): Completable {
        // subscribeOn only picks the thread used at subscription, so nothing is written until the
        // returned Completable is subscribed.
        return roomWishlistItemIdsDao.insertItems(localWishlistItemIdsList).subscribeOn(Schedulers.io())
    }

    override fun deleteItems(localWishlistItemIdsList: List<LocalWishlistItemIds>): Completable {
        return roomWishlistItemIdsDao.deleteItems(localWishlistItemIdsList).subscribeOn(Schedulers.io())
    }

    override fun clearItems(appIdentifier: String): Completable {
        return roomWishlistItemIdsDao.deleteAllByApp(appIdentifier).subscribeOn(Schedulers.io())
    }

    override fun getItemCount(
        appIdentifier: String,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int> {
        return roomWishlistItemIdsDao.countItems(appIdentifier).subscribeOn(Schedulers.io())
    }

    override fun containsItem(localWishlistItemIds: LocalWishlistItemIds): Observable<Boolean> {
        // For rows built by WishlistItemIdsMapper, the id passed here is the variant, listing or
        // product id, depending on the level of the item.
        return roomWishlistItemIdsDao.isItemPresent(localWishlistItemIds.id, localWishlistItemIds.appIdentifier)
            .subscribeOn(Schedulers.io())
    }
}

/*
 * Backs wishlist local storage with the Room database by passing each call to its DAO. One-shot
 * reads and all writes wrap the blocking DAO call in fromCallable and subscribe on the IO
 * scheduler, so nothing runs until subscription and the work stays off the caller's thread. The
 * observing calls return the DAO's own Observables, with no scheduler set here.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room

import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import com.obvador.platform.component.wishlist.data.datasource.local.storage.WishlistLocalStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Class that implementes in room the methods to perform local storage.
 */
class RoomWishlistDataSource(private val database: WishlistDatabase) :
    WishlistLocalStorage {

    override fun getItems(): Single<List<RoomWishlistItem>> {
        return Single
            .fromCallable { this.database.wishlistDao().getAll() }
            .subscribeOn(Schedulers.io())
    }

    override fun observeItemsByListingId(listingId: String): Observable<List<RoomWishlistItem>> {
        return this.database.wishlistDao().findByListingId(listingId)
    }

    override fun addItem(item: RoomWishlistItem): Completable {
        // The DAO uses a plain @Insert, whose default conflict strategy aborts, so adding a
        // listing id that is already stored makes this Completable fail rather than replace the
        // row.
        return Completable
            .fromCallable { this.database.wishlistDao().insert(item) }
            .subscribeOn(Schedulers.io())
    }

    override fun addItems(items: List<RoomWishlistItem>): Completable {
        return Completable
            .fromCallable { this.database.wishlistDao().insertAll(items) }
            .subscribeOn(Schedulers.io())
    }

    override fun removeItem(item: RoomWishlistItem): Completable {
        return Completable
            .fromCallable { this.database.wishlistDao().delete(item) }
            .subscribeOn(Schedulers.io())
    }

    override fun clearItems(): Completable {
        return Completable
            .fromCallable { this.database.wishlistDao().clear() }
            .subscribeOn(Schedulers.io())
    }

    override fun countItems(): Observable<Int> {
        return this.database.wishlistDao().count()
    }
}

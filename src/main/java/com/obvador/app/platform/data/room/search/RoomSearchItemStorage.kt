package com.obvador.app.platform.data.room.search

import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.data.storage.SearchItemStorage
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The search history in the Room database; Room refuses the main thread, so every call runs on
 * the io scheduler.
 */
class RoomSearchItemStorage(
    private val database: PoqDatabase,
    private val mapperList: SafeListMapper<List<ProductSearchItem>, List<RoomSearchItem>>,
    private val searchItemRoomMapper: Mapper<RoomSearchItem, ProductSearchItem>
) : SearchItemStorage {

    override fun getItems(): Single<List<ProductSearchItem>> =
        Single.fromCallable { mapperList.map(database.getSearchDao().getAll()) }.subscribeOn(Schedulers.io())

    override fun addItem(item: ProductSearchItem): Completable =
        write { insert(searchItemRoomMapper.map(item)) }

    override fun removeItems(): Completable = write { deleteOldest() }

    override fun clear(): Completable = write { deleteAll() }

    override fun clearItems(): Completable = write { deleteAllExceptType(TYPE_KEYWORD) }

    private fun write(action: SearchItemDao.() -> Unit): Completable =
        Completable.fromAction { database.getSearchDao().action() }.subscribeOn(Schedulers.io())

    private companion object {
        /** The type of a keyword the user typed (the history row). */
        const val TYPE_KEYWORD = 1
    }
}

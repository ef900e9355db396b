/*
 * Plain synchronous Room queries, so RoomSearchItemStorage moves each call onto the io scheduler.
 */
package com.obvador.app.platform.data.room.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RoomSearchItem)

    @Query("DELETE FROM search_item")
    fun deleteAll()

    @Query("DELETE FROM search_item WHERE type!=:type")
    fun deleteAllExceptType(type: Int)

    /**
     * Every row tied at the earliest date_added goes; an empty table deletes nothing.
     */
    @Query("DELETE FROM search_item WHERE date_added = (SELECT MIN(date_added) FROM search_item)")
    fun deleteOldest()

    @Query("SELECT * FROM search_item ORDER BY date_added DESC")
    fun getAll(): List<RoomSearchItem>
}

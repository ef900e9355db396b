/*
 * Abstract Room database whose only declared DAO accessor returns the search item DAO.
 */
package com.obvador.app.platform.data.room

import androidx.room.RoomDatabase
import com.obvador.app.platform.data.room.search.SearchItemDao

abstract class PoqDatabase : RoomDatabase() {
    abstract fun getSearchDao() : SearchItemDao
}

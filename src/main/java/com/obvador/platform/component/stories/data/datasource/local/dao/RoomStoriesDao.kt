package com.obvador.platform.component.stories.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for Stories local storage.
 */
/** Table of the stories the user has seen (see StorySeenDaoImpl). */
internal const val STORIES_STATE_TABLE_NAME = "storySeen"

internal const val COLUMN_NAME_APP = "app_identifier"

@Dao
internal interface RoomStoriesDao {

    /**
     * Observe specific stories state by filtering [appIdentifier].
     */
    @Query("SELECT * FROM $STORIES_STATE_TABLE_NAME WHERE $COLUMN_NAME_APP=:appIdentifier")
    fun observeStoriesSeen(appIdentifier: String): Flow<List<LocalStorySeen>>

    /**
     * Inserts a seen story, replacing an existing entry.
     * @param localStorySeen StorySeen stored in local database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStorySeen(localStorySeen: LocalStorySeen)
}

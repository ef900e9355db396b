/*
 * Implements stories local storage over the Room DAO. Reads start with an empty list, then pass on
 * the DAO's lists, skipping any list equal to the one before it.
 */
package com.obvador.platform.component.stories.data.datasource.local.localstorage

import com.obvador.platform.component.stories.data.datasource.local.dao.RoomStoriesDao
import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * Implementation of [StoriesLocalStorage] that uses [RoomStoriesDao]
 */
internal class RoomStoriesLocalStorage(
    private val roomStoriesDao: RoomStoriesDao
) : StoriesLocalStorage {

    override fun observeStoriesSeen(appIdentifier: String): Flow<List<LocalStorySeen>> {
        // An empty first result from the database equals the start value, so it is dropped and
        // collectors see only one empty list.
        return roomStoriesDao.observeStoriesSeen(appIdentifier)
            // Starts with an empty list before the database emits.
            .onStart {
                emit(emptyList())
            }
            .distinctUntilChanged()
    }

    override suspend fun saveStorySeen(localStorySeen: LocalStorySeen) {
        roomStoriesDao.insertStorySeen(
            localStorySeen = localStorySeen
        )
    }
}

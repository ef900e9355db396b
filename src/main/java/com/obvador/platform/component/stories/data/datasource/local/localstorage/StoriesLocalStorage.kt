package com.obvador.platform.component.stories.data.datasource.local.localstorage

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen
import kotlinx.coroutines.flow.Flow

/**
 * Class responsable of accessing or saving stories information in a local database storage.
 */
interface StoriesLocalStorage {
    /**
     * Retrieves the flow representing stories information.
     * Every time a DataBase operation is executed it should be retrieved.
     * @param appIdentifier Current app used to avoid mix same stories from different apps.
     * @return A cold [Flow] that contains the latests state of stories information.
     */
    fun observeStoriesSeen(appIdentifier: String): Flow<List<LocalStorySeen>>

    /**
     * Saves a local story seen in the local storage.
     * @param localStorySeen story that was already seen by the user.
     */
    suspend fun saveStorySeen(localStorySeen: LocalStorySeen)
}

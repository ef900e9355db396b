/*
 * Backs NotificationsLocalStorage with a Preferences DataStore that keeps the timestamp under a
 * single long key.
 */
package com.obvador.platform.notifications.data.datasource.local.localstorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

internal class PoqNotificationsLocalStorage(
    private val dataStore: DataStore<Preferences>,
) : NotificationsLocalStorage {

    /**
     * This string is the stored key name, so renaming it would leave previously saved values
     * unread.
     */
    private val notificationRequestTimeKey = longPreferencesKey("notificationRequestTimeKey")

    override suspend fun saveShowNotificationRequestTime(time: Long) {
        // edit applies the change as one atomic transaction and suspends until it has been
        // written.
        dataStore.edit { preferences ->
            preferences[notificationRequestTimeKey] = time
        }
    }

    override suspend fun getShowNotificationRequestTime(): Long? {
        // first() takes a single snapshot instead of observing changes, and the lookup returns
        // null if nothing was ever saved.
        val preferences = dataStore.data.first()
        return preferences[notificationRequestTimeKey]
    }
}

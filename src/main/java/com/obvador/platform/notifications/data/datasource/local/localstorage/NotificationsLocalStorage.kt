/*
 * Saves and reads back one Long timestamp linked to the notification request prompt.
 */
package com.obvador.platform.notifications.data.datasource.local.localstorage

interface NotificationsLocalStorage {
    suspend fun saveShowNotificationRequestTime(time: Long)
    suspend fun getShowNotificationRequestTime(): Long?
}

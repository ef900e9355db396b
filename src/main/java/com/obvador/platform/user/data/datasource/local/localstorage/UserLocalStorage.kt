/*
 * Reads a legacy user from local storage and keeps a flag that records whether that user was
 * already migrated.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.platform.user.data.datasource.local.model.LegacyStorageUser

internal interface UserLocalStorage {
    fun isMigrated(): Boolean

    fun getUser(): LegacyStorageUser

    fun markMigrated()

    fun getGuid(): String?
}

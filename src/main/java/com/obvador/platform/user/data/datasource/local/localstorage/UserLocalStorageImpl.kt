/*
 * Reads a legacy user and a migration flag from SharedPreferences. getUser collects the id,
 * username, password and token, turning empty strings into null. When no id is stored, getUser
 * creates one and saves it. getGuid only reads the id and returns null when it is absent.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import android.content.SharedPreferences
import com.obvador.app.platform.data.preferences.putValue
import com.obvador.app.platform.util.AppUtilities
import com.obvador.platform.user.data.datasource.local.model.LegacyStorageUser

internal class UserLocalStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val uuidGenerator: AppUtilities
) : UserLocalStorage {


    /**
     * Defaults to false, so a device that never wrote the flag counts as not migrated.
     */
    override fun isMigrated(): Boolean = sharedPreferences.getBoolean(KEY_FLAG_MIGRATION, false)

    /**
     * A missing key gives the empty default, which takeIf turns into null; an explicitly stored
     * empty string is also treated as absent.
     */
    override fun getGuid(): String? = (sharedPreferences.getString(KEY_POQ_USER_ID_STATEFUL, "") as String).takeIf { it.isNotEmpty() }

    override fun getUser(): LegacyStorageUser = LegacyStorageUser(
            poqUserId = getOrCreateGuid(),
            userName = getUsernameAccount(),
            encryptedPassword = getPasswordAccount(),
            accessToken = getAccessToken()
        )

    override fun markMigrated() {
        // isMigrated reads this same key.
        sharedPreferences.putValue(KEY_FLAG_MIGRATION, true)
    }

    private fun getAccessToken(): String? = (sharedPreferences.getString(KEY_ACCESS_TOKEN, "") as String).takeIf { it.isNotEmpty() }

    private fun getPasswordAccount(): String? = (sharedPreferences.getString(KEY_PASSWORD_ACCOUNT, "") as String).takeIf { it.isNotEmpty() }

    private fun getUsernameAccount(): String? = (sharedPreferences.getString(KEY_USERNAME_ACCOUNT, "") as String).takeIf { it.isNotEmpty() }

    /**
     * Saving the new id means later getUser and getGuid calls return the same value; an empty
     * stored string is replaced as if it were missing.
     */
    private fun getOrCreateGuid(): String {
        val legacyGUID: String = sharedPreferences.getString(KEY_POQ_USER_ID_STATEFUL, "") as String

        return if (legacyGUID.isEmpty()) {
            val id = uuidGenerator.generateUuid()
            sharedPreferences.putValue(KEY_POQ_USER_ID_STATEFUL, id)

            id
        } else {
            legacyGUID
        }
    }

    companion object {
        /**
         * These names match the data already on the device, so renaming a key loses the value
         * saved under it.
         */
        private const val KEY_POQ_USER_ID_STATEFUL = "GUID"
        private const val KEY_FLAG_MIGRATION = "userMigration"
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_PASSWORD_ACCOUNT = "passwordAccount"
        private const val KEY_USERNAME_ACCOUNT = "usernameAccount"
    }
}

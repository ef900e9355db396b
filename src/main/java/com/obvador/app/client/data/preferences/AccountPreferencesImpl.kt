/*
 * Adds customer name storage on top of a delegated PlatformStorage. Every storage call goes to the
 * delegate except clear and saveProfile, which also write or remove two name keys in
 * SharedPreferences. getAccount reads those keys back, so it shows only names saved through
 * saveProfile.
 */
package com.obvador.app.client.data.preferences

import android.content.SharedPreferences
import com.obvador.app.client.domain.model.Customer
import com.obvador.app.platform.data.preferences.putValue
import com.obvador.app.platform.data.preferences.removeKey
import com.obvador.app.platform.data.storage.PlatformStorage
import com.obvador.app.platform.domain.account.models.Profile
import javax.inject.Inject

class AccountPreferencesImpl @Inject constructor(
    private val delegate: PlatformStorage,
    private val sharedPreferences: SharedPreferences,
) : PlatformStorage by delegate, AccountPreferences {

    private fun saveAccountName(firstName: String?, lastName: String?) {
        sharedPreferences.putValue(KEY_FIRST_NAME_ACCOUNT, firstName)
        sharedPreferences.putValue(KEY_LAST_NAME_ACCOUNT, lastName)
    }

    /**
     * Clears the delegate first, then removes both name keys, so a later getAccount falls back to
     * empty names.
     */
    override fun clear() {
        delegate.clear()
        sharedPreferences.removeKey(KEY_FIRST_NAME_ACCOUNT)
        sharedPreferences.removeKey(KEY_LAST_NAME_ACCOUNT)
    }

    /**
     * Stores the profile in the delegate and then copies its first and last name into the local
     * keys.
     */
    override fun saveProfile(profile: Profile) {
        delegate.saveProfile(profile)
        saveAccountName(profile.firstName, profile.lastName)
    }

    /**
     * A missing key falls back to the empty-string default before the cast to String.
     */
    override fun getAccount(): Customer =
        Customer(
            firstName = sharedPreferences.getString(KEY_FIRST_NAME_ACCOUNT, "") as String,
            lastName = sharedPreferences.getString(KEY_LAST_NAME_ACCOUNT, "") as String,
        )

    companion object {
        private const val KEY_FIRST_NAME_ACCOUNT = "KEY_FIRST_NAME_ACCOUNT:name"
        private const val KEY_LAST_NAME_ACCOUNT = "KEY_LAST_NAME_ACCOUNT:name"
    }
}

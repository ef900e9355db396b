/*
 * Writes and removes the profile fields under fixed account: keys in the given SharedPreferences.
 * PreferencesImpl reads the same keys, so renaming one here changes what it reads and strands
 * values saved under the old name.
 */
package com.obvador.app.platform.data.preferences

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.PlatformStorage
import com.obvador.app.platform.domain.account.models.Profile

/**
 * Keeps the signed-in user's profile details in [sharedPreferences]; [PreferencesImpl] reads them
 * back as the account settings.
 */
class PreferencesStorage(private val sharedPreferences: SharedPreferences) : PlatformStorage {

    /**
     * All five fields are rewritten on every save; the referral key is left untouched.
     */
    override fun saveProfile(profile: Profile) {
        sharedPreferences.putValue(KEY_FIRST_NAME, profile.firstName)
        sharedPreferences.putValue(KEY_LAST_NAME, profile.lastName)
        sharedPreferences.putValue(KEY_EMAIL, profile.email)
        sharedPreferences.putValue(KEY_USERNAME, profile.username)
        sharedPreferences.putValue(KEY_PHONE, profile.phone)
    }

    /**
     * Null when no referral is stored.
     */
    override fun getReferral(): String? = sharedPreferences.getString(KEY_REFERRAL, null)

    override fun clear() {
        // The referral is removed along with the profile, so getReferral returns null after clear.
        sharedPreferences.removeKeys(listOf(KEY_FIRST_NAME, KEY_LAST_NAME, KEY_EMAIL, KEY_USERNAME, KEY_PHONE, KEY_REFERRAL))
    }

    internal companion object {
        const val KEY_FIRST_NAME = "account:firstName"
        const val KEY_LAST_NAME = "account:lastName"
        const val KEY_EMAIL = "account:email"
        const val KEY_USERNAME = "account:username"
        const val KEY_PHONE = "account:phone"
        const val KEY_REFERRAL = "account:referral"
    }
}

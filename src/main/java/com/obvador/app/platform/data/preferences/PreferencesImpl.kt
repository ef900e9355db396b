/*
 * Reads back the five profile fields that PreferencesStorage writes, using that class's own key
 * constants, and rebuilds AccountSettings on every call. Nothing is cached, so results follow the
 * latest saveProfile or clear. Both classes must be given the same SharedPreferences file for
 * their keys to meet.
 */
package com.obvador.app.platform.data.preferences

import android.content.SharedPreferences
import com.obvador.app.platform.data.preferences.PreferencesStorage.Companion.KEY_EMAIL
import com.obvador.app.platform.data.preferences.PreferencesStorage.Companion.KEY_FIRST_NAME
import com.obvador.app.platform.data.preferences.PreferencesStorage.Companion.KEY_LAST_NAME
import com.obvador.app.platform.data.preferences.PreferencesStorage.Companion.KEY_PHONE
import com.obvador.app.platform.data.preferences.PreferencesStorage.Companion.KEY_USERNAME
import com.obvador.app.platform.data.storage.AccountConfigStorage
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile

/**
 * Builds the account settings from the profile [PreferencesStorage] saved; the account is active
 * once a profile with an email has been saved.
 */
class PreferencesImpl(private val sharedPreferences: SharedPreferences) : AccountConfigStorage {

    /**
     * Any key never saved, or removed by clear, reaches Profile.create as null.
     */
    override fun getAccountSettings(): AccountSettings {
        val profile = Profile.create(
            firstName = sharedPreferences.getString(KEY_FIRST_NAME, null),
            lastName = sharedPreferences.getString(KEY_LAST_NAME, null),
            email = sharedPreferences.getString(KEY_EMAIL, null),
            username = sharedPreferences.getString(KEY_USERNAME, null),
            phone = sharedPreferences.getString(KEY_PHONE, null)
        )
        return AccountSettings.builder()
            .setActive(profile.email.isNotEmpty())
            .setCredentials(LoginCredentials.builder().setUsername(profile.username).build())
            .setContactDetails(profile)
            .build()
    }
}

package com.obvador.app.platform.data.preferences

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.PreferenceStorage

/**
 * Keeps the first-launch events as pending in [sharedPreferences] until [clear] is called.
 */
class PreferenceStorageImpl(private val sharedPreferences: SharedPreferences) : PreferenceStorage {

    override fun hasEvents(): Boolean = !sharedPreferences.getBoolean(EVENTS_CLEARED_KEY, false)

    override fun clear() {
        sharedPreferences.putValue(EVENTS_CLEARED_KEY, true)
    }

    private companion object {
        const val EVENTS_CLEARED_KEY = "appEventsCleared"
    }
}

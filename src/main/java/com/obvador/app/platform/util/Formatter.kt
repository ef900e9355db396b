package com.obvador.app.platform.util

import android.content.SharedPreferences

/**
 * Reads the session values kept in the shared preferences; the user id is sent with the account,
 * address and order requests.
 */
class Formatter(private val sharedPreferences: SharedPreferences) {

    /**
     * The id of the user of the session; empty when none is stored yet.
     */
    val userId: String
        get() = sharedPreferences.getString(KEY_POQ_USER_ID, null).orEmpty()

    private companion object {
        const val KEY_POQ_USER_ID = "poqUserId"
    }
}

/*
 * Keeps the user's favorite store in SharedPreferences as one JSON string, converted with a Moshi
 * adapter. Saving null clears the entry, and reading a missing entry yields null. Public methods
 * delegate to private read and write helpers.
 */
package com.obvador.app.client.data.repository.favoritestore

import android.content.SharedPreferences
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Storage to handle current user's favorite store using a [SharedPreferences] implementation
 */
class SharedPreferencesFavoriteStoreStorage(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi
) : FavoriteStoreStorage {

    override fun saveFavoriteStore(value: HotTopicFavoriteStore?) {
        writeFavoriteStore(value)
    }

    override fun getFavoriteStore(): HotTopicFavoriteStore? {
        return readFavoriteStore()
    }

    /**
     * A fresh adapter is requested from Moshi on every read and write.
     */
    private fun getAdapter(): JsonAdapter<HotTopicFavoriteStore> =
        moshi.adapter(HotTopicFavoriteStore::class.java)

    private fun readFavoriteStore(): HotTopicFavoriteStore? {
        val favoriteStore =
            sharedPreferences.getString(FAVORITE_STORE_KEY, null)

        // With no stored string, null is returned without parsing. Malformed stored JSON makes
        // fromJson throw rather than return null.
        return favoriteStore?.let {
            getAdapter().fromJson(favoriteStore)
        }
    }

    private fun writeFavoriteStore(store: HotTopicFavoriteStore?) {
        val editor = sharedPreferences.edit()

        // Null removes the key rather than writing an empty value, so a later read returns null.
        if (store == null) {
            editor.remove(FAVORITE_STORE_KEY)
        } else {
            val json = getAdapter().toJson(store)
            editor.putString(FAVORITE_STORE_KEY, json)
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // nothing is returned here about the outcome of the disk write.
        editor.apply()
    }

    private companion object {
        private const val FAVORITE_STORE_KEY = "hotTopicFavoriteStore"
    }
}

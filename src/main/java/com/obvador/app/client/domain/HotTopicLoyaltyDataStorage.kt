package com.obvador.app.client.domain

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.obvador.app.client.domain.models.HotTopicLoyaltyData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * [LoyaltyDataProvider] implementation for HotTopic.
 *
 * @property context application context.
 * @property moshi to parse a class to json.
 */
class HotTopicLoyaltyDataStorage(
    private val context: Context,
    private val moshi: Moshi,
) : LoyaltyDataProvider, LoyaltySaver {

    private fun getJsonAdapter(): JsonAdapter<HotTopicLoyaltyData> =
        moshi.adapter(HotTopicLoyaltyData::class.java)

    /**
     * Reads the [HotTopicLoyaltyData] value from DataStore.
     *
     * @return the parsed model or null if the data isn't present.
     */
    private fun readFromPrefs(): HotTopicLoyaltyData? {
        // Blocks the calling thread until DataStore yields its first value, so callers on the main
        // thread wait on disk.
        return runBlocking {
            // A parse failure or read error is caught and turns into null, the same as a missing
            // value.
            context.dataStore.data
                .map { prefs ->
                    prefs[PreferencesKeys.loyaltyDataKey]
                        ?.let { getJsonAdapter().fromJson(it) }
                }
                .catch { emit(null) }
                .first()
        }
    }

    /**
     * Saves or deletes a [HotTopicLoyaltyData] item in the DataStore.
     *
     * @param data null to remove the property, or a [HotTopicLoyaltyData] to save.
     */
    private fun saveToPrefs(data: HotTopicLoyaltyData?) {
        // Blocks the caller until the edit is written, so a following read sees the new value.
        runBlocking {
            context.dataStore.edit { prefs ->
                when (data) {
                    // Passing null removes the key, so a later read returns null rather than an
                    // old value.
                    null -> prefs.remove(PreferencesKeys.loyaltyDataKey)
                    else -> prefs[PreferencesKeys.loyaltyDataKey] = getJsonAdapter().toJson(data)
                }
            }
        }
    }

    /**
     * Get the loyalty data from storage as [HotTopicLoyaltyData].
     *
     * @return the saved [HotTopicLoyaltyData] if exists.
     */
    override fun getLoyaltyData(): HotTopicLoyaltyData? {
        return readFromPrefs()
    }

    /**
     * Stores the loyalty data received as [HotTopicLoyaltyData].
     */
    override fun saveLoyaltyData(data: HotTopicLoyaltyData?) {
        saveToPrefs(data)
    }

    /**
     * Emits the stored login event timestamp, or 0 when none was saved.
     */
    fun getLoginEventTimestamp(): Flow<Long> =
        context.dataStore.data.map { prefs ->
            prefs[PreferencesKeys.loginEventTimestampKey] ?: 0L
        }

    /**
     * Stores the given login event timestamp.
     */
    suspend fun saveLoginEventTimestamp(epoch: Long) {
        // Overwrites any earlier timestamp; the read flow then emits the new value to all
        // collectors.
        context.dataStore.edit { prefs ->
            prefs[PreferencesKeys.loginEventTimestampKey] = epoch
        }
    }

    /**
     * The key names are the stored identity of the data; renaming one leaves the earlier value
     * unread.
     */
    private companion object PreferencesKeys {
        val loyaltyDataKey = stringPreferencesKey("loyaltyData")
        val loginEventTimestampKey = longPreferencesKey("loginEventTimestamp")
    }
}

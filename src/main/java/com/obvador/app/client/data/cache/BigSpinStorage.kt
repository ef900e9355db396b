/*
 * Persists the latest big-spin result in a Preferences DataStore and exposes it as a Flow.
 * resultFlow re-emits on every stored change, and setBigSpinResult writes all fields in one atomic
 * edit. Both use the file-level Context.dataStore delegate, so all instances share one store.
 */
package com.obvador.app.client.data.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.obvador.app.client.domain.models.BigSpinResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BigSpinStorage(
    private val context: Context,
) {

    companion object {
        private val CAMPAIGN_ID_KEY = intPreferencesKey(name = "campaignId")
        private val MESSAGE_KEY = stringPreferencesKey("message")
        private val PROMO_CODE_KEY = stringPreferencesKey("promoCode")
        private val EXPIRED_DATE_KEY = longPreferencesKey("expiredDate")
    }

    /**
     * Absent keys map to a null campaignId, an empty promo code and message, and 0 for the expiry.
     */
    val resultFlow: Flow<BigSpinResult> = context.dataStore.data.map {
        BigSpinResult(
            campaignId = it[CAMPAIGN_ID_KEY],
            promoCode = it[PROMO_CODE_KEY].orEmpty(),
            message = it[MESSAGE_KEY].orEmpty(),
            expiredDateMillis = it[EXPIRED_DATE_KEY] ?: 0,
        )
    }

    suspend fun setBigSpinResult(bigSpinResult: BigSpinResult) {
        context.dataStore.edit {
            // A null campaignId leaves any previously stored id in place rather than clearing it,
            // so the flow can pair an old id with newer fields.
            bigSpinResult.campaignId ?.run { it[CAMPAIGN_ID_KEY] = this }
            it[PROMO_CODE_KEY] = bigSpinResult.promoCode
            it[MESSAGE_KEY] = bigSpinResult.message
            it[EXPIRED_DATE_KEY] = bigSpinResult.expiredDateMillis
        }
    }
}

// Preferences DataStore backing BigSpinStorage
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "big_spin_preferences",
)

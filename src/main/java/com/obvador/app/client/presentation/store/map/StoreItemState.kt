/*
 * Defines the observable state a store detail card binds to: text fields, a distance with a flag
 * saying whether it is known, and resource ids for titling and formatting that distance, all
 * filled from one Store by bindStoreModel.
 */
package com.obvador.app.client.presentation.store.map

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.models.Store

interface StoreItemState {
    val name: ObservableField<String>
    val city: ObservableField<String>
    val address: ObservableField<String>
    val phone: ObservableField<String>
    val services: ObservableField<String>
    val hasDistance: ObservableBoolean
    val distance: ObservableDouble
    val distanceTitleRes: Int
    val distanceFormatRes: Int

    fun bindStoreModel(storeUiModel: Store)
}

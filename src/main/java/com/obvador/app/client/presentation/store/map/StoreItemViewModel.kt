/*
 * Holds the detail card's observable fields and refills them from a Store on each bindStoreModel
 * call, so a bound layout updates in place; the map fragment keeps one instance and rebinds it on
 * every marker tap.
 */
package com.obvador.app.client.presentation.store.map

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.Store
import javax.inject.Inject

class StoreItemViewModel @Inject constructor() : StoreItemState {

    companion object {}

    override val name = ObservableField<String>("")
    override val address = ObservableField<String>("")
    override val city = ObservableField<String>("")
    override val phone = ObservableField<String>("")
    val hours = ObservableField<String>("")
    override val services = ObservableField<String>("")
    override val hasDistance = ObservableBoolean(false)
    /**
     * -1.0 marks an unknown distance, so bound views should check hasDistance before showing this
     * value.
     */
    override val distance = ObservableDouble(-1.0)
    override val distanceTitleRes: Int = R.plurals.title_distance
    override val distanceFormatRes: Int = R.string.distance_format

    override fun bindStoreModel(storeUiModel: Store) {
        name.set(storeUiModel.name)
        address.set(storeUiModel.address)
        city.set(storeUiModel.city)
        phone.set(storeUiModel.county)
        hours.set(storeUiModel.country)
        services.set(storeUiModel.postCode)
        // A null store distance leaves hasDistance false and distance at -1.0; a distance of 2.5
        // gives true and 2.5.
        hasDistance.set(storeUiModel.distance != null)
        distance.set(storeUiModel.distance ?: -1.0)
    }
}

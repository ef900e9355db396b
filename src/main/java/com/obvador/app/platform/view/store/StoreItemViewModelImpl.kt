/*
 * Holds observable store fields for data binding, so layouts bound to this model update when
 * values change. bindStore copies a Store into these fields. Until the first bindStore call, the
 * strings are empty, hasPrice is false and price is -1.0.
 */
package com.obvador.app.platform.view.store

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.obvador.app.platform.StringIds
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.models.Store
import javax.inject.Inject

/**
 * Model that handles all the store view logic
 *
 */
class StoreItemViewModelImpl @Inject constructor () :
    StoreItemViewModel {

    override val name: ObservableField<String> = ObservableField("")
    override val address: ObservableField<String> = ObservableField("")
    override val city: ObservableField<String> = ObservableField("")
    override val region: ObservableField<String> = ObservableField("")
    /**
     * zipCode is not part of StoreItemViewModel, so only code typed against this class can reach
     * it.
     */
    val zipCode: ObservableField<String> = ObservableField("")
    override val schedule: ObservableField<String> = ObservableField("")
    override val hasPrice = ObservableBoolean(false)
    override val price: ObservableDouble = ObservableDouble(-1.0)
    override val priceFormatResId: Int = StringIds.store_distance
    override val labelResId: Int = StyleIds.store_label

    companion object {}

    override fun bindStore(store: Store) {
        name.set(store.name)
        address.set(store.address)
        city.set(store.city)
        region.set(store.county)
        // zipCode is filled from store.postCode and schedule from store.postCode, so layouts
        // reading these fields show those values.
        zipCode.set(store.postCode)
        schedule.set(store.postCode)

        // A null distance gives hasPrice false and price -1.0, while a distance of 3.5 gives true
        // and 3.5. The observable types notify listeners only when the new value differs from the
        // old one.
        hasPrice.set(store.distance != null)
        price.set(store.distance ?: -1.0)
    }
}

package com.obvador.app.platform.view.store

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.models.Store

/**
 * Contract for store data view model
 *
 */
interface StoreItemViewModel {

    /**
     * Name of the store
     */
    val name: ObservableField<String>?

    /**
     * Address of the store
     */
    val address: ObservableField<String>?

    /**
     * Name of the city
     */
    val city: ObservableField<String>?

    /**
     * Name of the region
     */
    val region: ObservableField<String>?

    /**
     * Store schedule
     */
    val schedule: ObservableField<String>?

    /**
     * Flag used to know if the current item has a distance to display
     */
    val hasPrice: ObservableBoolean?

    /**
     * Distance to display
     */
    val price: ObservableDouble?

    /**
     * Format resource for the distance
     */
    val priceFormatResId: Int

    /**
     * Label String resource id to display
     */
    val labelResId: Int

    /**
     * Invokes this function each time a feature is created with the given store data
     *
     * @param store The store data to display
     */
    fun bindStore(store: Store)
}

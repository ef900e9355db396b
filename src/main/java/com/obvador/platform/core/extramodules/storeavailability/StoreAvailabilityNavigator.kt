/*
 * Opens store availability for a StoreAvailabilityDTO from an optional Context.
 */
package com.obvador.platform.core.extramodules.storeavailability

import android.content.Context

interface StoreAvailabilityNavigator {
    fun openStoreAvailability(context: Context?, storeAvailabilityDTO: StoreAvailabilityDTO)
}

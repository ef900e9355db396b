/*
 * Reports whether Koin resolves a StoreAvailabilityNavigator; any Exception, not only a missing
 * definition, yields false.
 */
package com.obvador.platform.core.extramodules.storeavailability

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

fun KoinComponent.isStoreAvailabilityAvailable(): Boolean {
    return try {
        get<StoreAvailabilityNavigator>()
        true
    } catch (e: Exception) {
        false
    }
}

/*
 * Reports whether Koin resolves a BarcodeScannerController; only a missing definition yields
 * false, other errors propagate.
 */
package com.obvador.platform.core.extramodules.barcodescanner

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

fun KoinComponent.isBarcodeScannerAvailable(): Boolean {
    return try {
        get<BarcodeScannerController>()
        true
    } catch (error: org.koin.core.error.NoBeanDefFoundException) {
        false
    }
}

/*
 * Initializer for AndroidX App Startup, declaring no prerequisite initializers. When create runs,
 * it appends the barcode data, barcode domain and scanner Koin modules to the shared
 * KoinModuleRegistry list, so they can be loaded later alongside the other registered modules.
 */
package com.obvador.platform.view.barcodescanner.di

import android.content.Context
import androidx.startup.Initializer
import com.obvador.app.platform.di.KoinModuleRegistry
import com.obvador.platform.component.barcode.data.di.BarcodeDataModule
import com.obvador.platform.component.barcode.domain.di.BarcodeDiModule

class BarcodeScannerInitializer : Initializer<Unit> {
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    override fun create(context: Context) {
        loadModules(context)
    }

    fun loadModules(context: Context) {
        KoinModuleRegistry.modules.addAll(
            listOf(
                BarcodeDataModule.getModule(),
                BarcodeDiModule.getBarcodeModule(),
                BarcodeScannerModule.getModule()
            )
        )
    }
}

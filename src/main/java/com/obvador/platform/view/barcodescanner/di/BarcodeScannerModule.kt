/*
 * Koin wiring for the barcode scanner screens, where every binding is a factory, so each
 * resolution builds a new instance. The two fragment delegates need a DataProvider passed as a
 * parameter when they are resolved. The view model is assembled from four injected dependencies
 * plus a boolean read from resources at creation. BarcodeScannerModule exposes the private module
 * value so it can be loaded from outside this file.
 */
package com.obvador.platform.view.barcodescanner.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.core.extramodules.barcodescanner.BarcodeScannerController
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.barcodescanner.R
import com.obvador.platform.view.barcodescanner.format.BarcodeProvider
import com.obvador.platform.view.barcodescanner.format.NullBarcodeProvider
import com.obvador.platform.view.barcodescanner.navigator.BarcodeScannerNavigator
import com.obvador.platform.view.barcodescanner.ui.BarcodeManualHost
import com.obvador.platform.view.barcodescanner.ui.BarcodeScannerHost
import com.obvador.platform.view.barcodescanner.ui.CustomUiEventHandler
import com.obvador.platform.view.barcodescanner.ui.DefaultCustomUiBarcodeEventHandler
import com.obvador.platform.view.barcodescanner.ui.PoqBarcodeManualScreen
import com.obvador.platform.view.barcodescanner.ui.PoqBarcodeScannerScreen
import com.obvador.platform.view.barcodescanner.view.ManualKoinComponent
import com.obvador.platform.view.barcodescanner.view.PoqBarcodeManualFragmentDelegate
import com.obvador.platform.view.barcodescanner.view.PoqBarcodeScannerFragmentDelegate
import com.obvador.platform.view.barcodescanner.view.ScannerKoinComponent
import com.obvador.platform.view.barcodescanner.viewmodel.BarcodeScannerContract
import com.obvador.platform.view.barcodescanner.viewmodel.PoqBarcodeScannerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Screen module of the barcode scanner: the fragments' delegates (built with the fragment they
 * serve), the shared view model, the compose hosts and the scanner's entry point.
 */
private val module: Module = module(false) {
    // The lambda destructures one parameter, so resolving ManualKoinComponent or
    // ScannerKoinComponent without passing a DataProvider fails.
    factory<ManualKoinComponent> { (provider: DataProvider) -> PoqBarcodeManualFragmentDelegate(provider) }
    factory<ScannerKoinComponent> { (provider: DataProvider) -> PoqBarcodeScannerFragmentDelegate(provider) }

    // The flag picks the barcode lookup (on) or the older catalogue product lookup (off).
    factory<BarcodeScannerContract> {
        // The setting is read on each factory call, so a changed value only reaches view models
        // built afterwards.
        PoqBarcodeScannerViewModel(
            get(),
            get(),
            SettingProvider.getInstance().getBoolean(androidContext(), R.bool.useNewProductListAndNewCategories),
            get(),
            get()
        )
    }

    // The mapper is looked up under the mapperClassName qualifier, so a Mapper<String, Notice>
    // bound without that qualifier does not satisfy this get.
    factory<BarcodeManualHost> { PoqBarcodeManualScreen(get<Mapper<String, Notice>>(named(mapperClassName))) }
    factory<BarcodeScannerHost> { PoqBarcodeScannerScreen() }
    factory<CustomUiEventHandler> { DefaultCustomUiBarcodeEventHandler() }
    factory<BarcodeProvider> { NullBarcodeProvider() }
    factory<BarcodeScannerController> { BarcodeScannerNavigator() }
}

/**
 * Holder through which the scanner's initializer loads this module.
 */
object BarcodeScannerModule {
    /**
     * Returns the same Module on every call, because module is a top-level val built once.
     */
    fun getModule(): Module = module
}

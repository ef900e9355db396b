package com.obvador.platform.component.barcode.domain.di

import com.obvador.platform.component.barcode.domain.analytics.BarcodeAnalytics
import com.obvador.platform.component.barcode.domain.analytics.BarcodeAnalyticsImpl
import com.obvador.platform.component.barcode.domain.interactor.BarcodeInteractor
import com.obvador.platform.component.barcode.domain.interactor.BarcodeInteractorImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered once without a qualifier and once under a "Platform"-prefixed name.
val barcodeModule = module {

    /**
     * Barcode interactor
     */
    factory<BarcodeInteractor> {
        // Both arguments resolve by type, so a repository and a current country config provider
        // must be registered.
        BarcodeInteractorImpl(
            get(),
            get()
        )
    }

    // The "Platform"-prefixed name lets callers fetch this implementation even when the
    // unqualified binding is overridden.
    factory<BarcodeInteractor>(named("Platform" + BarcodeInteractor::class.java.name)) {
        BarcodeInteractorImpl(
            get(),
            get()
        )
    }

    // Factory scope creates a new instance on every injection.
    factory<BarcodeAnalytics> {
        BarcodeAnalyticsImpl(get())
    }

    factory<BarcodeAnalytics>(named("Platform" + BarcodeAnalytics::class.java.name)) {
        BarcodeAnalyticsImpl(get())
    }
}

/**
 * Holder through which the scanner's initializer loads this module.
 */
object BarcodeDiModule {
    fun getBarcodeModule(): org.koin.core.module.Module = barcodeModule
}

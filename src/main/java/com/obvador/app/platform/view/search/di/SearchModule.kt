package com.obvador.app.platform.view.search.di

import com.obvador.app.platform.view.search.ui.PoqBarcodeScannerIcon
import com.obvador.app.platform.view.search.ui.SearchBarcodeScannerIcon
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Plain lookups get the shared single. The qualified factory gives a fresh PoqBarcodeScannerIcon
 * on every request.
 */
val searchModule = module {
    // Registered as a singleton and, under a "Platform"-prefixed qualifier, as a factory
    listOf(
        single<SearchBarcodeScannerIcon> { PoqBarcodeScannerIcon() },
        factory<SearchBarcodeScannerIcon>(named("Platform" + SearchBarcodeScannerIcon::class.java.name)) {
            PoqBarcodeScannerIcon()
        }
    )
}

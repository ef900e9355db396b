/*
 * Registers a Koin factory for WebScreenViewModel that builds a PoqWebScreenViewModel from the
 * user session provider, the account models interactor and the CSS and JS URL templates of
 * WebScreenSettings.
 */
package com.obvador.platform.view.webview.screen.di

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.interactor.GetAccountModels
import com.obvador.platform.view.webview.screen.settings.factory
import com.obvador.platform.view.webview.screen.viewmodel.PoqWebScreenViewModel
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Module to create web screen factories
 */
val webScreenViewModelModule = module {

    // The settings provider is invoked inside the lambda, so each new view model reads current
    // settings. The same lambda backs both registrations below, so unqualified and qualified
    // lookups each get a fresh instance.
    val definition: Definition<WebScreenViewModel> = {
        val settings = factory.invoke()
        PoqWebScreenViewModel(
            get<UserSessionProvider>(),
            get<GetAccountModels>(),
            settings.cssUrl,
            settings.jsUrl
        )
    }
    // Registered once without a qualifier and once under the platform qualifier
    listOf(
        factory(null, definition),
        factory(named("Platform" + WebScreenViewModel::class.java.name), definition)
    )
}

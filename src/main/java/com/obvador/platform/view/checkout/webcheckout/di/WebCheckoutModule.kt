/*
 * Wires the web checkout into Koin. The top-level view model is built from a Context and receives
 * the two narrower view models, resolved through viewModel(context), together with the web
 * checkout scope. The web view controller takes its JavaScript bridge from that scope, reads a
 * version and an integrity string from resources, and uses two named definitions declared at the
 * end of this module. One is a web view customization, which does nothing by default, and the
 * other is a settings mapper.
 */
package com.obvador.platform.view.checkout.webcheckout.di

import android.content.Context
import android.content.res.Resources
import android.webkit.WebView
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqViewModel
import com.obvador.core.ui.di.viewModel
import com.obvador.platform.component.webcheckout.domain.di.getWebCheckoutScope
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.view.checkout.webcheckout.mapper.WebCheckoutLayoutMapper
import com.obvador.platform.view.checkout.webcheckout.viewmodel.GetWebCheckoutViewModel
import com.obvador.platform.view.checkout.webcheckout.viewmodel.GetWebCheckoutViewModelImpl
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutEventsViewModel
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutEventsViewModelImpl
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutViewModel
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutViewModelImpl
import com.obvador.platform.view.checkout.webcheckout.webview.WebCheckoutWebViewActions
import com.obvador.platform.view.checkout.webcheckout.webview.WebCheckoutWebViewController
import com.obvador.platform.view.webview.layout.model.WebSettings
import com.obvador.webcheckout.R
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module of the web checkout.
 *
 * Every definition is also registered under its "Platform" qualifier.
 */
public val checkoutModule: Module = module {

    /**
     * [WebCheckoutViewModel] access
     */
    poqViewModel<WebCheckoutViewModel> { (context: Context) ->
        WebCheckoutViewModelImpl(
            webCheckoutViewModel = viewModel(context),
            eventsViewModel = viewModel(context),
            webCheckoutScope = getWebCheckoutScope(),
        )
    }

    // Needs no parameters; the use case and the tracker are resolved from the graph.
    poqViewModel<GetWebCheckoutViewModel> {
        GetWebCheckoutViewModelImpl(
            getWebCheckout = get(),
            webCheckoutTracker = get(),
        )
    }

    // Each of the five dependencies is resolved with get(), so every one must be declared in a
    // loaded module for creation to succeed.
    poqViewModel<WebCheckoutEventsViewModel> {
        WebCheckoutEventsViewModelImpl(
            observeWebCheckoutEvents = get(),
            completeWebCheckout = get(),
            resetCartItemsCount = get(),
            webCheckoutTracker = get(),
            getUser = get(),
        )
    }

    // Registered as a factory, so each resolution builds a new controller; the JavaScript bridge
    // comes from the web checkout scope rather than the root graph.
    poqFactory<WebCheckoutWebViewActions> {
        WebCheckoutWebViewController(
            javascriptBridgeInterface = getWebCheckoutScope().get(),
            webCheckoutVersion = get<Resources>().getString(R.string.web_checkout_version),
            webCheckoutIntegrity = get<Resources>().getString(R.string.web_checkout_integrity),
            customizeWebViewAction = get(named("CustomizeWebViewActionName")),
            webCheckoutToWebSettingsMapper = get(named("webCheckoutToWebSettingsMapperName")),
        )
    }

    // By default the web view is not customized
    poqFactory<(WebView) -> Unit>(named("CustomizeWebViewActionName")) { {} }

    // The qualifier string must match the one the controller definition requests, or resolving the
    // controller fails at runtime.
    poqFactory<Mapper<WebSettings, WebCheckout>>(named("webCheckoutToWebSettingsMapperName")) {
        WebCheckoutLayoutMapper(resources = get())
    }
}

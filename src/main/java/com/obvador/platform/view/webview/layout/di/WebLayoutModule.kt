/*
 * Registers Koin factories for the web layout's content injector, chrome client, web view client
 * and URL action handler. Each interface is bound twice to the same default implementation: once
 * unqualified and once under a qualifier made of "Platform" followed by the interface's JVM class
 * name. Every lookup builds a new instance.
 */
package com.obvador.platform.view.webview.layout.di

import com.obvador.platform.view.webview.layout.utils.ContentInjector
import com.obvador.platform.view.webview.layout.utils.ContentInjectorImpl
import com.obvador.platform.view.webview.layout.utils.UrlActionHandler
import com.obvador.platform.view.webview.layout.utils.UrlActionHandlerImpl
import com.obvador.platform.view.webview.layout.webclients.DefaultChromeClient
import com.obvador.platform.view.webview.layout.webclients.DefaultWebViewClient
import com.obvador.platform.view.webview.layout.webclients.PoqChromeClient
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module for the web layout components.
 */
val webLayoutViewModelModule = module {

    /**
     * ContentInjector implementation
     */
    factory<ContentInjector> {
        ContentInjectorImpl()
    }

    factory(named("Platform" + ContentInjector::class.java.name)) {
        // The cast makes the definition's type the interface, so lookups by ContentInjector with
        // this qualifier find it instead of ContentInjectorImpl.
        ContentInjectorImpl() as ContentInjector
    }

    /**
     * ChromeClient implementation
     */
    factory<PoqChromeClient> {
        DefaultChromeClient()
    }

    factory(named("Platform" + PoqChromeClient::class.java.name)) {
        DefaultChromeClient() as PoqChromeClient
    }

    /**
     * WebViewClient implementation
     */
    factory<PoqWebViewClient> {
        DefaultWebViewClient()
    }

    factory(named("Platform" + PoqWebViewClient::class.java.name)) {
        DefaultWebViewClient() as PoqWebViewClient
    }

    /**
     * UrlActionHandler implementation
     */
    factory<UrlActionHandler> {
        UrlActionHandlerImpl()
    }

    // The same cast rule applies here as for the other qualified definitions.
    factory(named("Platform" + UrlActionHandler::class.java.name)) {
        UrlActionHandlerImpl() as UrlActionHandler
    }
}

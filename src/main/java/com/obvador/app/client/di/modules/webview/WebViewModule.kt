/*
 * Binds PoqWebViewClient to HotTopicWebViewClient, passing it the consent JavaScript that the SDK
 * generates for web views.
 */
package com.obvador.app.client.di.modules.webview

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.app.client.view.webview.layout.webclients.HotTopicWebViewClient
import com.obvador.platform.view.webview.layout.webclients.PoqWebViewClient
import org.koin.dsl.module

object WebViewModule {

    private val module = module {
        // As a factory, each request reads the consent script from the SDK again instead of
        // reusing one captured at first creation.
        factory<PoqWebViewClient> {
            HotTopicWebViewClient(get<OTPublishersHeadlessSDK>().getOTConsentJSForWebView())
        }
    }

    fun getModule() = module
}

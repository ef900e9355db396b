/*
 * Pairs ActivityProvider for HotTopicWebViewActivity with KoinComponent so the activity can read
 * the consent SDK from Koin.
 */
package com.obvador.app.client.di.modules.webview

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotTopicWebViewKoinComponent : ActivityProvider<HotTopicWebViewActivity>(), KoinComponent {

    /**
     * Nothing is cached, so every access performs a fresh lookup, which throws if the SDK binding
     * is missing.
     */
    val oneTrustSdk: OTPublishersHeadlessSDK
        get() = get()
}

/*
 * Extends ActivityProvider typed to HotTopicWebViewAuthActivity and adds Koin access, so the
 * consent SDK can be fetched from the graph.
 */
package com.obvador.app.client.di.modules.webview

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.app.client.presentation.webview.HotTopicWebViewAuthActivity
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotTopicWebViewAuthKoinComponent : ActivityProvider<HotTopicWebViewAuthActivity>(), KoinComponent {

    /**
     * The getter has no backing field, so each read asks Koin again and fails then if no
     * OTPublishersHeadlessSDK is registered.
     */
    val oneTrustSdk: OTPublishersHeadlessSDK
        get() = get()

}

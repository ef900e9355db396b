package com.obvador.platform.view.content.links.provider

import android.content.Intent
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Defines the way a [Deeplink] is provided.
 */
interface DeepLinkProvider {

    /**
     * Provides a [Deeplink].
     */
    suspend fun provideDeepLink(intent: Intent): PoqResult<String, Notice>?
}

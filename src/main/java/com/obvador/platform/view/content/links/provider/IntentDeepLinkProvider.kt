/*
 * Turns an Intent's data URI into its string form, wrapped in PoqResult.Success.
 */
package com.obvador.platform.view.content.links.provider

import android.content.Intent
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Implementation that provides DeepLinks from an intent data.
 */
class IntentDeepLinkProvider : DeepLinkProvider {

    /**
     * An intent without data yields null, never a Failure.
     */
    override suspend fun provideDeepLink(intent: Intent): PoqResult<String, Notice>? =
        intent.data
            ?.toString()
            ?.let {
                PoqResult.Success(it)
            }
}

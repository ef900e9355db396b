/*
 * Declares Koin bindings for privacy consent: one shared headless SDK built from the Android
 * context, and a new OneTrustPrivacyConsent wrapping it for each PrivacyPreferences request.
 */
package com.obvador.app.client.di.modules

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.app.client.data.privacy.OneTrustPrivacyConsent
import com.obvador.app.client.domain.privacy.PrivacyPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module

object PrivacyModule {

    private val MODULE = module {
        // Because this is a single, every consent wrapper receives this same SDK instance.
        single { _: ParametersHolder -> OTPublishersHeadlessSDK(androidContext()) }
        factory<PrivacyPreferences> { _: ParametersHolder -> OneTrustPrivacyConsent(get()) }
    }

    @JvmStatic
    fun getModule(): Module {
        return MODULE
    }
}

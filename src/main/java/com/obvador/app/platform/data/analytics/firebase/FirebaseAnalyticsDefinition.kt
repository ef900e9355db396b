/*
 * Koin definition that returns FirebaseAnalytics.getInstance for the Android context registered
 * with Koin; resolution fails if Koin was started without an Android context.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsDefinition : (Scope, ParametersHolder) -> FirebaseAnalytics {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(scope.androidContext())
    }
}

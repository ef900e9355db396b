/*
 * Koin module holding every Firebase analytics definition from FirebaseAnalyticsModuleDefinition.
 */
package com.obvador.app.platform.data.analytics.firebase

import org.koin.dsl.module

val analyticsModule = module {
    with(FirebaseAnalyticsModuleDefinition) { defineModule() }
}

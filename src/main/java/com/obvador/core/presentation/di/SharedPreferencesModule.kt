/*
 * Koin module that supplies Formatter over the resolved shared preferences. Unqualified lookups
 * share one single instance, while the named qualifier builds a new Formatter on each lookup.
 */
package com.obvador.core.presentation.di

import com.obvador.app.platform.util.Formatter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependencies for
 * [com.obvador.app.platform.util.Formatter]
 */
val compatibilityModule = module {
    single {
        Formatter(
            sharedPreferences = get()
        )
    }
    factory(named("Platform" + Formatter::class.java.name)) {
        Formatter(
            sharedPreferences = get()
        )
    }
}

/*
 * Registers one app-wide ContextAware, a ContextHolder built from Koin's Android context, and
 * exposes it through getModule.
 */
package com.obvador.app.client.di.modules.util

import com.obvador.app.client.util.ContextAware
import com.obvador.app.client.util.ContextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object UtilModule {

    private val module = module {
        // Being single, every injection shares one holder; androidContext() throws unless Koin was
        // started with an Android context.
        single<ContextAware> {
            ContextHolder(androidContext())
        }
    }

    fun getModule() = module
}

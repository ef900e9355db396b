package com.obvador.app.client.di.modules.platform

import org.koin.core.module.Module

/**
 * The platform module under the name the application's module list calls.
 */
object PlatformModule {
    fun getModule(): Module = com.obvador.app.platform.di.platformModule
}

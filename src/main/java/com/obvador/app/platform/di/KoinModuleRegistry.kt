package com.obvador.app.platform.di

import org.koin.core.module.Module

/**
 * Koin modules and start-up work that the app and the App Startup initializers register before
 * the Application starts Koin: the modules are loaded after the platform's own, and the
 * initializers run once the dependency graph is up.
 */
object KoinModuleRegistry {
    @JvmStatic
    val modules: MutableList<Module> = mutableListOf()

    @JvmStatic
    val initializers: MutableList<() -> Unit> = mutableListOf()
}

/*
 * Holds the account data Koin module, built once at class initialisation from
 * AccountDataModuleConfig.
 */
package com.obvador.app.client.di.modules.account

import org.koin.core.module.Module
import org.koin.dsl.module

val accountDataModule: Module =
    module(createdAtStart = false) {
        AccountDataModuleConfig.configure(this)
    }

/**
 * getModule returns that same module instance on every call.
 */
object AccountDataModule {
    fun getModule(): Module = accountDataModule
}

/*
 * Exposes the account domain Koin module, built from AccountDomainModuleConfig with no eager
 * creation at start.
 */
package com.obvador.app.client.di.modules.account

import org.koin.core.module.Module
import org.koin.dsl.module

val accountDomainModule: Module =
    module(createdAtStart = false) {
        AccountDomainModuleConfig.configure(this)
    }

object AccountDomainModule {
    fun getModule(): Module = accountDomainModule
}

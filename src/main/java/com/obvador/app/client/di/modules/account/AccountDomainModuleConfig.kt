/*
 * Registers the account domain factories in a Koin module. Each definition is a factory, so every
 * get builds a new object.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import org.koin.core.module.Module
import org.koin.dsl.bind

internal object AccountDomainModuleConfig : (Module) -> Unit {

    override fun invoke(module: Module) {
        configure(module)
    }

    @Suppress("LongMethod")
    fun configure(module: Module) {
        with(module) {
            // Koin resolves dependencies when get is called, not when definitions are declared.
            // That makes the order of these lines free, even though AccountReviewsFactory depends
            // on AccountLoaderFactory.
            factory(definition = LoyaltyAnalyticsFactory)
            factory(definition = AccountAnalyticsFactory) bind AccountAnalytics::class
            factory(definition = AccountSyncFactory)
            factory(definition = AccountLoaderFactory)
            factory(definition = AccountReviewsFactory)
            factory(definition = AccountControllerFactory)
            factory(definition = AccountInteractorFactory)
        }
    }

}

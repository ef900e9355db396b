/*
 * Builds the account login analytics for Koin: a DelegatingAccountAnalytics that wraps a
 * separately registered platform AccountAnalytics and the shared AnalyticsRepository. Because it
 * is used as a factory definition, every lookup builds a new wrapper.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.analytics.DelegatingAccountAnalytics
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.obvador.app.client.domain.analytics.AccountLoginAnalytics

internal object AccountAnalyticsFactory : (Scope, ParametersHolder) -> AccountLoginAnalytics {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountLoginAnalytics {
        // The qualifier comes from the JVM class name, so this lookup asks for a different
        // definition than this factory. AccountDomainModuleConfig binds this factory to
        // AccountAnalytics without a qualifier.
        return DelegatingAccountAnalytics(
            // The platform implementation is registered under "Platform" followed by its class name
            delegate = scope.get<AccountAnalytics>(
                named("${StringQualifier("").value ?: ""}Platform${AccountAnalytics::class.java.name}")
            ),
            analytics = scope.get<AnalyticsRepository>()
        )
    }

}

/*
 * Resolves the AccountNavigator as a function for lazy delegation. It looks it up in the
 * component's own Koin scope when the component is a KoinScopeComponent, and in the root scope
 * otherwise, passing the given qualifier and parameters.
 */
package com.obvador.platform.view.account.login.ui

import com.obvador.platform.view.account.navigator.AccountNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NavigatorProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null
) : () -> AccountNavigator {
    override fun invoke(): AccountNavigator =
        with(if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope) {
            get(AccountNavigator::class, qualifier, parameters)
        }
}

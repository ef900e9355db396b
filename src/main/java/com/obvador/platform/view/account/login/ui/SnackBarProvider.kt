/*
 * Resolves the SnackBarView as a function for lazy delegation. It looks in the component's own
 * Koin scope when it is a KoinScopeComponent, else in the root scope, with the optional qualifier
 * and parameters.
 */
package com.obvador.platform.view.account.login.ui

import com.obvador.app.platform.presentation.system.SnackBarView
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SnackBarProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null
) : () -> SnackBarView {
    override fun invoke(): SnackBarView =
        with(if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope) {
            get(SnackBarView::class, qualifier, parameters)
        }
}

/*
 * Koin factory that supplies a FragmentLifecycle which overrides nothing, so every member keeps
 * the interface's default behaviour.
 */
package com.obvador.app.platform.di

import com.obvador.platform.core.ui.FragmentLifecycle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FragmentCallbacksFactory : Function2<Scope, ParametersHolder, FragmentLifecycle> {
    override fun invoke(scope: Scope, params: ParametersHolder): FragmentLifecycle =
        object : FragmentLifecycle {}
}

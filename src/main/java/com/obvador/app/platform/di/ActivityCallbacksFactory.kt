/*
 * Koin factory that returns an ActivityLifecycleCallbacks which overrides nothing and ignores its
 * scope and parameters, so every member keeps the interface's default behaviour.
 */
package com.obvador.app.platform.di

import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityCallbacksFactory : Function2<Scope, ParametersHolder, ActivityLifecycleCallbacks> {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivityLifecycleCallbacks =
        object : ActivityLifecycleCallbacks {}
}

/*
 * Koin definition that builds an IxbeNiaInterceptor from the application and the shared
 * IxbeNiaSDK.Builder singleton. It ignores its parameters, and because it is registered as a
 * factory, each resolution makes a new interceptor.
 */
package com.obvador.platform.ixbenia.di

import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterceptorDefinition : (Scope, ParametersHolder) -> IxbeNiaInterceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(
            scope.androidApplication(),
            scope.get<IxbeNiaSDK.Builder>(),
        )
    }
}

/*
 * Koin factory that wraps the Android Application held by the Koin container in an
 * AndroidResourceProvider. androidApplication() throws if Koin was started without an Android
 * context.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.util.AndroidResourceProvider
import com.obvador.app.platform.util.ResourceProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextUtilFactory :
    Function2<Scope, ParametersHolder, ResourceProvider> {

    override fun invoke(scope: Scope, params: ParametersHolder): ResourceProvider =
        AndroidResourceProvider(
            scope.androidApplication()
        )
}

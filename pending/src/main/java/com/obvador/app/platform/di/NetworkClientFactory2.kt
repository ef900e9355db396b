package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.app.platform.networkv2.NetworkResponseHandler
import com.obvador.platform.core.CoreResourceIds
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * The two error strings are read from resources once, when the handler is built, so a later locale
 * change is not reflected in this instance.
 */
private class NetworkClientFactory2 : Function2<Scope, org.koin.core.parameter.a, NetworkResponseHandler> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): NetworkResponseHandler = NetworkResponseHandler(
        responseDeserializer = scope.get(),
        stringGenericError = scope.get<Resources>().getString(CoreResourceIds.genericErrorMessage),
        stringNetworkError = scope.get<Resources>().getString(CoreResourceIds.networkErrorMessage),
    )
}

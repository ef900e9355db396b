package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Retrofit builds the API implementation from the interface; the scope must already hold a
 * configured Retrofit or resolution fails.
 */
private class AssetsApiFactory : Function2<Scope, org.koin.core.parameter.a, AssetsApi> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): AssetsApi = scope.get<Retrofit>().create(AssetsApi::class.java)
}

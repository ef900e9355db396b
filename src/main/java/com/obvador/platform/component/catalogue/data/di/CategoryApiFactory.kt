/*
 * Koin definition that has the scope's Retrofit instance generate a CategoryApi implementation, so
 * a Retrofit definition must be resolvable from this scope.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object CategoryApiFactory : Function2<Scope, ParametersHolder, CategoryApi> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CategoryApi = scope.get<Retrofit>().create(CategoryApi::class.java)
}

/*
 * Assembles the network API service from the Retrofit-backed UserGeneratedContentApi, an
 * ErrorMapper and the request mapper, all resolved from the Koin scope without qualifiers.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.api.UserGeneratedContentApi
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.PoqUserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.apiservice.UserGeneratedContentApiService
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.UserGeneratedContentRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkApiServiceDefinition : (Scope, ParametersHolder) ->
UserGeneratedContentApiService {
    /**
     * The unqualified API is bound as a single, so every service instance shares one Retrofit
     * proxy, while the request mapper is a factory and is rebuilt on each lookup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserGeneratedContentApiService =
        PoqUserGeneratedContentApiService(
            scope.get<UserGeneratedContentApi>(),
            scope.get<ErrorMapper>(),
            scope.get<UserGeneratedContentRequestMapper>()
        )
}

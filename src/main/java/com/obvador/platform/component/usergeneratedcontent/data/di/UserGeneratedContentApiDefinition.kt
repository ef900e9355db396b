/*
 * Turns the scoped Retrofit instance into a UserGeneratedContentApi proxy.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.api.UserGeneratedContentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object UserGeneratedContentApiDefinition : (Scope, ParametersHolder) -> UserGeneratedContentApi {
    override fun invoke(scope: Scope, params: ParametersHolder): UserGeneratedContentApi {
        val service: Retrofit = scope.get()
        // Retrofit's create builds a new interface proxy on each call, so the unqualified single
        // binding keeps one.
        return service.create(UserGeneratedContentApi::class.java)
    }
}

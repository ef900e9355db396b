package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.apiservice.AssetsApiService
import com.obvador.app.platform.data.network.apiservice.UserTokenApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiServiceFactory : (Scope, ParametersHolder) -> UserTokenApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserTokenApiService {
        // Returns the assets service under its web-assets interface; callers must request that
        // interface type.
        return AssetsApiService(
            assetsApi = scope.get(),
            appConfig = scope.get(),
        )
    }
}

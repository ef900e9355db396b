/*
 * Returns a new RxPermissionsFactoryImpl as the RxPermissionsFactory that CookieRepositoryFactory
 * passes into PermissionRepository.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.RxPermissionsFactory
import com.obvador.app.platform.data.repository.RxPermissionsFactoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object SessionRepositoryFactory : Function2<Scope, ParametersHolder, RxPermissionsFactory> {
    /**
     * It makes no scope lookups, so it resolves without any other definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RxPermissionsFactory =
        RxPermissionsFactoryImpl()
}

/*
 * Provides RequestLocationPermission as a RequestLocationPermissionInteractor backed by
 * CookieRepository from the scope. Both bindings are factories and PlatformModuleDefinition binds
 * no CookieRepository, so a lookup fails unless the enclosing Koin graph supplies one.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermissionInteractor
import com.obvador.app.platform.domain.repository.CookieRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PermissionsInteractorProvider : Function2<Scope, ParametersHolder, RequestLocationPermission> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestLocationPermission {
        return RequestLocationPermissionInteractor(scope.get<CookieRepository>())
    }

    companion object {
        val instance = PermissionsInteractorProvider()
    }
}

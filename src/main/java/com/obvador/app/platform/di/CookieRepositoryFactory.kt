/*
 * Builds the CookieRepository by wiring a PermissionRepository from two other container
 * definitions, so both must resolve in the same scope before this runs, and the parameters
 * argument is never read.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.PermissionRepository
import com.obvador.app.platform.data.repository.RxPermissionsFactory
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.domain.repository.CookieRepository
import com.obvador.app.platform.mapper.Mapper
import com.tbruyelle.rxpermissions2.Permission
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The mapper comes from the permissionMapperName qualifier, and the second dependency is the
 * RxPermissionsFactory built by SessionRepositoryFactory.
 */
@Suppress("UNUSED_PARAMETER")
internal object CookieRepositoryFactory : Function2<Scope, ParametersHolder, CookieRepository> {
    /**
     * Each invocation creates a new PermissionRepository, and Koin throws if either lookup finds
     * no matching definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CookieRepository =
        PermissionRepository(
            scope.get<Mapper<PermissionState, Permission>>(named(permissionMapperName)),
            scope.get<RxPermissionsFactory>()
        )
}

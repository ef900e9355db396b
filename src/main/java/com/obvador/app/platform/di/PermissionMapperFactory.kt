/*
 * Supplies the Mapper between rxpermissions Permission and the domain PermissionState as a
 * DataToDomainPermissionMapper with no dependencies, and CookieRepositoryFactory looks it up under
 * permissionMapperName.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.permissions.mapper.DataToDomainPermissionMapper
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.mapper.Mapper
import com.tbruyelle.rxpermissions2.Permission
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object PermissionMapperFactory : Function2<Scope, ParametersHolder, Mapper<PermissionState, Permission>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<PermissionState, Permission> =
        DataToDomainPermissionMapper()
}

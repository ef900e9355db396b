package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.PermissionRepository2
import com.obvador.app.platform.data.repository.RxPermissionsFactoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are ignored; a new RxPermissionsFactoryImpl is returned each call.
 */
@Suppress("UNUSED_PARAMETER")
internal object SessionRepositoryFactory : Function2<Scope, ParametersHolder, PermissionRepository2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PermissionRepository2 =
        RxPermissionsFactoryImpl()
}

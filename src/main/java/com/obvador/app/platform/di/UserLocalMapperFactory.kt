/*
 * Supplies a dependency-free LegacyStorageUserMapper as the LegacyUserMapper. A new instance is
 * built on each invocation, and the parameters holder is unused.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.datasource.local.mapper.LegacyStorageUserMapper
import com.obvador.platform.user.data.datasource.local.mapper.LegacyUserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLocalMapperFactory : (Scope, ParametersHolder) -> LegacyUserMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyUserMapper {
        return LegacyStorageUserMapper()
    }
}

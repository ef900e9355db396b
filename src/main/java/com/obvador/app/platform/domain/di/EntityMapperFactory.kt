/*
 * Supplies the UserMapper as a fresh UserMapperImpl with no dependencies; ModuleDefinition
 * registers it as a factory, so each lookup gets a new mapper.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.mapper.UserMapper
import com.obvador.app.platform.domain.mapper.UserMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EntityMapperFactory : Function2<Scope, ParametersHolder, UserMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = UserMapperImpl()
}

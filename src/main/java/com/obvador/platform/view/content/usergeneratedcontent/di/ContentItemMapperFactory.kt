/*
 * Koin definition that binds CustomDataMapper to a NullCustomDataMapper, built with no
 * dependencies. The module registers it as a factory, so every lookup gets a new one.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import com.obvador.platform.view.content.usergeneratedcontent.mapper.CustomDataMapper
import com.obvador.platform.view.content.usergeneratedcontent.mapper.NullCustomDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentItemMapperFactory : (Scope, ParametersHolder) -> CustomDataMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomDataMapper {
        return NullCustomDataMapper()
    }
}

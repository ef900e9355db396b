/*
 * Provides the CustomDataToMapMapper that the request mapper built in ResponseMapperDefinition
 * consumes; the empty implementation is the default.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataToMapMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.EmptyCustomDataToMapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency-free binding; a factory, so each lookup gets a new EmptyCustomDataToMapMapper.
 */
internal object ResponseMapperFactoryDefinition : (Scope, ParametersHolder) -> CustomDataToMapMapper {
    /**
     * No scope lookups happen here, so resolving this binding never depends on other bindings.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CustomDataToMapMapper = EmptyCustomDataToMapMapper()
}

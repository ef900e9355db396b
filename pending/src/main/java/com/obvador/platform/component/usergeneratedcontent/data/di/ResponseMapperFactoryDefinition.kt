package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ResponseMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ResponseMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency-free binding; a factory, so each lookup gets a new ResponseMapperImpl.
 */
internal object ResponseMapperFactoryDefinition : (Scope, ParametersHolder) -> ResponseMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ResponseMapper = ResponseMapperImpl()
}

package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ContentMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ContentMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Binds ContentMapper to a new ContentMapperImpl per resolution; it needs no dependencies or
 * parameters.
 */
internal object ContentMapperDefinition : (Scope, ParametersHolder) -> ContentMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentMapper = ContentMapperImpl()
}

package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ContentItemMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.ContentItemMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a fresh ContentItemMapperImpl on every lookup, with no dependencies, so instances carry
 * no shared state.
 */
internal object ContentItemMapperDefinition : (Scope, ParametersHolder) -> ContentItemMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentItemMapper = ContentItemMapperImpl()
}

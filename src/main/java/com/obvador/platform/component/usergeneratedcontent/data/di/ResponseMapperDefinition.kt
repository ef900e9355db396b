package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataToMapMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.UserGeneratedContentRequestMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultUserGeneratedContentRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the request mapper around the unqualified CustomDataToMapMapper binding, so replacing that
 * binding changes the response mapping used here.
 */
internal object ResponseMapperDefinition : (Scope, ParametersHolder) -> UserGeneratedContentRequestMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): UserGeneratedContentRequestMapper =
        DefaultUserGeneratedContentRequestMapper(
            scope.get<CustomDataToMapMapper>()
        )
}

/*
 * Produces the domain-to-network report mapper that the repository receives, wrapping whichever
 * CustomDataMapper the scope resolves; by default that is the NullCustomDataMapper from
 * DefaultMapperDefinition.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.CustomDataMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultReportUserGeneratedContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the unqualified CustomDataMapper, so the report mapper follows whatever is bound to
 * CustomDataMapper without a qualifier.
 */
internal object ContentMapperFactoryDefinition : (Scope, ParametersHolder) ->
                                                 DomainToNetworkReportMapper {
    /**
     * CustomDataMapper is registered as a factory, so every lookup here creates both a new report
     * mapper and a new custom-data mapper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToNetworkReportMapper =
        DefaultReportUserGeneratedContentMapper(
            scope.get<CustomDataMapper>()
        )
}

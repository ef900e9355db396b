package com.obvador.platform.component.usergeneratedcontent.data.di

import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DefaultMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapper
import com.obvador.platform.component.usergeneratedcontent.data.datasource.network.mapper.DomainToNetworkReportMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the unqualified DefaultMapper, so the report mapper follows whatever is bound to
 * DefaultMapper without a qualifier.
 */
internal object ContentMapperFactoryDefinition : (Scope, ParametersHolder) ->
                                                 DomainToNetworkReportMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToNetworkReportMapper =
        DomainToNetworkReportMapperImpl(
            scope.get<DefaultMapper>()
        )
}

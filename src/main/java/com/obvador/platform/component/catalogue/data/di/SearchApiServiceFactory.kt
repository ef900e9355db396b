/*
 * Builds SearchApiServiceImpl from Koin, resolving the app config and SearchApi by type and the
 * two prediction list mappers and the V2 toggle by fixed string qualifiers.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.apiservice.SearchApiService
import com.obvador.app.platform.data.network.apiservice.SearchApiServiceImpl
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object SearchApiServiceFactory : Function2<Scope, org.koin.core.parameter.ParametersHolder, SearchApiService> {

    /**
     * Each named lookup needs a definition registered under exactly that string, with its type
     * taken from the matching constructor parameter; a missing or differently typed definition
     * makes get fail.
     */
    override fun invoke(poqFactory: Scope, it: org.koin.core.parameter.ParametersHolder): SearchApiService {
        // Mappers and the V2 flag are looked up by string qualifiers
        return SearchApiServiceImpl(
            appConfig = poqFactory.get(),
            searchApi = poqFactory.get(),
            searchPredictionNetworkMapper = poqFactory.get(named("networkSearchPredictionToSearchItemMapperListName")),
            searchPredictionV1NetworkMapper = poqFactory.get(named("networkSearchPredictionV1ToSearchItemMapperListName")),
            usePredictiveSearchV2 = poqFactory.get(named("usePredictiveSearchV2Name"))
        )
    }
}

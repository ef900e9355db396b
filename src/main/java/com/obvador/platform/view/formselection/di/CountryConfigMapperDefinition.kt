/*
 * Koin definition that builds a new AnalyticsEventMapper on each call and hands it the
 * CurrentCountryConfigProvider resolved from the same scope. Resolution fails if the scope has no
 * provider of that type bound, and the parameters are never read.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapper
import com.obvador.platform.view.formselection.addtocart.mapper.AnalyticsEventMapping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [AnalyticsEventMapper] instance.
 */
internal object CountryConfigMapperDefinition : (Scope, ParametersHolder) -> AnalyticsEventMapping {

    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsEventMapping {
        return AnalyticsEventMapper(
            getCurrentCountryConfig = scope.get<CurrentCountryConfigProvider>()
        )
    }
}

/*
 * Builds the category API service from four scope lookups. Three are matched by constructor
 * parameter type, and the third argument is fetched by the networkToDomainCategoryMapperListName
 * qualifier.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.apiservice.CategoryApiService
import com.obvador.app.platform.data.network.apiservice.CategoryApiServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Supplies CategoryApiServiceImpl as the CategoryApiService implementation; wildcards are suppressed
 * so the declared type matches injection sites.
 */
internal object CategoryApiServiceFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards CategoryApiService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryApiService {
        // Argument order must follow the CategoryApiServiceImpl constructor. The named lookup only
        // finds a definition registered under that exact string, and Koin throws if none exists.
        return CategoryApiServiceImpl(
            scope.get(),
            scope.get(),
            scope.get(named("networkToDomainCategoryMapperListName")),
            scope.get()
        )
    }
}

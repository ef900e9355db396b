/*
 * Koin definition that builds a CategoryMapper as the Mapper<Category, NetworkCategory> and gives
 * it a custom ModelMapper looked up by name. NoOpCategoryMapperFactory returns a ModelMapper typed
 * over NetworkCategory, which fits what is requested here.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.data.network.mapper.CategoryMapper
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CustomNetworkToDomainCategoryMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<Category, NetworkCategory>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<Category, NetworkCategory> {
        // The name string must match the qualifier used where the custom ModelMapper is
        // registered, or get throws when this runs.
        return CategoryMapper(
            customMapper =
                scope.get(
                    clazz = ModelMapper::class,
                    qualifier = named(name = "customNetworkToDomainCategoryMapperName"),
                    parameters = null,
                ),
        )
    }
}

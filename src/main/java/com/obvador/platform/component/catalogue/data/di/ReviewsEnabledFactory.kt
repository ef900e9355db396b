/*
 * Koin definition that yields a Boolean by reading a boolean resource from the scope's Resources,
 * with CatalogueLayoutIds.catalogueListLayout as the id. Resources.getBoolean throws if that id
 * does not resolve to a boolean.
 */
package com.obvador.platform.component.catalogue.data.di

import android.content.res.Resources
import com.obvador.catalogue.data.CatalogueLayoutIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewsEnabledFactory : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Boolean {
        return scope.get<Resources>(
            clazz = Resources::class,
            qualifier = null,
            parameters = null,
        ).getBoolean(CatalogueLayoutIds.catalogueListLayout)
    }
}

/*
 * Wraps the single-item category mapper registered under networkToDomainCategoryMapperName in
 * SafeListMapperImpl, which gives a list mapper typed on List<Category> and List<NetworkCategory>.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CategoryMapperListFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards SafeListMapper<List<Category>, List<NetworkCategory>>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapper<List<Category>, List<NetworkCategory>> {
        // The qualifier string must equal the one used where the item mapper is declared.
        return SafeListMapperImpl(scope.get(named("networkToDomainCategoryMapperName")))
    }
}

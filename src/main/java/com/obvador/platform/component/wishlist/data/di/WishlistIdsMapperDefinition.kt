/*
 * Supplies a Koin definition for ExternalIdsMapper, typed Mapper<Map<String, String>,
 * List<String>>. It needs nothing from the scope and never reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.mapper.ExternalIdsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistIdsMapperDefinition : Function2<Scope, ParametersHolder, Mapper<Map<String, String>, List<String>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Map<String, String>, List<String>> {
        return ExternalIdsMapper()
    }
}

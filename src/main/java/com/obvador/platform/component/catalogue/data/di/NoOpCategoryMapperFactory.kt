/*
 * Koin definition that returns a NullSerializableMapper typed as ModelMapper<Serializable,
 * NetworkCategory> and performs no lookups. Its type matches the custom mapper that
 * CustomNetworkToDomainCategoryMapperFactory fetches by name.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoOpCategoryMapperFactory : Function2<Scope, ParametersHolder, ModelMapper<Serializable, NetworkCategory>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ModelMapper<Serializable, NetworkCategory> {
        return NullSerializableMapper()
    }
}

/*
 * Supplies a NullSerializableMapper as the ModelMapper between Serializable and
 * NetworkRefinementValue, constructed without reading the scope or the parameters.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefinementValueListFactory : Function2<Scope, ParametersHolder,
    @JvmSuppressWildcards ModelMapper<Serializable, NetworkRefinementValue>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ModelMapper<Serializable, NetworkRefinementValue> {
        return NullSerializableMapper()
    }
}

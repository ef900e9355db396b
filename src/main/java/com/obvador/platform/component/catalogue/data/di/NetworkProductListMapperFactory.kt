/*
 * Supplies a NullSerializableMapper as the ModelMapper between Serializable and NetworkProduct,
 * built without any scope lookups or parameters.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkProductListMapperFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards ModelMapper<Serializable, NetworkProduct>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ModelMapper<Serializable, NetworkProduct> {
        return NullSerializableMapper()
    }
}

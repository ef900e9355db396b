/*
 * Supplies a NullSerializableMapper as the ModelMapper between Serializable and NetworkRefinement.
 * Nothing is resolved from the scope, and the parameters are ignored.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wildcard suppression keeps this generic signature exact on the JVM, in line with the other
 * NullSerializableMapper factories here.
 */
internal object RefinementMapListFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards ModelMapper<Serializable, NetworkRefinement>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ModelMapper<Serializable, NetworkRefinement> {
        return NullSerializableMapper()
    }
}

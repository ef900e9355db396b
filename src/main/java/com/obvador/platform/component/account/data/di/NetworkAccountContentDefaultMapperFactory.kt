/*
 * Supplies a Mapper from Any? to NetworkAccountContent backed by NullContentMapper, which needs
 * nothing from the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NullContentMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkAccountContentDefaultMapperFactory : (Scope, ParametersHolder) -> Mapper<Any?, NetworkAccountContent> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, NetworkAccountContent> {
        // The Empty and Fallback factories return this same class, so all three bindings behave
        // alike.
        return NullContentMapper()
    }
}

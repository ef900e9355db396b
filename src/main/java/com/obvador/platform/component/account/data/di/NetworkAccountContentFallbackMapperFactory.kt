/*
 * Supplies a Mapper from Any? to NetworkAccountContent backed by NullContentMapper, reading
 * nothing from scope or parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NullContentMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkAccountContentFallbackMapperFactory : (Scope, ParametersHolder) -> Mapper<Any?, NetworkAccountContent> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, NetworkAccountContent> {
        // Default and Empty factories build this same class, giving all three bindings one
        // behaviour.
        return NullContentMapper()
    }
}

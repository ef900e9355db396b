/*
 * Supplies a Mapper from Any? to NetworkAccountContent backed by NullContentMapper, with no scope
 * dependencies.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NullContentMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkAccountContentEmptyMapperFactory : (Scope, ParametersHolder) -> Mapper<Any?, NetworkAccountContent> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, NetworkAccountContent> {
        // Identical to the Default and Fallback factories' result, so this binding behaves like
        // theirs.
        return NullContentMapper()
    }
}

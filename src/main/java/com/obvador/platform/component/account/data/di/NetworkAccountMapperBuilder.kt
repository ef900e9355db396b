/*
 * Gives a Mapper from nullable Any to NetworkAccountContent by constructing a NullContentMapper
 * with no arguments; nothing is read from the scope or the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NullContentMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides mapper between [Any] and [NetworkAccountContent]
 *
 */
object NetworkAccountMapperBuilder : (Scope, ParametersHolder) -> Mapper<Any?, NetworkAccountContent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, NetworkAccountContent> {
        // Each invocation yields a new mapper, since this object keeps no cached instance.
        return NullContentMapper()
    }
}

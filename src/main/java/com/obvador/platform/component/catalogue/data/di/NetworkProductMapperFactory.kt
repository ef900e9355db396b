/*
 * Koin definition that supplies SortMapper as a fresh SortMapperImpl with no dependencies; the
 * scope and parameters passed in are not used.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.SortMapper
import com.obvador.app.platform.data.network.mapper.SortMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkProductMapperFactory : Function2<Scope, ParametersHolder, SortMapper> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SortMapper = SortMapperImpl()
}

/*
 * Supplies a Koin definition for a Mapper that produces a nullable FilterOption.CustomFilterOption
 * from a NetworkFilter; it ignores the scope and parameters and builds a new
 * NullNetworkFilterCustomMapper on every call.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NullNetworkFilterCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.domain.model.FilterOption
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkFilterMapperDefinition : Function2<Scope, ParametersHolder, Mapper<FilterOption.CustomFilterOption?, NetworkFilter>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<FilterOption.CustomFilterOption?, NetworkFilter> = NullNetworkFilterCustomMapper()
}

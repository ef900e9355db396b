/*
 * Supplies a Koin definition that disregards both the scope and the parameters and builds a fresh
 * MapToNullMapper on every invocation.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailMapperDefinition : Function2<Scope, ParametersHolder, Mapper<Any?, Map<String, Any>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, Map<String, Any>> = MapToNullMapper()
}

/*
 * Supplies NetworkStockMapperImpl as the NetworkStockMapper. It has no dependencies, so each
 * invocation constructs a new instance and ignores the parameters.
 */
package com.obvador.app.platform.di

import com.obvador.platform.data.network.mapper.NetworkStockMapper
import com.obvador.platform.data.network.mapper.NetworkStockMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkMapperFactory : (Scope, ParametersHolder) -> NetworkStockMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkStockMapper {
        return NetworkStockMapperImpl()
    }
}

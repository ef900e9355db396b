package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.ProductMapper
import com.obvador.app.platform.data.network.mapper.ProductMapperImpl
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.qualifier.b
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

/**
 * Assembles a ProductMapper from two Mapper instances resolved out of the Koin scope by string
 * qualifier.
 */
internal object NetworkSearchPredictionMapperFactory : Function2<Scope, org.koin.core.parameter.a, ProductMapper> {

    override fun invoke(poqFactory: Scope, it: org.koin.core.parameter.a): ProductMapper {

        // Both mappers are looked up by a string qualifier
        val toNetworkProductMapper =
            poqFactory.get<Mapper<*, *>>(b(CatalogueDataModule.getNetworkToDomainProductMapperClassName()))

        // Resolution fails if no Mapper is registered under this qualifier name.
        val toDomainProductMapper =
            poqFactory.get<Mapper<*, *>>(b(CatalogueDataModule.getDomainToNetworkProductMapperClassName()))

        return ProductMapperImpl(
            toNetworkProductMapper = toNetworkProductMapper,
            toDomainProductMapper = toDomainProductMapper
        )
    }
}

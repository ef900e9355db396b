/*
 * Pulls two opposite product mappers out of the Koin scope, one from NetworkProduct to Product and
 * one from Product to NetworkProduct, and combines them into a single ProductMapperImpl.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.mapper.ProductMapper
import com.obvador.app.platform.data.network.mapper.ProductMapperImpl
import com.obvador.app.platform.data.network.mapper.ProductNetworkMapper
import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductMapper
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Assembles a ProductNetworkMapper from two Mapper instances resolved out of the Koin scope by string
 * qualifier.
 */
internal object NetworkSearchPredictionMapperFactory : Function2<Scope, ParametersHolder, ProductNetworkMapper> {

    override fun invoke(poqFactory: Scope, it: ParametersHolder): ProductNetworkMapper {

        // Both mappers are looked up by a string qualifier
        val toDomainProductMapper =
            poqFactory.get<Mapper<Product, NetworkProduct>>(named(NetworkToDomainProductMapper::class.java.name))

        // The qualifier is the fully qualified class name of ProductMapper, so a mapper must be
        // registered under exactly that name; if it is missing, Koin's get throws when this
        // factory runs.
        val toNetworkProductMapper =
            poqFactory.get<Mapper<NetworkProduct, Product>>(named(ProductMapper::class.java.name))

        // The arguments are positional: the network-to-domain mapper goes first and the
        // domain-to-network mapper second.
        return ProductMapperImpl(toDomainProductMapper, toNetworkProductMapper)
    }
}

package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductMapper
import com.obvador.app.platform.data.network.mapper.ProductMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The catalogue repository (products by external id, by barcode, filtered lists) and the
 * product, filter and refinement mappers it rests on, each built by its factory object in this
 * package under the qualifier names those factories look up.
 */
val catalogueDataRepositoryModule = module {
    single { ProductApiFactory(this, it) }
    factory { ProductApiServiceFactory(this, it) }
    factory { ProductCatalogRepositoryFactory(this, it) }
    factory { NetworkSearchPredictionMapperFactory(this, it) }
    factory(named(NetworkToDomainProductMapper::class.java.name)) { CustomNetworkToDomainProductMapperFactory(this, it) }
    factory(named("customNetworkToDomainProductName")) { NetworkProductListMapperFactory(this, it) }
    factory(named(ProductMapper::class.java.name)) { NetworkProductToDomainMapperFactory(this, it) }
    factory { NetworkProductMapperFactory(this, it) }
    factory { RefinementMapperCompositeFactory(this, it) }
    factory { RefinementMapperListFactory(this, it) }
    factory(named("refinementMapperListName")) { RefinementMapperFactory(this, it) }
    factory(named("refinementMapperName")) { NetworkRefinementMapperFactory(this, it) }
    factory(named("refinementValueMapperListName")) { RefinementValueMapperFactory(this, it) }
    factory(named("refinementValueMapperName")) { RefinementValueNetworkMapperFactory(this, it) }
    factory(named("customNetworkToDomainRefinementValueMapperName")) { RefinementValueListFactory(this, it) }
    factory(named("customNetworkToDomainRefinementMapperName")) { RefinementMapListFactory(this, it) }
}

/*
 * Binds the bag's Retrofit API, count cache, repositories and result mapper to the definition
 * objects it references. It also binds the request, custom-data, promotion, voucher and error
 * mappers.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.cache.CartCache
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartResultMapper
import com.obvador.platform.component.checkout.data.repository.CartApiRepository
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Registers the cart data definitions of this package under the names their consumers ask for;
 * [cartComponentDataModule] holds the cart mappers and the API service.
 */
val checkoutDataRepositoryModule: Module = module {
    // One Retrofit proxy and one repository: the repository remembers the last session it saw.
    single<CartApi>(definition = CartApiDefinition)
    // factory builds a new instance on every lookup, whereas single builds one per Koin container
    // and reuses it.
    factory<CartCache>(definition = CartCacheDefinition)
    factory<CartApiRepository>(definition = CartRepositoryDefinition)
    // Bound as single, so every consumer of CartDomainRepository shares one instance and any state
    // it holds.
    single<CartDomainRepository>(definition = CartDomainRepositoryDefinition)
    factory<CartResultMapper>(definition = CartMapperDefinition)

    // Every mapper is bound under the erased type Mapper<*, *>, so only the qualifier tells them
    // apart. A consumer must ask with exactly the same name.
    factory<Mapper<*, *>>(named(addToCartMapperName), AddToCartRequestMapperDefinition)
    factory<Mapper<*, *>>(named("DomainToNetworkAddVoucherRequestMapperName"), AddVoucherRequestMapperDefinition)
    factory<Mapper<*, *>>(named("DomainToNetworkDeleteVoucherRequestMapperName"), DeleteVoucherRequestMapperDefinition)
    factory<Mapper<*, *>>(named("AddToCartCustomAnyToMapMapperName"), MapToAnyMapperDefinition)
    factory<Mapper<*, *>>(named("AddVoucherCustomAnyToMapMapperName"), MapToAnyPassthroughMapperDefinition)
    factory<Mapper<*, *>>(named("DeleteVoucherCustomAnyToMapMapperName"), MapToAnyFallbackMapperDefinition)

    // These two names resolve to the same definition, so both lookups get mappers built the same
    // way.
    factory<Mapper<*, *>>(named("PromotionCustomMapToAnyMapperName"), AnyToMapMapperDefinition)
    factory<Mapper<*, *>>(named("VoucherCustomMapToAnyMapperName"), AnyToMapMapperDefinition)
    factory<Mapper<*, *>>(named("NetworkToDomainPromotionMapperName"), PromotionMapperDefinition)
    // List mappers are bound under the separate type SafeListMapper<*, *>, so their names do not
    // collide with the Mapper names.
    factory<SafeListMapper<*, *>>(named("ListNetworkToDomainPromotionMapperName"), PromotionListMapperDefinition)
    factory<Mapper<*, *>>(named("NetworkToDomainVoucherMapperName"), VoucherMapperDefinition)
    factory<SafeListMapper<*, *>>(named("ListNetworkToDomainVoucherMapperName"), VoucherListMapperDefinition)

    factory<Mapper<*, *>>(named("NetworkThrowableToAddVoucherToCartErrorMapperName"), AddVoucherToCartErrorMapperDefinition)
    // Bound under ResultTransformer<CheckoutFailure>, the type CartApiServiceImpl takes for
    // voucher adds, and found only by this name.
    factory<ResultTransformer<CheckoutFailure>>(named("NetworkResultToPoqResultAddVoucherToCartMapper"), AddVoucherToCartErrorHandlerDefinition)
}

/*
 * Assembles CartRepositoryImpl, the CartApiRepository, from the API service, the auth header
 * factory, the cart count delegate and the mappers used for cart, add-to-cart and voucher
 * requests.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.platform.component.checkout.data.repository.CartApiRepository
import com.obvador.platform.component.checkout.data.repository.CartRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [CartApiRepository] for Checkout.
 */
internal object CartRepositoryDefinition : (Scope, ParametersHolder) -> CartApiRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CartApiRepository {
        // The unqualified gets resolve by each parameter's declared type, so each of those types
        // needs a single definition. The request mappers share the erased Mapper class, so they
        // are chosen by name (constants or literals). Every lookup runs when this factory is
        // invoked, and any missing definition makes construction fail.
        return CartRepositoryImpl(
            cartApiService = scope.get(),
            domainToNetworkUpdateCartMapper = scope.get(qualifier = named(updateCartMapperName)),
            networkToDomainCartPoqResultMapper = scope.get(),
            authenticationHeadersFactory = scope.get(),
            cartCountDelegate = scope.get(),
            domainToNetworkAddToCartRequestMapper = scope.get(qualifier = named(addToCartMapperName)),
            networkToDomainAddToCartPoqResultMapper = scope.get(),
            domainToNetworkAddVoucherRequestMapper = scope.get(qualifier = named("DomainToNetworkAddVoucherRequestMapperName")),
            domainToNetworkDeleteVoucherRequestMapper = scope.get(qualifier = named("DomainToNetworkDeleteVoucherRequestMapperName")),
            networkToDomainVoucherResultMapper = scope.get()
        )
    }

}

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

    override fun invoke(scope: Scope, paratemerts: ParametersHolder): CartApiRepository {
        // Each qualified lookup must match a registered name exactly, and the unqualified ones
        // need a single unnamed definition of their type; several mappers share a type, so
        // dropping a qualifier would leave Koin unable to pick one.
        return CartRepositoryImpl(
            cartApiService = scope.get(),
            createCartDomainToNetworkMapper = scope.get(qualifier = named(CheckoutModule.updateCartMapperName)),
            networkPoqResultToCartResultMapper = scope.get(qualifier = named("NetworkToDomainCartPoqResultMapperName")),
            headerProvider = scope.get(),
            cartCountStore = scope.get(),
            addToCartRequestMapper = scope.get(qualifier = named(CheckoutModule.addToCartMapperName)),
            cartResultMapper = scope.get(),
            addVoucherToCartRequestMapper = scope.get(qualifier = named("DomainToNetworkAddVoucherRequestMapperName")),
            deleteVoucherFromCartRequestMapper = scope.get(qualifier = named("DomainToNetworkDeleteVoucherRequestMapperName")),
            networkPoqAddVoucherResultToCartResultMapper = scope.get(qualifier = named("NetworkToDomainAddVoucherToCartPoqResultMapperName"))
        )
    }

}

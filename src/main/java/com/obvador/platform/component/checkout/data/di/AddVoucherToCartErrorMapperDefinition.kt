package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkThrowableToCheckoutErrorMapper
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [Mapper] for Checkout.
 */
internal object AddVoucherToCartErrorMapperDefinition : (Scope, ParametersHolder) -> Mapper<CheckoutFailure, Throwable> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<CheckoutFailure, Throwable> {
        // Wraps the platform wide throwable mapper, found by the name the platform module registers
        // it under (networkThrowableMapperName in PlatformDi: the mapper's class name), so the
        // generic network error mapping is reused for checkout failures.
        return NetworkThrowableToCheckoutErrorMapper(scope.get(qualifier = named("com.obvador.app.platform.data.network.NetworkErrorMapper")))
    }
}

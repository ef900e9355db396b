package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.di.PlatformDi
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
        // Wraps the platform wide throwable mapper, found by its shared constant name, so the
        // generic network error mapping is reused for checkout failures.
        return NetworkThrowableToCheckoutErrorMapper(scope.get(qualifier = named(PlatformDi.NETWORK_THROWABLE_MAPPER_NAME)))
    }
}

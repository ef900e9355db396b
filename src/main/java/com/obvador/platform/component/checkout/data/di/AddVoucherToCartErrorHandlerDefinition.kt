/*
 * Builds the ResultTransformer for add-voucher failures by wrapping a named mapper between
 * Throwable and CheckoutFailure in a PoqResultMapper.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.data.network.apiservice.PoqResultMapper
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [PoqResultMapper] for Checkout.
 */
internal object AddVoucherToCartErrorHandlerDefinition : (Scope, ParametersHolder) -> ResultTransformer<CheckoutFailure> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultTransformer<CheckoutFailure> {
        // The lookup is by name because Mapper<CheckoutFailure, Throwable> cannot be told apart
        // from other Mapper definitions by type. If the name is not registered, resolving this
        // transformer fails.
        val throwableToPoqErrorMapper: Mapper<CheckoutFailure, Throwable> = scope.get(qualifier = named("NetworkThrowableToAddVoucherToCartErrorMapperName"))
        return PoqResultMapper(throwableToPoqErrorMapper)
    }
}

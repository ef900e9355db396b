/*
 * Creates the delete-voucher request mapper between the domain and network request types, handing
 * it a named Map<String, Any>-to-Any mapper.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.DeleteVoucherRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.domain.model.DeleteVoucherRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [DeleteVoucherRequestMapper] for Checkout.
 */
internal object DeleteVoucherRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest> {
        // This name is separate from the add-voucher and add-to-cart names, so each request mapper
        // resolves its own entry. A misspelled name fails only at runtime.
        val mapper: Mapper<Map<String, Any>, Any> = scope.get(qualifier = named("DeleteVoucherCustomAnyToMapMapperName"))
        return DeleteVoucherRequestMapper(mapper)
    }
}

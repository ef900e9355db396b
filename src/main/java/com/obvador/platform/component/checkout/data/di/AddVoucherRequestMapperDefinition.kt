/*
 * Creates the add-voucher request mapper between the domain and network request types, handing it
 * a named Map<String, Any>-to-Any mapper.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.AddVoucherRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [AddVoucherRequestMapper] for Checkout.
 */
internal object AddVoucherRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<NetworkAddVoucherRequest, AddVoucherRequest> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkAddVoucherRequest, AddVoucherRequest> {
        // The name is needed because every Mapper shares one erased class in Koin. This string
        // differs from the add-to-cart and delete-voucher names, so each request mapper can get
        // its own instance.
        val mapper: Mapper<Map<String, Any>, Any> = scope.get(qualifier = named("AddVoucherCustomAnyToMapMapperName"))
        return AddVoucherRequestMapper(mapper)
    }
}

/*
 * Builds the VoucherMapper between Voucher and NetworkVoucher from a named promotion list mapper
 * and a named custom-data mapper.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.VoucherMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import com.obvador.platform.component.checkout.domain.model.Voucher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [VoucherMapper] for Checkout.
 */
internal object VoucherMapperDefinition : (Scope, ParametersHolder) -> Mapper<Voucher, NetworkVoucher> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Voucher, NetworkVoucher> {
        // Both dependencies are looked up by name because their generic types share erased classes
        // with other definitions. Both are resolved when this runs, so an unregistered name makes
        // voucher mapping unavailable.
        return VoucherMapper(
            networkToDomainPromotionMapperList = scope.get(qualifier = named("ListNetworkToDomainPromotionMapperName")),
            customDataMapper = scope.get(qualifier = named("VoucherCustomMapToAnyMapperName"))
        )
    }
}

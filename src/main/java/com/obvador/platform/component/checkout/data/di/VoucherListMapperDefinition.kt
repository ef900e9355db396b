/*
 * Builds the list mapper between Voucher and NetworkVoucher lists by wrapping the single-voucher
 * mapper in a SafeListMapperImpl.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import com.obvador.platform.component.checkout.domain.model.Voucher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [Mapper] for Checkout.
 */
internal object VoucherListMapperDefinition : (Scope, ParametersHolder) -> SafeListMapper<List<Voucher>, List<NetworkVoucher>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapper<List<Voucher>, List<NetworkVoucher>> {
        // The name selects the element mapper among the generic Mapper definitions. Its type
        // arguments must match Voucher and NetworkVoucher, or the first use fails with a cast
        // error.
        val singleMapper: Mapper<Voucher, NetworkVoucher> = scope.get(
            qualifier = named("NetworkToDomainVoucherMapperName")
        )
        // The list mapper's element types match this single mapper's, the same way the promotion
        // list mapper is built.
        return SafeListMapperImpl(singleMapper)
    }
}

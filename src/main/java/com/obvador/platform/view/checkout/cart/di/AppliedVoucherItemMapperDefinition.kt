/*
 * Koin factory function that supplies the mapper for single applied-voucher cart items; it ignores
 * both the scope and the parameters and builds a new VoucherToUiMapper each time it is invoked.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.Voucher
import com.obvador.platform.view.checkout.cart.mapper.VoucherToUiMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppliedVoucherItemMapperDefinition : (Scope, ParametersHolder) -> Mapper<CartListItem.AppliedVoucherItem, Voucher> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Mapper<CartListItem.AppliedVoucherItem, Voucher> {
        return VoucherToUiMapper()
    }
}

/*
 * Koin factory function that builds AppliedVoucherListMapper, the mapper between lists of cart
 * list items and lists of vouchers, and hands it a single-voucher mapper resolved from the scope.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.Voucher
import com.obvador.platform.view.checkout.cart.mapper.AppliedVoucherListMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AppliedVoucherListMapperDefinition : (Scope, ParametersHolder) -> Mapper<List<CartListItem>, List<Voucher>> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Mapper<List<CartListItem>, List<Voucher>> {
        // The qualifier string must match the name the single-item mapper was registered under, or
        // Koin throws when this definition runs.
        return AppliedVoucherListMapper(
            domainToUiAppliedVoucherItem = scope.get(named("domainToUiAppliedVoucherItemName"))
        )
    }
}

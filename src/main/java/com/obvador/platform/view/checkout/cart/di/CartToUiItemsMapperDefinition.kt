/*
 * Koin factory function that builds CartToUiItemsMapper, the mapper between a domain Cart and a
 * list of cart list items, from two mappers fetched by named qualifiers.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.view.checkout.cart.mapper.CartToUiItemsMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CartToUiItemsMapperDefinition : (Scope, ParametersHolder) -> Mapper<List<CartListItem>, Cart> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Mapper<List<CartListItem>, Cart> {
        // Both names must match the qualifiers used at registration; CartViewModelDefinition also
        // asks for the cart-item name, so both consumers get the same definition.
        return CartToUiItemsMapper(
            domainToUiCartItemMapper = scope.get(named("domainToUiCartItemMapperName")),
            vouchersSectionMapper = scope.get(named("vouchersSectionMapperName"))
        )
    }
}

/*
 * Turns a network cart result into a domain cart result. A usable cart is converted by the
 * injected cart mapper, and failures are passed through unchanged.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class NetworkCartResultMapper(
    private val networkToDomainCartMapper: Mapper<Cart, NetworkCart>
) : CartResultMapper {

    override fun mapCartResult(origin: PoqResult<NetworkCart, out Notice>): PoqResult<Cart?, Notice> {
        return when (origin) {
            is PoqResult.Success -> {
                // A null or empty cartId, or a null cartItems list, counts as having no cart. The
                // result is still Success, but its value is null, so callers must handle a null
                // cart.
                if (origin.value.cartId.isNullOrEmpty() || origin.value.cartItems == null) {
                    PoqResult.Success(null)
                } else {
                    PoqResult.Success(networkToDomainCartMapper.map(origin.value))
                }
            }
            is PoqResult.Failure -> origin
        }
    }
}

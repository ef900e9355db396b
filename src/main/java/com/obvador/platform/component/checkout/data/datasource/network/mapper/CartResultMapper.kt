/*
 * Declares how a PoqResult holding a network cart becomes one holding a nullable domain Cart.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface CartResultMapper {

    /**
     * out Notice accepts a result with any Notice subtype.
     */
    fun mapCartResult(origin: PoqResult<NetworkCart, out Notice>): PoqResult<Cart?, Notice>
}

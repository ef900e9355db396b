/*
 * Declares one call per bag endpoint. Each takes the header map that goes with the request and
 * gives a single PoqResult holding the network bag or an error value.
 */
package com.obvador.platform.component.checkout.data.datasource.network.apiservice

import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * The bag API with its answers and errors turned into results.
 */
interface CartApiService {

    /**
     * Reads the bag of the user the headers identify.
     */
    fun getCartDetails(headersMap: Map<String, String?>): Single<PoqResult<NetworkCart, Notice>>

    fun addToCart(
        headers: Map<String, String?>,
        addToCartRequest: NetworkAddToCartRequest
    ): Single<PoqResult<NetworkCart, Notice>>

    fun updateCart(headers: Map<String, String?>, updateCart: NetworkUpdateCart): Single<PoqResult<NetworkCart, Notice>>

    /**
     * Only this call reports a CheckoutFailure as its error; the others report a Notice, so
     * callers handle a failed voucher add separately.
     */
    fun addVoucherToCart(
        headers: Map<String, String?>,
        addVoucher: NetworkAddVoucherRequest
    ): Single<PoqResult<NetworkCart, CheckoutFailure>>

    /**
     * The voucher to remove goes in the request body, not the path.
     */
    fun deleteVoucher(
        headers: Map<String, String?>,
        deleteVoucher: NetworkDeleteVoucherRequest
    ): Single<PoqResult<NetworkCart, Notice>>
}

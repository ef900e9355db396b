/*
 * Each method builds the same three-step chain. It takes the Retrofit Single from CartApi, has a
 * ResultTransformer map it to a PoqResult, and then sets its schedulers. The class holds only its
 * three collaborators, so no call depends on an earlier one.
 */
package com.obvador.platform.component.checkout.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Calls the bag API off the main thread and answers on it (the cart view models set their
 * LiveData from the answers); voucher adds report a [CheckoutFailure], every other
 * call a [Notice].
 */
class CartApiServiceImpl(
    private val cartApi: CartApi,
    private val resultTransformer: ResultTransformer<Notice>,
    private val voucherResultTransformer: ResultTransformer<CheckoutFailure>
) : CartApiService {

    /**
     * subscribeOn applies to the whole chain above it wherever it is placed, so the HTTP request
     * is made on an io thread. observeOn then moves only the delivered result to the main thread.
     */
    override fun getCartDetails(headersMap: Map<String, String?>): Single<PoqResult<NetworkCart, Notice>> =
        resultTransformer.mapToResult(cartApi.getCart(headersMap)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The request is sent when the returned Single is subscribed, not when this method is called.
     */
    override fun addToCart(
        headers: Map<String, String?>,
        addToCartRequest: NetworkAddToCartRequest
    ): Single<PoqResult<NetworkCart, Notice>> =
        resultTransformer.mapToResult(cartApi.addToCart(headers, addToCartRequest)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Passes the caller's changed lines through unaltered.
     */
    override fun updateCart(
        headers: Map<String, String?>,
        updateCart: NetworkUpdateCart
    ): Single<PoqResult<NetworkCart, Notice>> =
        resultTransformer.mapToResult(cartApi.updateCart(headers, updateCart)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses voucherResultTransformer, so a failed voucher add yields a CheckoutFailure rather than
     * a Notice.
     */
    override fun addVoucherToCart(
        headers: Map<String, String?>,
        addVoucher: NetworkAddVoucherRequest
    ): Single<PoqResult<NetworkCart, CheckoutFailure>> =
        voucherResultTransformer.mapToResult(cartApi.addVoucher(headers, addVoucher)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses CartApi's DELETE with a body; its errors go through the Notice transformer like the
     * other non-voucher calls.
     */
    override fun deleteVoucher(
        headers: Map<String, String?>,
        deleteVoucher: NetworkDeleteVoucherRequest
    ): Single<PoqResult<NetworkCart, Notice>> =
        resultTransformer.mapToResult(cartApi.deleteVoucher(headers, deleteVoucher)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

package com.obvador.app.client.data.network.apiservice.promocode

import io.reactivex.Completable

/**
 * Service class to execute Promo Code related API calls.
 *
 */
interface PromoCodeService {

    /**
     * Adds a new promo code.
     *
     * @param appId The id required to execute the PUT
     * @param code The promo code to be added.
     * @return A [Completable] that completes if the operation was successful, otherwise an error is thrown.
     *
     */
    fun addPromoCode(appId: Int, code: String): Completable

    /**
     * Removes the given promo code.
     *
     * @param appId - the id needed to execute the promocode removal
     * @param couponItemId - the coupon item we have to delete
     * @return A [Completable] which emits when the code was removed.
     */
    fun removePromoCode(appId: Int, couponItemId: String): Completable
}

package com.obvador.app.client.data.repository.promocode

import com.obvador.app.platform.domain.models.Result

import io.reactivex.Observable

interface PromoCodeRepository {

    fun applyPromoCode(promoCode: String, appId: Int): Observable<Result<Void>>

    /**
     * Implementations receive the coupon item id in this parameter.
     */
    fun removePromoCode(promoCode: String, appId: Int): Observable<Result<Void>>

}

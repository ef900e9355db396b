/*
 * Contract for applying a promo code or removing a coupon item under an app id, each as a Result
 * stream.
 */
package com.obvador.app.client.data.repository.promocode

import com.obvador.app.platform.domain.models.Result

import io.reactivex.Observable

interface PromoCodeRepository {

    fun applyPromoCode(promoCode: String, appId: Int): Observable<Result<Void>>

    fun removePromoCode(couponItemId: String, appId: Int): Observable<Result<Void>>

}

/*
 * Redeems a promo code, emitting the outcome as an Observable Result.
 */
package com.obvador.app.client.domain

import com.obvador.app.platform.domain.models.Result

interface PromoCodeRedeemer {

    fun redeemPromoCode(promoCode: String): io.reactivex.Observable<Result<Void>>
}

package com.obvador.app.client.domain

import com.obvador.app.platform.domain.models.Result

/**
 * Redeems a code and reports the outcome as a stream of an empty result.
 */
interface PromoCodeRepository {

    fun redeemPromoCode(promoCode: String): io.reactivex.l<Result<Void>>
}

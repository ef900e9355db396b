/*
 * Declares how a coupon is redeemed by its item id, with the outcome emitted as a Result.
 */
package com.obvador.app.client.domain

import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

interface CouponRedeemRepository {

    fun redeemCoupon(couponItemId: String): Observable<Result<Void>>
}

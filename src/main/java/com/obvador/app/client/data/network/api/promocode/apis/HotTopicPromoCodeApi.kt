/*
 * Retrofit endpoints that add and remove a promo code for an app id. Both return Completable, so
 * callers see only success or failure and get no response body.
 */
package com.obvador.app.client.data.network.api.promocode.apis

import com.obvador.app.client.data.network.api.promocode.models.HotTopicNetworkPromoCode
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface HotTopicPromoCodeApi {
    @POST("vouchers/{appId}")
    fun addPromoCode(
        @Path("appId") appId: Int,
        @Body voucher: HotTopicNetworkPromoCode,
    ): Completable

    /**
     * Removal names the code by its coupon item id in the path rather than by the voucher body
     * sent on add.
     */
    @DELETE("vouchers/{appId}/{coupon_item_id}")
    fun removePromoCode(
        @Path("appId") appId: Int,
        @Path("coupon_item_id") couponItemId: String,
    ): Completable
}

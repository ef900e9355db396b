package com.obvador.app.client.data.network.apiservice.promocode

import com.obvador.app.client.data.network.api.promocode.apis.HotTopicPromoCodeApi
import com.obvador.app.client.data.network.api.promocode.models.PromoCodeFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Service implementation to execute Promo Code related API calls.
 *
 */
class PromoCodeApiService(
    private val api: HotTopicPromoCodeApi,
    private val voucherFactory: PromoCodeFactory
) : PromoCodeService {

    /**
     * The code is first wrapped by the factory into the request model, so callers pass only the
     * raw string. The call is subscribed on the IO scheduler, so callers need not pick a thread.
     */
    override fun addPromoCode(appId: Int, code: String): Completable {
        val voucher = voucherFactory.createPromoCode(code)
        return api.addPromoCode(appId, voucher).subscribeOn(Schedulers.io())
    }

    /**
     * The coupon item id is passed on unchanged; the call is subscribed on the IO scheduler, as
     * when adding.
     */
    override fun removePromoCode(appId: Int, couponItemId: String): Completable {
        return api.removePromoCode(appId, couponItemId).subscribeOn(Schedulers.io())
    }
}

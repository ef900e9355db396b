/*
 * Applies and removes promo codes by calling the vouchers service. Each call is passed to the
 * shared network helper's sendCompletable, which yields a stream of Result.
 */
package com.obvador.app.client.data.repository.promocode

import com.obvador.app.client.data.network.apiservice.promocode.PromoCodeService
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.models.Result

import io.reactivex.Observable

class PromoCodeRepositoryImpl(
    private val vouchersApiService: PromoCodeService,
    private val repositoryNetwork: RepositoryNetwork
) : PromoCodeRepository {

    override fun applyPromoCode(promoCode: String, appId: Int): Observable<Result<Void>> {
        return repositoryNetwork.sendCompletable(vouchersApiService.addPromoCode(appId, promoCode))
    }

    override fun removePromoCode(couponItemId: String, appId: Int): Observable<Result<Void>> {
        // Removal is keyed by coupon item id, not by the code text used when applying.
        return repositoryNetwork.sendCompletable(vouchersApiService.removePromoCode(appId, couponItemId))
    }
}

package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.promocode.PromoCodeRepository
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Observable

/**
 * Redeeming a coupon removes it as a promo code, scoped to the current country's app id. The config is
 * read when redeemCoupon is called, not when the stream is subscribed.
 */
class CouponRedemptionUseCase(
  private val repository: PromoCodeRepository,
  private val countryConfigRepository: CountryConfigRepository
) : CouponRedeemRepository {

  override fun redeemCoupon(couponItemId: String): Observable<Result<Void>> {
    return repository.removePromoCode(couponItemId, countryConfigRepository.getCurrentCountryConfig().appId)
  }
}

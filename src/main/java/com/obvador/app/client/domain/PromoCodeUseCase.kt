/*
 * Redeems a promo code by sending it to PromoCodeRepository with the current country config's app
 * id, read on each call so a country change affects the next redemption.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.promocode.PromoCodeRepository
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Observable

class PromoCodeUseCase(
    private val repository: PromoCodeRepository,
    private val countryConfigRepository: CountryConfigRepository
) : PromoCodeRedeemer {

  override fun redeemPromoCode(promoCode: String): Observable<Result<Void>> {
    return repository.applyPromoCode(
        promoCode,
        countryConfigRepository.getCurrentCountryConfig().appId
    )
  }

}

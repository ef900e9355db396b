/*
 * Turns a bound promo code into three LiveData values: a description, a not-applicable flag and a
 * discount string, all set on each bindPromoCode call. The discount uses the currency sign of the
 * country config current at bind time. Because values are assigned directly, bindPromoCode must
 * run on the main thread.
 */
package com.obvador.app.client.view.cart.promo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.models.HotTopicPromoCode
import com.obvador.app.client.domain.models.StatusCode
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import kotlin.math.abs

class PromoCodeViewModelImpl(private val getCurrentCountryConfig: CurrentCountryConfigProvider) : PromoCodeViewModel {

    override val description = MutableLiveData<String>()
    val discount = MutableLiveData<String>()
    override val notApplicable = MutableLiveData<Boolean>()

    override fun bindPromoCode(promoCode: HotTopicPromoCode) {
        val promoName = promoCode.linkedPromotions?.firstOrNull()?.name
        description.value = joinDescription(
            code = promoCode.code,
            linkedMessage = promoName
        )
        val statusCode = promoCode.statusCode
        // Both conditions are needed, so a valid code whose status is NOT_APPLICABLE still reads
        // false.
        notApplicable.value = !promoCode.isValid &&
                StatusCode.NOT_APPLICABLE == statusCode
        discount.value = formatDiscount(
            currencySign = getCurrentCountryConfig.getCurrentCountryConfig().currencySign,
            discountAmount = abs(promoCode.amount),
            status = statusCode?.value.orEmpty()
        )
    }

    /**
     * abs makes -5.0 and 5.0 alike render as "-$5.00" for sign "$"; a zero amount falls back to
     * the status text, which is empty when statusCode is null.
     */
    private fun formatDiscount(
        currencySign: String,
        discountAmount: Double,
        status: String
    ) = if (discountAmount > 0) "-$currencySign${discountAmount.formatAmount(2)}" else status

    /**
     * Code "SAVE10" with promotion "Spring" gives "SAVE10, Spring"; with no linked promotion it
     * gives just "SAVE10".
     */
    private fun joinDescription(code: String, linkedMessage: String?) =
        linkedMessage?.let { "$code, $it" } ?: code

    private fun Double.formatAmount(fractionDigits: Int): String {
        return "%.${fractionDigits}f".format(this)
    }
}

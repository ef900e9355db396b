/*
 * Holds the display state of a price as separate LiveData fields for the UI to bind to. It is fed
 * in one of two ways. updatePricing takes a typed Price, marks the price unavailable and copies
 * that variant's values into the matching fields. setPriceInfo takes raw numbers and preformatted
 * range strings and marks the price available. Both clear loading and read the currency sign from
 * the current country config on each call.
 */
package com.obvador.core.presentation.viewmodel.price

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.view.base.BaseViewModel

class PriceViewModel(
    private val countryConfig: CurrentCountryConfigProvider
) : BaseViewModel(), PriceViewModelContract {

    /**
     * Starts as true, so the UI shows a loading state until one of the two update methods has run.
     */
    override val loading = MutableLiveData(true)
    override val price: MutableLiveData<Float?> = MutableLiveData()
    override val specialPrice: MutableLiveData<Float?> = MutableLiveData()
    override val originalPrice: MutableLiveData<Float?> = MutableLiveData()
    override val minPrice: MutableLiveData<Float?> = MutableLiveData()
    override val maxPrice: MutableLiveData<Float?> = MutableLiveData()
    override val specialMinPrice: MutableLiveData<Float?> = MutableLiveData()
    override val specialMaxPrice: MutableLiveData<Float?> = MutableLiveData()
    override val currencySign: MutableLiveData<String?> = MutableLiveData()
    override val hasSpecialPrice: MutableLiveData<Boolean> = MutableLiveData()
    override val isPriceRange: MutableLiveData<Boolean> = MutableLiveData()
    override val available: MutableLiveData<Boolean> = MutableLiveData()
    override val priceRange: MutableLiveData<String?> = MutableLiveData()
    override val specialPriceRange: MutableLiveData<String?> = MutableLiveData()

    /**
     * Writes only the fields of the given variant and resets no others, so values from an earlier
     * call stay in place. For a SpecialPrice, was goes to price, now goes to specialPrice and
     * discount goes to originalPrice.
     */
    private fun applyPricing(pricing: Price) {
        when (pricing) {
            is Price.SimplePrice.RegularPrice -> price.value = pricing.price
            is Price.SimplePrice.SpecialPrice -> {
                price.value = pricing.was
                specialPrice.value = pricing.now
                originalPrice.value = pricing.discount
            }
            is Price.RangePrice.RegularRangePrice -> {
                minPrice.value = pricing.priceRange.minimum
                maxPrice.value = pricing.priceRange.maximum
            }
            is Price.RangePrice.SpecialRangePrice -> {
                minPrice.value = pricing.wasPriceRange.minimum
                maxPrice.value = pricing.wasPriceRange.maximum
                specialMinPrice.value = pricing.nowPriceRange.minimum
                specialMaxPrice.value = pricing.nowPriceRange.maximum
            }
            is Price.SimplePrice.CustomPrice -> { /*NOP*/
            }
        }
    }

    override fun updatePricing(pricing: Price) {
        loading.value = false
        available.value = false
        currencySign.value = countryConfig.getCurrentCountryConfig().currencySign
        hasSpecialPrice.value = pricing is Price.SimplePrice.SpecialPrice || pricing is Price.RangePrice.SpecialRangePrice
        isPriceRange.value = pricing is Price.RangePrice
        applyPricing(pricing)
    }

    override fun setPriceInfo(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?) {
        loading.value = false
        available.value = true
        currencySign.value = countryConfig.getCurrentCountryConfig().currencySign
        this.price.value = price
        this.specialPrice.value = specialPrice
        // A special price means either a single special value or both range strings being present.
        // For example, specialPrice null with priceRange "5-8" and specialPriceRange "4-6" gives
        // true, while a specialPriceRange without a priceRange gives false.
        hasSpecialPrice.value = specialPrice != null || (priceRange != null && specialPriceRange != null)
        this.priceRange.value = priceRange
        this.specialPriceRange.value = specialPriceRange
        isPriceRange.value = priceRange != null
    }
}

/*
 * Adapts another PriceViewModelContract by forwarding every property, start, stop and setPriceInfo
 * to it unchanged. Only updatePricing differs. A custom price that wraps a regular or special
 * range price is unwrapped, so the wrapped model receives the range itself. Every other price is
 * forwarded as given.
 */
package com.obvador.app.client.view.price

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract

class PriceViewModelWrapper(private val platformViewModel: PriceViewModelContract) : PriceViewModelContract {

    /**
     * Each getter reads the wrapped model on every access, so observers attach to the wrapped
     * model's own LiveData objects.
     */
    override val price: LiveData<Float?>
        get() = platformViewModel.price

    override val specialPrice: LiveData<Float?>
        get() = platformViewModel.specialPrice

    override val minPrice: LiveData<Float?>
        get() = platformViewModel.minPrice

    override val originalPrice: LiveData<Float?>
        get() = platformViewModel.originalPrice

    override val maxPrice: LiveData<Float?>
        get() = platformViewModel.maxPrice

    override val specialMinPrice: LiveData<Float?>
        get() = platformViewModel.specialMinPrice

    override val specialMaxPrice: LiveData<Float?>
        get() = platformViewModel.specialMaxPrice

    override val available: LiveData<Boolean>
        get() = platformViewModel.available

    override val currencySign: LiveData<String?>
        get() = platformViewModel.currencySign

    override val isPriceRange: LiveData<Boolean>
        get() = platformViewModel.isPriceRange

    override val priceRange: LiveData<String?>
        get() = platformViewModel.priceRange

    override val specialPriceRange: LiveData<String?>
        get() = platformViewModel.specialPriceRange

    override fun start() = platformViewModel.start()

    override fun stop() = platformViewModel.stop()

    override fun setPriceInfo(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?) {
        platformViewModel.setPriceInfo(price, specialPrice, priceRange, specialPriceRange)
    }

    override val loading: LiveData<Boolean>
        get() = platformViewModel.loading

    override fun updatePricing(pricing: Price) {
        // Only custom prices are inspected; simple and range prices pass straight through to the
        // wrapped model.
        if (pricing is Price.SimplePrice.CustomPrice) {
            handlePricingVariant(pricing)
        } else {
            platformViewModel.updatePricing(pricing)
        }
    }

    /**
     * Forwards the range price wrapped in the custom price, or the custom price itself
     * when it wraps no range price.
     */
    private fun handlePricingVariant(customPrice: Price.SimplePrice.CustomPrice) {
        when (val customPricing = customPrice.customPrice) {
            is Price.RangePrice.RegularRangePrice -> {
                platformViewModel.updatePricing(customPricing)
            }
            is Price.RangePrice.SpecialRangePrice -> {
                platformViewModel.updatePricing(customPricing)
            }
            else -> {
                // The outer custom price is passed here, not its inner value, so the wrapped model
                // still receives a CustomPrice.
                platformViewModel.updatePricing(customPrice)
            }
        }
    }

    override val hasSpecialPrice: LiveData<Boolean>
        get() = platformViewModel.hasSpecialPrice
}

package com.obvador.app.client.view.price

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract

/**
 * Delegates every call to the wrapped view model, except that custom prices wrapping a range price
 * are unwrapped before updating.
 */
class PriceViewModelWrapper(private val platformViewModel: PriceViewModelContract) : PriceViewModelContract {

    override fun getPrice(): LiveData<Float> {
        return platformViewModel.getPrice()
    }

    override fun getSpecialPrice(): LiveData<Float> {
        return platformViewModel.getSpecialPrice()
    }

    override fun getMinPrice(): LiveData<Float> {
        return platformViewModel.getMinPrice()
    }

    override fun getOriginalPrice(): LiveData<Float> {
        return platformViewModel.getOriginalPrice()
    }

    override fun getMaxPrice(): LiveData<Float> {
        return platformViewModel.getMaxPrice()
    }

    override fun getSpecialMinPrice(): LiveData<Float> {
        return platformViewModel.getSpecialMinPrice()
    }

    override fun getSpecialMaxPrice(): LiveData<Float> {
        return platformViewModel.getSpecialMaxPrice()
    }

    override fun getAvailable(): LiveData<Boolean> {
        return platformViewModel.getAvailable()
    }

    override fun getCurrencySign(): LiveData<String?> {
        return platformViewModel.getCurrencySign()
    }

    override fun getIsPriceRange(): LiveData<Boolean> {
        return platformViewModel.getIsPriceRange()
    }

    override fun getPriceRange(): LiveData<String?>? {
        return platformViewModel.getPriceRange()
    }

    override fun getSpecialPriceRange(): LiveData<String?>? {
        return platformViewModel.getSpecialPriceRange()
    }

    override fun setPriceInfo(price: Float?, specialPrice: Float?, priceRange: String?, specialPriceRange: String?) {
        platformViewModel.setPriceInfo(price, specialPrice, priceRange, specialPriceRange)
    }

    override fun getLoading(): LiveData<Boolean> {
        return platformViewModel.getLoading()
    }

    override fun updatePricing(pricing: Price) {
        // Only CustomPrice gets special handling; every other price type goes straight through.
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
        // The view model receives the inner range price so range fields get filled; a custom price
        // wrapping anything else is passed as is.
        when (val customPricing = customPrice.customPrice) {
            is Price.RangePrice.RegularRangePrice -> {
                platformViewModel.updatePricing(customPricing)
            }
            is Price.RangePrice.SpecialRangePrice -> {
                platformViewModel.updatePricing(customPricing)
            }
            else -> {
                platformViewModel.updatePricing(customPrice)
            }
        }
    }

    override fun hasSpecialPrice(): LiveData<Boolean> {
        return platformViewModel.hasSpecialPrice()
    }
}

package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.view.product.filters.model.UiFilter
import com.obvador.platform.view.product.filters.store.FilterGroupStore

/**
 * Every change is written to the group store at once.
 */
class PriceRangeViewModelImpl(
    private val filtersStore: FilterGroupStore,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : PriceRangeViewModel {

    val filterLiveData = MutableLiveData<UiFilter.Price>()

    override val rangeEnabled = MutableLiveData<Boolean>()

    override val priceRange = MutableLiveData<ClosedFloatingPointRange<Float>>()

    override val selectedPrice = MutableLiveData<ClosedFloatingPointRange<Float>>()

    override val currencySign = MutableLiveData<String>()

    /**
     * The new range replaces selectedValues as given; it is not clamped here.
     */
    override fun selectPrice(selectedPrice: ClosedFloatingPointRange<Float>) {
        filterLiveData.value?.let {
            filtersStore.updateFilterGroup(
                it.copy(selectedValues = selectedPrice)
            )
        }
    }

    override fun bind(uiFilter: UiFilter.Price) {
        filterLiveData.value = uiFilter
        rangeEnabled.value = uiFilter.isSelected
        priceRange.value = uiFilter.selectedValues
        selectedPrice.value = uiFilter.availableValues
        // Read once per bind, so a country change shows only after rebinding.
        currencySign.value = getCurrentCountryConfig.getCurrentCountryConfig().currencySign
    }

    /**
     * Resets the selection to the whole available range, for example 0..200 when 0..200 is
     * available.
     */
    override fun reset() {
        filterLiveData.value?.let {
            filtersStore.updateFilterGroup(
                it.copy(selectedValues = it.availableValues)
            )
        }
    }
}

/*
 * Presents a bound price filter and records changes by pushing a changed copy of it into the group
 * store. bind must come first, because selectPrice and reset read the bound filter and do nothing
 * without it.
 */
package com.obvador.platform.view.product.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.view.product.filters.model.FilterItem
import com.obvador.platform.view.product.filters.store.FilterGroupStore

class PriceRangeViewModelImpl(
    private val filtersStore: FilterGroupStore,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : PriceRangeViewModel {

    val filterLiveData = MutableLiveData<FilterItem.Price>()

    override val rangeEnabled = MutableLiveData<Boolean>()

    override val priceRange = MutableLiveData<IntRange>()

    override val selectedPrice = MutableLiveData<IntRange>()

    override val currencySign = MutableLiveData<String>()

    /**
     * Changes only selectedValues on the stored copy, e.g. picking 20..80 replaces the selection
     * while availableValues stays; local LiveData is not touched.
     */
    override fun selectPrice(selectedPrice: IntRange) {
        filterLiveData.value?.let {
            filtersStore.updateFilterGroup(
                it.copy(selectedValues = selectedPrice)
            )
        }
    }

    override fun bind(uiFilter: FilterItem.Price) {
        filterLiveData.value = uiFilter
        rangeEnabled.value = uiFilter.isSelected
        priceRange.value = uiFilter.availableValues
        selectedPrice.value = uiFilter.selectedValues
        currencySign.value = getCurrentCountryConfig.getCurrentCountryConfig().currencySign
    }

    /**
     * Makes the selection equal the available range, e.g. available 0..500 with selected 50..100
     * becomes selected 0..500.
     */
    override fun reset() {
        filterLiveData.value?.let {
            filtersStore.updateFilterGroup(
                it.copy(selectedValues = it.availableValues)
            )
        }
    }
}

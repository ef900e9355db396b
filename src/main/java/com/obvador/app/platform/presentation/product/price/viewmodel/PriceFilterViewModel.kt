/*
 * Keeps a domain Filter and the data-binding fields of a price range selector in step.
 * updateFilter must run first: it stores the filter and sets priceRangeEnabled from hasPriceRange.
 * Only when a range exists does it map the filter and write the selected min and max prices back.
 * updatePriceRange later turns slider indices into prices with priceAt and repeats that
 * write-back. Both paths go through applyMinPrice and applyMaxPrice, which change the stored
 * filter and format each price with the current country's currency sign.
 */
package com.obvador.app.platform.presentation.product.price.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.product.price.formats.PriceFormats
import com.obvador.app.platform.presentation.product.price.model.PresentationPriceRangeFilter
import javax.inject.Inject

class PriceFilterViewModel @Inject constructor(
    private val presentationToDomainFilterMapper: Mapper<PresentationPriceRangeFilter, Filter>,
    private val countryConfigRepository: CountryConfigRepository,
    private val priceFormat: PriceFormats
) : PriceFilterObservable {

    /**
     * Assigned only when a filter with a price range arrives; updatePriceRange checks
     * isInitialized so it does nothing before that.
     */
    lateinit var presentationPriceRangeFilter: PresentationPriceRangeFilter

    /**
     * Contains the raw representation of the domain's filter
     */
    lateinit var filter: Filter

    override val priceRangeEnabled: ObservableBoolean = ObservableBoolean()

    override val minPriceField: ObservableInt = ObservableInt()

    override val maxPriceField: ObservableInt = ObservableInt()

    override val selectedPriceField: ObservableInt = ObservableInt()

    override val minPriceText: ObservableField<String> = ObservableField<String>()

    override val maxPriceText: ObservableField<String> = ObservableField<String>()

    override fun updateFilter(filter: Filter) {
        this.filter = filter
        priceRangeEnabled.set(filter.hasPriceRange())

        // Reads back the flag just set, so the mapping and write-back are skipped entirely for
        // filters without a price range.
        if (priceRangeEnabled.get()) {
            presentationPriceRangeFilter = presentationToDomainFilterMapper.map(filter)
            minPriceField.set(presentationPriceRangeFilter.tickCount)
            maxPriceField.set(presentationPriceRangeFilter.thumbLeftIndex)
            selectedPriceField.set(presentationPriceRangeFilter.thumbRightIndex)

            applyPriceRange(presentationPriceRangeFilter)
        }
    }

    /**
     * Each index is resolved to a price through the mapped model, so the indices must be valid for
     * it.
     */
    override fun updatePriceRange(minPriceIndex: Int, maxPriceIndex: Int) {
        if (this::presentationPriceRangeFilter.isInitialized) {
            applyMinPrice(presentationPriceRangeFilter.priceAt(minPriceIndex))
            applyMaxPrice(presentationPriceRangeFilter.priceAt(maxPriceIndex))
        }
    }

    private fun applyPriceRange(presentationPriceRange: PresentationPriceRangeFilter) {
        applyMinPrice(presentationPriceRange.selectedMinPrice)
        applyMaxPrice(presentationPriceRange.selectedMaxPrice)
    }

    private fun applyMinPrice(price: Int) {
        // The stored filter is the same object passed to updateFilter, so the caller's Filter
        // receives the selected price too.
        filter.selectedMinPrice = price
        minPriceText.set(formatPrice(price.toFloat()))
    }

    private fun applyMaxPrice(price: Int) {
        filter.selectedMaxPrice = price
        maxPriceText.set(formatPrice(price.toFloat()))
    }

    /**
     * The country config is read on every call, and the format string from PriceFormats takes the
     * price as a float argument.
     */
    private fun formatPrice(price: Float): String {
        val countryConfig = countryConfigRepository.getCurrentCountryConfig()
        return String.format(priceFormat.formatPriceWithoutDecimals(countryConfig.currencySign), price)
    }
}

package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

/**
 * One row of the country list, bound to a CountryConfig; selecting it pushes that config to a
 * shared selection stream.
 */
interface CountryItemViewModel : ItemViewModel<CountryConfig> {

    /**
     * An observable containing the name of flag resource
     */
    val flagName: ObservableField<String>

    /**
     * An observable containing the name of country
     */
    val countryName: ObservableField<String>

    /**
     * Whether the item reacts as selectable; the implementation starts it true and the switcher
     * sets it false for the current country.
     */
    val enabled: ObservableBoolean

    /**
     * Performs select operations
     */
    fun onSelect()
    /**
     * An observable containing the currency code
     */
    val currencyCode: ObservableField<String>

    /**
     * An observable containing the currency sign
     */
    val currencySign: ObservableField<String>
}

package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * Screen model for switching country: exposes the current country as a disabled item and the other
 * countries as a list, and routes a tapped country to one of two one-shot events.
 */
interface CountrySwitcherViewModel : Lifecycle {

    /**
     * The current [CountryItemViewModel].
     */
    val currentCountryItem: CountryItemViewModel

    /**
     * An observable that notifies when the current country is selected
     */
    val currentCountryEvent: LiveData<CountryConfig>

    /**
     * An observable that notifies when an other country is selected
     */
    val otherCountryEvent: LiveData<CountryConfig>

    /**
     * Handle country selection
     */
    fun selectCountry(countryConfig: CountryConfig)

    /**
     * The loading [ObservableBoolean].
     */
    val loading: ObservableBoolean

    /**
     * Observable list of other countries.
     */
    val otherCountryConfigs: Observable<List<CountryConfig>>
}

package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

/**
 * Source of data for the list of countries on the selection screen.
 */
interface CountryListViewModel : Lifecycle {

    /**
     * Observable of country configs as the source of data for a list of countries.
     */
    val countryConfigs: Observable<List<CountryConfig>>
}

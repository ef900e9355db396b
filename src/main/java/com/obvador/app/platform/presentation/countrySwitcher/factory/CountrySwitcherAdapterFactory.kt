/*
 * Supplies the list adapter with one row view model per item. Each createItemViewModel call
 * returns a new CountryItemViewModelImpl, and all of them get the same injected observer, so a
 * country picked in any row reaches that single CountryConfig observer.
 */
package com.obvador.app.platform.presentation.countrySwitcher.factory

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModelImpl

import io.reactivex.Observer

import javax.inject.Inject

class CountrySwitcherAdapterFactory @Inject constructor(private val countrySelectionObserver: Observer<CountryConfig>) : ItemViewModelFactory<CountryConfig> {
    override fun createItemViewModel(): ItemViewModel<CountryConfig> {
        return CountryItemViewModelImpl(countrySelectionObserver)
    }
}

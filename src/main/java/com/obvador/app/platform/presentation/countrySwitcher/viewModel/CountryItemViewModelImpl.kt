/*
 * Holds one country's display values as data-binding observables and passes a tap on the item to a
 * shared country-selection observer. onBind must run first, because onSelect only emits the stored
 * config and does nothing while none is stored.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observer
import javax.inject.Inject

class CountryItemViewModelImpl @Inject constructor(
    private val countrySelectionObserver: Observer<CountryConfig>
) : CountryItemViewModel {

    override val countryName: ObservableField<String> = ObservableField()
    override val flagName: ObservableField<String> = ObservableField("")
    override val currencySign: ObservableField<String> = ObservableField()
    override val currencyCode: ObservableField<String> = ObservableField()
    override val enabled: ObservableBoolean = ObservableBoolean(true)

    private var selectedCountry: CountryConfig? = null

    override fun onBind(model: CountryConfig) {
        selectedCountry = model
        countryName.set(model.countryName)
        // The flag name is the fixed prefix followed by the ISO code, so a config with code FR
        // gives poq_flag_FR.
        flagName.set("poq_flag_".plus(model.countryIsoCode))
        currencySign.set(model.currencySign)
        currencyCode.set(model.currencyCode)
    }

    override fun onSelect() {
        selectedCountry?.let { countrySelectionObserver.onNext(it) }

    }

    companion object {
        const val VIEW_TYPE = 8
    }
}

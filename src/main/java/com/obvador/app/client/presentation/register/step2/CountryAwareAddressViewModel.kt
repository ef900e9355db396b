/*
 * Wraps a country picker so that choosing a country refills the state selector's list. The wrapper
 * forwards everything else to the delegate and listens to the delegate's selectedCountry from
 * construction on. In start it defaults the choice to the United States, and stop detaches the
 * listener.
 */
package com.obvador.app.client.presentation.register.step2

import androidx.databinding.Observable
import com.obvador.app.client.presentation.addressbook.model.CanadianProvinces
import com.obvador.app.client.presentation.addressbook.model.UsStates
import com.obvador.app.platform.domain.models.Country
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector
import javax.inject.Inject

/**
 * Updates the state picker's list whenever the selected country of [CountryPickerViewModel] changes.
 */
class CountryAwareAddressViewModel @Inject constructor(
    private val delegate: CountryPickerViewModel,
    private val statePickerViewModel: StateSelector
) : CountryPickerViewModel by delegate {

    private val countryListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only a state selector that is a RegisterStep2ViewModel gets a new list: "US" gives
            // UsStates, "CA" gives CanadianProvinces, and any other code, or no selection (read as
            // Country.Empty), gives an empty list.
            if (statePickerViewModel is RegisterStep2ViewModel) {
                (statePickerViewModel as RegisterStep2ViewModel).updateStateList(
                    when ((selectedCountry.get() ?: Country.Empty).code) {
                        "US" -> UsStates.getStates()
                        "CA" -> CanadianProvinces.getProvinces()
                        else -> emptyList()
                    }
                )
            }
        }
    }

    init {
        delegate.selectedCountry.addOnPropertyChangedCallback(countryListener)
    }

    override fun start() {
        delegate.start()
        selectCountry(Country("US", "United States"))
    }

    override fun stop() {
        selectedCountry.removeOnPropertyChangedCallback(countryListener)
    }
}

/*
 * Contract a country picker screen binds to: an observable selection, its display name and an
 * error code, plus actions to open the picker, set a country directly and clear an error field.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.domain.models.Country
import com.obvador.app.platform.view.base.Lifecycle

interface CountryPickerViewModel : Lifecycle {

    val countryName: ObservableField<String>
    val errorObservable: ObservableInt
    val selectedCountry: ObservableField<Country>

    fun resetError(errorObservable: ObservableInt)
    fun selectCountry(selectedCountry: Country)
    fun showCountryPicker()
}

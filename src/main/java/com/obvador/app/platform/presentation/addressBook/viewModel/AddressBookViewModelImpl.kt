/*
 * Backs a country picker screen: start seeds the selection with Country.Empty, keeps a local copy
 * of the repository's countries, and listens for row indices chosen in the choice dialog.
 * showCountryPicker sends the names of that copy to the dialog, and each chosen index is mapped
 * back through the same list. The index is therefore resolved against whatever the list holds when
 * the selection arrives.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.models.Country
import com.obvador.app.platform.domain.repository.CountriesRepository
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject

class AddressBookViewModelImpl @Inject constructor(
    private val pickerDialogWrapper: ChoiceDialogHost,
    private val countriesRepository: CountriesRepository
) : BaseViewModel(), CountryPickerViewModel {

    override val selectedCountry = ObservableField<Country>()
    override val countryName = ObservableField<String>()
    override val errorObservable = ObservableInt()
    /**
     * Local copy filled by the repository subscription; both the dialog's names and the
     * index-to-country lookup read it.
     */
    private val countries = ArrayList<Country>()

    override fun start() {
        super.start()

        selectedCountry.set(Country.Empty)

        // Countries are replaced as they arrive, so the picker shows an empty list until the
        // repository emits.
        addDisposable(countriesRepository.getCountries().subscribe {
            // Clearing before addAll makes each emission replace the list rather than append, so
            // indices match the latest data.
            countries.clear()
            countries.addAll(it.data)
        })

        // The dialog reports only the picked row index, not a Country; selectCountryAt turns it
        // back into one.
        addDisposable(pickerDialogWrapper.selectionObservable()
                .subscribe { selectCountryAt(it) })
    }

    override fun showCountryPicker() {
        val itemsToSelect = countries

        // indexOf compares with equals; when the selection is not in the list, such as
        // Country.Empty before any choice, it returns -1 and the dialog preselects row 0.
        val countryPosition = itemsToSelect.indexOf(selectedCountry.get())
        val countryNames = getCountryNames()
        pickerDialogWrapper.showChoiceDialog(countryNames,
                if (countryPosition > 0) countryPosition else 0,
                StyleIds.countryPicker)
    }

    override fun selectCountry(selectedCountry: Country) {
        this.selectedCountry.set(selectedCountry)
        // The `!!` relies on the value set on the line above; countryName mirrors that country's
        // name for binding.
        countryName.set(this.selectedCountry.get()!!.name)
    }

    override fun resetError(errorObservable: ObservableInt) {
        // Clears only the field passed in, which need not be this class's own errorObservable.
        errorObservable.set(0)
    }

    private fun getCountryNames(): ArrayList<String> =
        countries.mapTo(ArrayList(countries.size)) { it.name }

    private fun selectCountryAt(position: Int) {
        // The position must lie within the current list, or the lookup throws.
        val country = countries[position]
        selectCountry(country)
    }
}

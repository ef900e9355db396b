/*
 * Decides whether an address form may be submitted by running a fixed chain of field validators
 * over an AddressFormState and folding their results into one Boolean. Each validator reads one
 * value from the form state and writes its error code into an observable the form exposes, so a
 * call both answers and updates the form's error display. The class is open so
 * AddressWithPhoneValidator can append a phone check after the chain.
 */
package com.obvador.app.client.presentation.addressbook.validator

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator

import javax.inject.Inject

/**
 * Internal implementation of an AddressValidator using different validation strategies
 */
open class AddressValidator @Inject constructor(
    private val firstNameValidator: FirstNameValidator,
    private val lastNameValidator: LastNameValidator,
    private val address1Validator: StreetValidator,
    private val address2Validator: AddressLine2Validator,
    private val cityValidator: CityValidator,
    private val zipCodeValidator: ZipCodeValidator,
    private val stateValidator: AddressFieldValidator,
    private val countryValidator: CountryValidator
) : com.obvador.app.platform.presentation.addressBook.validator.AddressValidator {
    /**
     * Short-circuit && stops at the first failing check, so later checks neither run nor touch
     * their error observables, and only the first failing field gets a fresh error until it
     * passes. State is checked only for country codes US and CA, and a null country or code skips
     * it: CA runs stateValidator while GB passes straight through. The format check runs only for
     * US. A null postal value is validated as an empty string. The country check counts as passed
     * when no country is selected.
     */
    override fun validate(viewModel: AddressFormState): Boolean {
        // Each field value is read with get() before its validator sees it, and each validator
        // is given the error observable it writes to.
        return firstNameValidator.validateFirstName(viewModel.streetValue.get(), viewModel.cityErrorCode) &&
                lastNameValidator.validateLastName(viewModel.postalValue.get(), viewModel.streetErrorCode) &&
                address1Validator.validate(viewModel.nameValue.get(), viewModel.stateErrorCode) &&
                address2Validator.validate(viewModel.phoneValue.get(), viewModel.phoneErrorCode) &&
                cityValidator.validate(viewModel.addressValue.get(), viewModel.postalErrorCode) &&
                zipCodeValidator.validateZipCode(viewModel.postalCodeValue.get().orEmpty(), viewModel.deliveryErrorCode) &&
                viewModel.presenter.selectedCountry.get()?.code.let { selectedCountry ->
                    (selectedCountry != "US" && selectedCountry != "CA") || stateValidator.validate(viewModel.stateSelector.state.get(), viewModel.stateSelector.stateErrorCode)
                } &&

                (if (viewModel.presenter.selectedCountry.get()?.code == "US") zipCodeValidator.validateZipCodeFormat(
                    viewModel.postalCodeValue.get().orEmpty(),
                    viewModel.deliveryErrorCode
                )
                else true) &&

                viewModel.presenter.selectedCountry.get()?.let {
                    countryValidator.validate(
                        it,
                        viewModel.presenter.errorObservable
                    )
                } ?: true
    }
}

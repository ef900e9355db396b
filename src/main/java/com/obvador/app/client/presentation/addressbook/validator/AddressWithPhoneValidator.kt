/*
 * Extends the address chain with a phone check, reusing every field validator of AddressValidator
 * by passing the injected instances straight to its constructor. The phone validator is the only
 * extra dependency and is chosen by the AddressPhoneValidator name qualifier, so the injection
 * graph must bind a PhoneValidator under that name.
 */
package com.obvador.app.client.presentation.addressbook.validator

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator

import javax.inject.Inject
import javax.inject.Named

/**
 * Internal implementation of an AddressValidator using different validation strategies
 */
class AddressWithPhoneValidator @Inject constructor(
    firstNameValidator: FirstNameValidator,
    lastNameValidator: LastNameValidator,
    address1Validator: StreetValidator,
    address2Validator: AddressLine2Validator,
    cityValidator: CityValidator,
    zipCodeValidator: ZipCodeValidator,
    stateValidator: AddressFieldValidator,
    countryValidator: CountryValidator,
    @Named("AddressPhoneValidator")
    private val phoneValidator: PhoneValidator
) : AddressValidator(
    firstNameValidator = firstNameValidator,
    lastNameValidator = lastNameValidator,
    address1Validator = address1Validator,
    address2Validator = address2Validator,
    cityValidator = cityValidator,
    zipCodeValidator = zipCodeValidator,
    stateValidator = stateValidator,
    countryValidator = countryValidator
) {
    /**
     * The non-short-circuit and makes the phone check run even when the address chain has already
     * failed, so its error observables are refreshed on every call; the result is true only when
     * both parts pass.
     */
    override fun validate(viewModel: AddressFormState): Boolean {
        return super.validate(viewModel) and phoneValidator.isValidPhone(viewModel.formattedCity, viewModel.countryErrorCode, viewModel.nameErrorCode)
    }
}

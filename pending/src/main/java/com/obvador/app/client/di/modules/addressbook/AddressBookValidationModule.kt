/*
 * Connects the address-form validator interfaces to concrete implementations for injection. Every
 * function except the phone one takes an implementation as its parameter and returns it unchanged,
 * only widening its type to the interface, so the container builds the implementation and
 * consumers see just the interface. The phone validator is instead obtained from
 * PhoneValidatorFactory.
 */
package com.obvador.app.client.di.modules.addressbook

import com.obvador.app.client.presentation.addressbook.validator.AddAddressValidator
import com.obvador.app.client.presentation.addressbook.validator.DefaultZipCodeValidator
import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidator
import com.obvador.app.client.presentation.validation.userInfo.UserInfoAddress1Validator
import com.obvador.app.client.presentation.validation.userInfo.UserInfoAddress2Validator
import com.obvador.app.client.presentation.validation.userInfo.UserInfoCityValidator
import com.obvador.app.platform.presentation.addressBook.validator.Address1Validator
import com.obvador.app.platform.presentation.addressBook.validator.Address2Validator
import com.obvador.app.platform.presentation.addressBook.validator.AddressFormValidator
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator
import com.obvador.app.platform.presentation.addressBook.validator.DefaultCountryValidator
import com.obvador.app.platform.presentation.addressBook.validator.DefaultStateValidator
import com.obvador.app.platform.presentation.addressBook.validator.StateValidator
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorFactory
import javax.inject.Named

class AddressBookValidationModule {

    fun addressValidator(poqAddAddressValidator: AddAddressValidator): AddressFormValidator = poqAddAddressValidator

    fun streetValidator(address1Validator: UserInfoAddress1Validator): Address1Validator = address1Validator

    /**
     * Supplies UserInfoAddress2Validator wherever an Address2Validator is requested; the return
     * type, not the function name, decides which binding this is.
     */
    fun cityValidator(address2Validator: UserInfoAddress2Validator): Address2Validator = address2Validator

    /**
     * Likewise, the return type makes this the CityValidator binding, fulfilled by
     * UserInfoCityValidator.
     */
    fun zipCodeValidator(cityValidator: UserInfoCityValidator): CityValidator = cityValidator

    fun countryValidator(poqCountryValidator: DefaultCountryValidator): CountryValidator = poqCountryValidator

    /**
     * The javax.inject Named qualifier separates this PhoneValidator from other PhoneValidator
     * bindings, so an injection point must carry the same name string to receive it. Each call
     * asks the factory for the validator keyed by "US".
     */
    @Named("AddressPhoneValidator")
    fun addressPhoneValidator(factory: PhoneValidatorFactory): PhoneValidator =
        factory.getValidatorFor("US")

    fun stateValidator(poqStateValidator: DefaultStateValidator): StateValidator = poqStateValidator

    /**
     * ZipCodeValidator is a client-side interface, unlike the platform validators above, and is
     * fulfilled by DefaultZipCodeValidator.
     */
    fun zipCodeFieldValidator(poqZipCodeValidator: DefaultZipCodeValidator): ZipCodeValidator = poqZipCodeValidator
}

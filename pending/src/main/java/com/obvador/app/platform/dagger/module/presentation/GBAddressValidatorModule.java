/*
 * Maps address validator interfaces to implementations the graph already builds; seven of its nine
 * methods return their argument unchanged, so swapping an implementation means changing one
 * parameter type here. Two bindings are built in place: the country check is a lambda, and the
 * phone validator is looked up from PhoneValidatorProvider with the key GB.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.NoOpValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;

import javax.inject.Named;

public class GBAddressValidatorModule {
    public AddressValidator provideAddressValidator(AddressValidatorImpl locationValidator) {
        return locationValidator;
    }

    /**
     * Dagger keys bindings by return type and qualifier, not by method name, so this method
     * supplies StreetValidator.
     */
    public StreetValidator provideAddressBookValidator(StreetValidatorImpl streetValidator) {
        return streetValidator;
    }

    public CityValidator provideAddressLineValidator(CityValidatorImpl cityValidator) {
        return cityValidator;
    }

    public NameValidator provideAddressFieldValidator(NameValidatorImpl nameValidator) {
        return nameValidator;
    }

    public ZipCodeValidator provideAddressPostcodeValidator(ZipCodeValidatorImpl postcodeValidator) {
        return postcodeValidator;
    }

    // Accepts every country.
    public CountryValidator provideNoOpValidator() {
        // Built here rather than injected, so it needs no dependencies; both lambda parameters are
        // unused.
        return (c, u) -> true;
    }

    @Named("AddressPhoneValidator")
    public PhoneValidator providePhoneValidator(PhoneValidatorProvider phoneValidatorProvider) {
        // The key is fixed, so every phone validator bound through this method is the one the
        // provider returns for GB.
        return phoneValidatorProvider.getValidatorFor("GB");
    }

    /**
     * Supplies AddressFieldValidator as the NoOpValidatorImpl it is given; the final modifier on
     * the parameter does not affect callers.
     */
    public AddressFieldValidator provideCityValidator(final NoOpValidatorImpl provider2) {
        return provider2;
    }

    /**
     * RegionValidator resolves to whatever RequiredFieldValidator instance the graph supplies.
     */
    public RegionValidator provideStateValidator(RequiredFieldValidator requiredFieldValidator) {
        return requiredFieldValidator;
    }
}

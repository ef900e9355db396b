/*
 * Maps each address field validator interface to a concrete implementation by returning the
 * injected instance unchanged, so callers depend only on the interfaces. Two bindings build values
 * instead: the CountryValidator is a lambda, and the phone validator is looked up from
 * PhoneValidatorProvider. AddressValidatorFactory calls provideValidator to expose
 * AddressValidator.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.FormattedFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;

import javax.inject.Named;

public class AddressValidatorModule {

    public AddressValidator provideValidator(final AddressValidatorImpl validator) {
        return validator;
    }

    /**
     * Returns the given StreetValidatorImpl as the StreetValidator binding.
     */
    public StreetValidator provideCountryValidator(final StreetValidatorImpl validator) {
        return validator;
    }

    /**
     * Returns the CityValidatorImpl under the CityValidator type.
     */
    public CityValidator provideEmailValidator(final CityValidatorImpl validator) {
        return validator;
    }

    public NameValidator provideNameValidator(final NameValidatorImpl validator) {
        return validator;
    }

    public ZipCodeValidator provideZipValidator(final ZipCodeValidatorImpl validator) {
        return validator;
    }

    /**
     * The lambda ignores both arguments and returns true, so every country passes this check.
     */
    public CountryValidator provideAddressValidator() {
        return (country, binding) -> true;
    }

    /**
     * The qualifier name must match at each injection site that wants this validator; an
     * unqualified PhoneValidator request does not resolve to it.
     */
    @Named("AddressPhoneValidator")
    public PhoneValidator providePhoneValidator(final PhoneValidatorProvider phoneProvider) {
        // The region argument is fixed, so the returned validator does not follow any country
        // chosen elsewhere at runtime.
        return phoneProvider.getValidatorFor("US");
    }

    /**
     * Exposes PostalValidatorImpl under the general AddressFieldValidator type.
     */
    public AddressFieldValidator provideStateValidator(final PostalValidatorImpl validator) {
        return validator;
    }

    /**
     * Returns the FormattedFieldValidator as a RegionValidator; the parameter type must be
     * assignable to RegionValidator for this to compile.
     */
    public RegionValidator provideCityValidator(final FormattedFieldValidator validator) {
        return validator;
    }
}

/*
 * Supplies AddressWithPhoneValidator objects to Dagger's object graph from nine injected validator
 * providers. The constructor and create() only store the providers, so no validator is built until
 * get() runs. get() then resolves each provider once and passes the results, by position, to
 * newInstance(), which calls the AddressWithPhoneValidator constructor. Field names do not match
 * the types they hold, so read the generic type to know which argument slot a field fills.
 */
package com.obvador.app.client.presentation.addressbook.validator;

import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressLine2Validator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;

import javax.inject.Provider;

public final class AddressBookValidatorFactory implements dagger.internal.Factory<AddressWithPhoneValidator> {
    private final Provider<FirstNameValidator> userInfoNameValidator;

    /**
     * Holds the LastNameValidator provider, which fills the second constructor argument.
     */
    private final Provider<LastNameValidator> userInfoEmailValidator;

    private final Provider<StreetValidator> addressLineValidator;

    /**
     * Holds the AddressLine2Validator provider; it fills the fourth argument, whose parameter in
     * newInstance() is named cityValidator.
     */
    private final Provider<AddressLine2Validator> cityValidator;

    private final Provider<CityValidator> postalCodeValidator;

    /**
     * ZipCodeValidator comes from this package, so it needs no import; it fills the sixth
     * argument.
     */
    private final Provider<ZipCodeValidator> formValidator;

    private final Provider<AddressFieldValidator> addressBookValidatorHelper;

    private final Provider<CountryValidator> addressFieldValidator;

    private final Provider<PhoneValidator> phoneValidator;

    /**
     * Only stores references; the providers are not called here, so building the factory never
     * builds a validator, and no argument is checked for null.
     */
    public AddressBookValidatorFactory(Provider<FirstNameValidator> provider, Provider<LastNameValidator> provider2, Provider<StreetValidator> provider3, Provider<AddressLine2Validator> provider4, Provider<CityValidator> provider5, Provider<ZipCodeValidator> provider6, Provider<AddressFieldValidator> provider7, Provider<CountryValidator> provider8, Provider<PhoneValidator> provider9) {
        this.userInfoNameValidator = provider;
        this.userInfoEmailValidator = provider2;
        this.addressLineValidator = provider3;
        this.cityValidator = provider4;
        this.postalCodeValidator = provider5;
        this.formValidator = provider6;
        this.addressBookValidatorHelper = provider7;
        this.addressFieldValidator = provider8;
        this.phoneValidator = provider9;
    }

    public static AddressBookValidatorFactory create(Provider<FirstNameValidator> provider, Provider<LastNameValidator> provider2, Provider<StreetValidator> provider3, Provider<AddressLine2Validator> provider4, Provider<CityValidator> provider5, Provider<ZipCodeValidator> provider6, Provider<AddressFieldValidator> provider7, Provider<CountryValidator> provider8, Provider<PhoneValidator> provider9) {
        return new AddressBookValidatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Bypasses providers entirely, letting callers pass ready validators; argument order must
     * match the AddressWithPhoneValidator constructor, which the distinct parameter types enforce
     * at compile time.
     */
    public static AddressWithPhoneValidator newInstance(FirstNameValidator firstNameValidator, LastNameValidator lastNameValidator, StreetValidator streetValidator, AddressLine2Validator cityValidator, CityValidator postalCodeValidator, ZipCodeValidator zipCodeValidator, AddressFieldValidator addressFieldValidator, CountryValidator countryValidator, PhoneValidator phoneValidator) {
        return new AddressWithPhoneValidator(firstNameValidator, lastNameValidator, streetValidator, cityValidator, postalCodeValidator, zipCodeValidator, addressFieldValidator, countryValidator, phoneValidator);
    }

    @Override // javax.inject.Provider
    public AddressWithPhoneValidator get() {
        // Each call asks all nine providers for a value, left to right, and builds one new
        // validator; whether the inner validators are shared between calls depends on how each
        // provider is bound.
        return newInstance(this.userInfoNameValidator.get(), this.userInfoEmailValidator.get(), this.addressLineValidator.get(), this.cityValidator.get(), this.postalCodeValidator.get(), this.formValidator.get(), this.addressBookValidatorHelper.get(), this.addressFieldValidator.get(), this.phoneValidator.get());
    }
}

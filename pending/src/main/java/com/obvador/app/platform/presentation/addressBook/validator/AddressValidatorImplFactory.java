/*
 * Builds AddressValidatorImpl objects for Dagger from ten providers, one for each constructor
 * argument. create wraps the providers in a factory object, get asks each provider for a value and
 * hands the ten values to newInstance, and newInstance is the only place that calls the
 * constructor. The providers are only stored until get runs, so the new validator holds whatever
 * each provider returns at that moment.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressValidatorImplFactory implements Factory<AddressValidatorImpl> {
    private final Provider<NameValidator> nameValidatorProvider;
    private final Provider<FirstNameValidator> firstNameValidatorProvider;
    private final Provider<LastNameValidator> lastNameValidatorProvider;
    private final Provider<PhoneValidator> phoneValidatorProvider;
    private final Provider<StreetValidator> streetValidatorProvider;
    private final Provider<CityValidator> cityValidatorProvider;
    private final Provider<ZipCodeValidator> zipCodeValidatorProvider;
    private final Provider<RegionValidator> regionValidatorProvider;
    /**
     * Supplies the object the constructor stores as postalValidator; its declared type accepts any
     * AddressFieldValidator implementation.
     */
    private final Provider<AddressFieldValidator> postalValidatorProvider;
    private final Provider<CountryValidator> countryValidatorProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory resolves no
     * dependencies.
     */
    public AddressValidatorImplFactory(final Provider<NameValidator> nameValidatorProvider,
                                       final Provider<FirstNameValidator> firstNameValidatorProvider,
                                       final Provider<LastNameValidator> lastNameValidatorProvider,
                                       final Provider<PhoneValidator> phoneValidatorProvider,
                                       final Provider<StreetValidator> streetValidatorProvider,
                                       final Provider<CityValidator> cityValidatorProvider,
                                       final Provider<ZipCodeValidator> zipCodeValidatorProvider,
                                       final Provider<RegionValidator> regionValidatorProvider,
                                       final Provider<AddressFieldValidator> postalValidatorProvider,
                                       final Provider<CountryValidator> countryValidatorProvider) {
        this.nameValidatorProvider = nameValidatorProvider;
        this.firstNameValidatorProvider = firstNameValidatorProvider;
        this.lastNameValidatorProvider = lastNameValidatorProvider;
        this.phoneValidatorProvider = phoneValidatorProvider;
        this.streetValidatorProvider = streetValidatorProvider;
        this.cityValidatorProvider = cityValidatorProvider;
        this.zipCodeValidatorProvider = zipCodeValidatorProvider;
        this.regionValidatorProvider = regionValidatorProvider;
        this.postalValidatorProvider = postalValidatorProvider;
        this.countryValidatorProvider = countryValidatorProvider;
    }

    @Override
    public AddressValidatorImpl get() {
        return newInstance(
                nameValidatorProvider.get(),
                firstNameValidatorProvider.get(),
                lastNameValidatorProvider.get(),
                phoneValidatorProvider.get(),
                streetValidatorProvider.get(),
                cityValidatorProvider.get(),
                zipCodeValidatorProvider.get(),
                regionValidatorProvider.get(),
                postalValidatorProvider.get(),
                countryValidatorProvider.get());
    }

    /**
     * Static entry point that returns a new factory on every call. This differs from the
     * no-argument factories in this package, which hand out one shared instance.
     */
    public static AddressValidatorImplFactory create(final Provider<NameValidator>nameValidatorProvider,
                                                     final Provider<FirstNameValidator> firstNameValidatorProvider,
                                                     final Provider<LastNameValidator> lastNameValidatorProvider,
                                                     final Provider<PhoneValidator> phoneValidatorProvider,
                                                     final Provider<StreetValidator>streetValidatorProvider,
                                                     final Provider<CityValidator> cityValidatorProvider,
                                                     final Provider<ZipCodeValidator> zipCodeValidatorProvider,
                                                     final Provider<RegionValidator> regionValidatorProvider,
                                                     final Provider<AddressFieldValidator>postalValidatorProvider,
                                                     final Provider<CountryValidator> countryValidatorProvider) {
        return new AddressValidatorImplFactory(nameValidatorProvider, firstNameValidatorProvider, lastNameValidatorProvider,
                phoneValidatorProvider, streetValidatorProvider, cityValidatorProvider, zipCodeValidatorProvider, regionValidatorProvider,
                postalValidatorProvider, countryValidatorProvider);
    }

    /**
     * Builds the validator directly from ready objects, without providers. Every parameter has its
     * own distinct type, so passing two arguments in the wrong order fails to compile instead of
     * silently sending a validator to the wrong field.
     */
    public static AddressValidatorImpl newInstance(final NameValidator nameValidator, final FirstNameValidator firstNameValidator,
                                                   final LastNameValidator lastNameValidator , final PhoneValidator phoneValidator,
                                                   final StreetValidator streetValidator, final CityValidator cityValidator,
                                                   final ZipCodeValidator zipCodeValidator , final RegionValidator regionValidator,
                                                   final AddressFieldValidator postalValidator , final CountryValidator countryValidator) {
        return new AddressValidatorImpl(nameValidator, firstNameValidator, lastNameValidator, phoneValidator, streetValidator,
                cityValidator, zipCodeValidator, regionValidator, postalValidator, countryValidator);
    }
}

/*
 * Checks a whole address form by passing each value held in an AddressFormState, together with the
 * error observable stored beside it, to one injected field validator, then folding the answers
 * into one boolean. The answers are joined with the non-short-circuit & operator, so every field
 * validator runs on each call even after an earlier one has failed. As a result, each validator
 * gets the chance to write its own error code. The country check comes last and reads the selected
 * country through the form's presenter instead of from a plain field.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.models.Country;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;

import javax.inject.Inject;
import javax.inject.Named;

public class AddressValidatorImpl implements AddressValidator {
    private final NameValidator nameValidator;
    private final FirstNameValidator firstNameValidator;
    private final LastNameValidator lastNameValidator;
    private final PhoneValidator phoneValidator;
    private final StreetValidator streetValidator;
    private final CityValidator cityValidator;
    private final ZipCodeValidator zipCodeValidator;
    private final RegionValidator regionValidator;
    /**
     * Typed only by the AddressFieldValidator interface; PostalValidatorImpl and NoOpValidatorImpl
     * both implement it, so the binding decides whether this value must be non-empty or always
     * passes.
     */
    private final AddressFieldValidator postalValidator;
    private final CountryValidator countryValidator;


    @Inject
    public AddressValidatorImpl(final NameValidator nameValidator,
                                final FirstNameValidator firstNameValidator,
                                final LastNameValidator lastNameValidator,
                                @Named("AddressPhoneValidator") final PhoneValidator phoneValidator,
                                final StreetValidator streetValidator,
                                final CityValidator cityValidator,
                                final ZipCodeValidator zipCodeValidator,
                                final RegionValidator regionValidator,
                                final AddressFieldValidator postalValidator,
                                final CountryValidator countryValidator) {
        this.nameValidator = nameValidator;
        this.firstNameValidator = firstNameValidator;
        this.lastNameValidator = lastNameValidator;
        this.phoneValidator = phoneValidator;
        this.streetValidator = streetValidator;
        this.cityValidator = cityValidator;
        this.zipCodeValidator = zipCodeValidator;
        this.regionValidator = regionValidator;
        this.postalValidator = postalValidator;
        this.countryValidator = countryValidator;
    }

    @Override
    public boolean validate(final AddressFormState viewModel) {
        // Each get() reads the observable's value at the moment of validation. With & instead of
        // &&, a false from the first check does not skip the rest: if the first value is empty,
        // that check returns false and the other checks still run and set their error codes, so
        // the form can show every error at once.
        final boolean isAddressValid =
                nameValidator.validate(viewModel.getNotesValue().get(), viewModel.getNotesError()) &
                        firstNameValidator.validateFirstName(viewModel.getStreetValue().get(), viewModel.getStreetError()) &
                        lastNameValidator.validateLastName(viewModel.getPostalValue().get(), viewModel.getPostalError()) &
                        phoneValidator.isValidPhoneOptional(
                                viewModel.getFormattedCity(), viewModel.getFormattedCityError(),
                                viewModel.getFormattedCityErrorMessage()) &
                        streetValidator.validate(viewModel.getNameValue().get(), viewModel.getNameError()) &
                        cityValidator.validate(viewModel.getPhoneValue().get(), viewModel.getPhoneError()) &
                        zipCodeValidator.validate(viewModel.getAddressValue().get(), viewModel.getAddressError()) &
                        regionValidator.validate(viewModel.getFormattedPostalCode(), viewModel.getFormattedPostalCodeError()) &
                        postalValidator.validate(viewModel.getStateSelector().getState().get(),
                                viewModel.getStateSelector().getStateError()
                        );

        // The country is read only after the field checks, and it is read even when isAddressValid
        // is already false.
        final Country country = viewModel.getPresenter().getSelectedCountry().get();
        // The & here again forces the country check to run, so its error observable is updated
        // even when a field above has already failed.
        return isAddressValid & countryValidator.validate(country, viewModel.getPresenter().getCountryError());
    }
}

/*
 * Validates the My Account form: isValid checks the first name with the title selection, then the
 * last name with the gender selection, then the phone number. The checks are joined with &&, so
 * evaluation stops at the first failure. The phone validator is picked on each call from the
 * configured country ISO code.
 */
package com.obvador.app.platform.view.account;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;

import javax.inject.Inject;

public class MyAccountFormValidator implements AccountValidator {

    /**
     * Resource ids for error messages on the name and phone fields; they are not read inside this
     * class.
     */
    public static final int NAME_ERROR_RES_ID = StyleIds.nameError;
    public static final int PHONE_ERROR_RES_ID = StyleIds.phoneError;

    private final FirstNameValidator firstNameValidator;
    private final LastNameValidator lastNameValidator;
    private final PhoneValidatorProvider phoneValidator;
    private final AppConfig appConfig;

    @Inject
    public MyAccountFormValidator(
            FirstNameValidator firstNameValidator,
            LastNameValidator lastNameValidator,
            PhoneValidatorProvider phoneValidator,
            AppConfig appConfig
    ) {
        this.firstNameValidator = firstNameValidator;
        this.lastNameValidator = lastNameValidator;
        this.phoneValidator = phoneValidator;
        this.appConfig = appConfig;
    }

    private boolean isPhoneValid(MyAccountViewModel viewModel) {
        final PhoneValidator validator = phoneValidator
                .getValidatorFor(appConfig.getCountryIsoCode());
        // The config flag decides which phone check runs: isValidPhoneOptional when
        // isPhoneMandatoryInMyAccount is true, isValidPhone otherwise. Both receive the formatted
        // number plus the country and dial code selections.
        if (appConfig.isPhoneMandatoryInMyAccount()) {
            return validator.isValidPhoneOptional(
                    viewModel.getFormattedPhoneNumber(),
                    viewModel.getCountryCodeSelection(),
                    viewModel.getDialCodeSelection()
            );
        }
        return validator.isValidPhone(
                viewModel.getFormattedPhoneNumber(),
                viewModel.getCountryCodeSelection(),
                viewModel.getDialCodeSelection()
        );
    }

    @Override
    public boolean isValid(MyAccountViewModel viewModel) {
        // Example: if the first-name validator rejects the first name, this returns false without
        // calling the last-name or phone validators.
        return firstNameValidator.validateFirstName(
                viewModel.getFirstName().get(), viewModel.getTitleSelection())
                && lastNameValidator.validateLastName(
                viewModel.getLastName().get(), viewModel.getGenderSelection())
                && isPhoneValid(viewModel);
    }

}

/*
 * Validates the registration form by first running the shared AccountValidator on the embedded My
 * Account view model, then an email check and a password check on this form's own fields.
 */
package com.obvador.app.platform.view.account.register;

import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
import com.obvador.app.platform.view.account.AccountValidator;

import javax.inject.Inject;

public class RegisterAccountFormValidator implements RegisterAccountValidator {

    private final EmailValidator firstNameValidator;
    private final PasswordValidator lastNameValidator;
    private final AccountValidator accountValidator;

    @Inject
    public RegisterAccountFormValidator(
            EmailValidator firstNameValidator,
            PasswordValidator lastNameValidator,
            AccountValidator accountValidator
    ) {
        this.firstNameValidator = firstNameValidator;
        this.lastNameValidator = lastNameValidator;
        this.accountValidator = accountValidator;
    }

    @Override
    public boolean isValid(RegisterAccountViewModel viewModel) {
        // Evaluation short-circuits left to right. The email check gets the getFirstName text with
        // the gender selection, and the password check gets the getLastName text with the title
        // selection. Neither runs if the account check fails.
        return accountValidator.isValid(viewModel.getAccountViewModel())
                && firstNameValidator.validateEmail(viewModel.getFirstName().get(),
                viewModel.getGenderSelection())
                && lastNameValidator.validatePassword(viewModel.getLastName().get(),
                viewModel.getTitleSelection());
    }

}

/*
 * Checks the update-account form: the base account part goes to the account rules, and when
 * contact details are on, two more fields must each be non-empty, numeric and of an injected exact
 * length. Field checks only ever lower the shared valid flag, and they write message ids into the
 * view model's observable error ints, where 0 means cleared.
 */
package com.obvador.app.platform.view.account.update;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.StringIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.view.account.AccountValidator;

import javax.inject.Inject;
import javax.inject.Named;

public class AccountFormValidator implements FormValidator {

    static final int emptyMessageId = StyleIds.errorRequired;
    static final int invalidMessageId = StyleIds.errorInvalid;
    static final int lengthMessageId = StringIds.errorLength;

    private final AccountValidator accountRules;
    private final InputValidator fieldValidator;

    private final int employeeIdLength;
    private final int storeIdLength;

    /**
     * Shared between validate and validateField: set from the account rules, then only ever set to
     * false by failing field checks.
     */
    private boolean valid;

    @Inject
    public AccountFormValidator(AccountValidator accountRules, InputValidator fieldValidator,
        @Named("employeeIdLength") int employeeIdLength, @Named("storeIdLength") int storeIdLength) {
        this.accountRules = accountRules;
        this.fieldValidator = fieldValidator;
        this.employeeIdLength = employeeIdLength;
        this.storeIdLength = storeIdLength;
    }

    @Override
    public boolean validate(UpdateAccountContract viewModel) {

        valid = this.accountRules.isValid(viewModel.getBaseFormAccountViewModel());

        if (viewModel.getHasContactDetails().get()) {
            // Pairings: emailField must have employeeIdLength characters and reports through
            // firstNameError, then lastNameError; nameField must have storeIdLength characters and
            // reports through phoneError, then emailError.
            validateField(viewModel.getEmailField(), viewModel.getFirstNameError(), viewModel.getLastNameError(), employeeIdLength);
            validateField(viewModel.getNameField(), viewModel.getPhoneError(), viewModel.getEmailError(), storeIdLength);
        }

        return valid;
    }

    /**
     * Checks stop at the first failure. Empty or non-numeric input sets the first error int, a
     * wrong length sets the second, and the untouched int keeps its earlier value. Only a full
     * pass clears both to 0. With length 6, "12a456" gets invalidMessageId and "12345" gets
     * lengthMessageId.
     */
    private void validateField(ObservableField<String> nameField, ObservableInt errorMessage, ObservableInt lastNameError, int length) {
        if (fieldValidator.isEmpty(nameField.get())) {
            valid = false;
            errorMessage.set(emptyMessageId);
        } else if (!fieldValidator.isNumeric(nameField.get())) {
            valid = false;
            errorMessage.set(invalidMessageId);
        } else if (nameField.get().length() != length) {
            valid = false;
            lastNameError.set(lengthMessageId);
        } else {
            errorMessage.set(0);
            lastNameError.set(0);
        }
    }
}

package com.obvador.app.platform.view.account.update;

import androidx.databinding.m;

import com.obvador.app.platform.StringIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.validator.InputValidator;
import com.obvador.app.platform.view.account.AccountValidator;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Validates the account form; the base account rules always run, and the two numeric ID fields are
 * checked only when contact details are present.
 */
public class AccountFormValidator implements FormValidator {

    static final int emptyMessageId = StyleIds.errorRequired;
    static final int invalidMessageId = StyleIds.errorInvalid;
    static final int lengthMessageId = StringIds.errorLength;

    private final AccountValidator accountRules;
    private final InputValidator fieldValidator;

    private final int employeeIdLength;
    private final int storeIdLength;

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

        // Starts from the base rules; each failing field below can only clear this flag, never set
        // it.
        valid = this.accountRules.isValid(viewModel.getBaseFormAccountViewModel());

        // Without contact details the ID fields are skipped and the result rests on the base rules
        // alone.
        if (viewModel.getHasContactDetails().p()) {
            validateField(viewModel.getEmailField(), viewModel.getFirstNameError(), viewModel.getLastNameError(), employeeIdLength);
            validateField(viewModel.getNameField(), viewModel.getPhoneError(), viewModel.getEmailError(), storeIdLength);
        }

        return valid;
    }

    /**
     * Checks run in order empty, non-numeric, wrong length, and only the first failure is
     * reported. Empty and non-numeric failures go to errorMessage, a length failure to
     * lastNameError. Both are cleared only on success, so a stale message on the other observable
     * can remain. For example, with length 6, "12345" sets the length error.
     */
    private void validateField(androidx.databinding.l<String> nameField, m errorMessage, m lastNameError, int length) {
        if (fieldValidator.isEmpty(nameField.p())) {
            valid = false;
            errorMessage.q(emptyMessageId);
        } else if (!fieldValidator.isNumeric(nameField.p())) {
            valid = false;
            errorMessage.q(invalidMessageId);
        } else if (nameField.p().length() != length) {
            valid = false;
            lastNameError.q(lengthMessageId);
        } else {
            errorMessage.q(0);
            lastNameError.q(0);
        }
    }
}

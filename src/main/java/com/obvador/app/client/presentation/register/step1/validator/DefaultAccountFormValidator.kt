/*
 * Validates a RegisterStep1ViewModel by combining a shared account field validator with an email
 * validator, and separately reports whether any required text field is blank.
 */
package com.obvador.app.client.presentation.register.step1.validator

import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.view.account.AccountValidator

class DefaultAccountFormValidator(
    private val emailValidator: EmailValidator,
    private val baseFormAccountFieldValidator: AccountValidator
) : AccountFormValidator {

    /**
     * Because && short-circuits, the email validator, which is given emailErrorCode, runs only
     * when the account fields pass.
     */
    override fun isValidForSubmit(viewModel: RegisterStep1ViewModel): Boolean {
        return baseFormAccountFieldValidator.isValid(viewModel.baseFormAccountViewModel)
                && emailValidator.validateEmail(viewModel.email.get(), viewModel.emailErrorCode)
    }

    override fun hasEmptyField(viewModel: RegisterStep1ViewModel): Boolean {
        val firstName = viewModel.baseFormAccountViewModel.firstName.get()
        val lastName = viewModel.baseFormAccountViewModel.lastName.get()
        val password = viewModel.baseFormAccountViewModel.password.get()
        val email = viewModel.email.get()
        // Null and empty strings both count as blank; a whitespace-only value such as " " does
        // not.
        return firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || password.isNullOrEmpty() || email.isNullOrEmpty()
    }
}

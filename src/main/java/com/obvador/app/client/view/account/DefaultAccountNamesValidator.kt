/*
 * Checks an account view model's names by running the first-name validator with the title
 * selection and the last-name validator with the gender selection.
 */
package com.obvador.app.client.view.account

import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import com.obvador.app.platform.view.account.MyAccountViewModel

/**
 * Implementation of [AccountNamesValidator].
 *
 */
class DefaultAccountNamesValidator(
    private val firstNameValidator: FirstNameValidator,
    private val lastNameValidator: LastNameValidator
) : AccountNamesValidator {

    override fun validate(viewModel: MyAccountViewModel): Boolean {
        return viewModel.run {
            // The && short-circuits, so the last name is not checked at all once the first name
            // fails.
            firstNameValidator.validateFirstName(firstName.get(), titleSelection) &&
                    lastNameValidator.validateLastName(lastName.get(), genderSelection)
        }
    }
}

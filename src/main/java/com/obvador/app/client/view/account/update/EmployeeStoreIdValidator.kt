/*
 * Validates an account update form: the injected names check always runs, and when contact details
 * are shown two more fields must be non-empty, numeric and of an injected exact length. Each field
 * check writes resource ids into observable error holders, with zero clearing them, and can only
 * turn the shared valid flag to false, so validate must seed it before the field checks run.
 */
package com.obvador.app.client.view.account.update

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.boxlunch.android.R
import com.obvador.app.client.view.account.AccountNamesValidator
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.view.account.update.FormValidator
import com.obvador.app.platform.view.account.update.UpdateAccountContract
import javax.inject.Inject
import javax.inject.Named

/**
 * Validator for the User Verification form
 *
 */
class EmployeeStoreIdValidator @Inject constructor(
    private val customBaseFormAccountFieldValidator: AccountNamesValidator,
    private val fieldValidator: InputValidator,
    @Named("employeeIdLength") private val employeeIdLength: Int,
    @Named("storeIdLength") private val storeIdLength: Int
) : FormValidator {
    /**
     * Result of the current validate call, seeded by the names check and cleared by any failing
     * field.
     */
    private var valid: Boolean = false

    companion object {
        const val defaultLength = 8

        /** Default message for the empty fields. */
        private val emptyMessageRes = R.string.validate_not_empty

        /** Default message for the ids. */
        private val numericMessageRes = R.string.validate_only_number

        /** Default message length for the ids. */
        private val lengthMessageRes = R.plurals.validate_number_characters
    }

    /**
     * Only one of the two holders gets a message: empty and non-numeric input set error and clear
     * lengthError, a wrong length does the reverse, and a passing value clears both. For
     * expectedLength 8, input "1234" sets lengthError and leaves valid false.
     */
    private fun validateField(input: ObservableField<String>, error: ObservableInt, lengthError: ObservableInt, expectedLength: Int) {
        if (fieldValidator.isEmpty(input.get())) {
            valid = false
            error.set(emptyMessageRes)
            lengthError.set(0)
        } else if (!fieldValidator.isNumeric(input.get()!!)) {
            valid = false
            error.set(numericMessageRes)
            lengthError.set(0)
        } else if (input.get()!!.length != expectedLength) {
            valid = false
            lengthError.set(lengthMessageRes)
            error.set(0)
        } else {
            error.set(0)
            lengthError.set(0)
        }
    }

    override fun validate(viewModel: UpdateAccountContract): Boolean {
        valid = customBaseFormAccountFieldValidator.validate(viewModel.baseFormAccountViewModel)
        if (viewModel.hasContactDetails.get()) {
            validateField(viewModel.emailField, viewModel.firstNameError, viewModel.lastNameError, employeeIdLength)
            validateField(viewModel.nameField, viewModel.phoneError, viewModel.emailError, storeIdLength)
        }

        return valid
    }
}

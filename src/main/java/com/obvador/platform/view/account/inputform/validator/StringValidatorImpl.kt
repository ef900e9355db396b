/*
 * Checks a string against a list of validations, putting a required-value check first for
 * mandatory input, and returns the first failing validation's error or null.
 */
package com.obvador.platform.view.account.inputform.validator

import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.RequiredStringField
import com.obvador.platform.view.account.inputform.model.ValidatedField

internal class StringValidatorImpl : StringValidator {

    override fun validate(
        value: String,
        isMandatory: Boolean,
        validationListInput: List<ValidatedField<String>>
    ): InputFormError? {
        // An optional blank value, such as "  ", passes without running any validation.
        if (!isMandatory && value.isBlank()) return null

        val validationList = if (isMandatory) {
            listOf(RequiredStringField()) + validationListInput
        } else {
            validationListInput
        }

        // Validations run in list order and stop at the first failure, so later errors are never
        // reported while an earlier one fails.
        validationList.forEach { validation ->
            if (!validation.getValidator()(value)) {
                return validation.getError()
            }
        }

        return null
    }
}

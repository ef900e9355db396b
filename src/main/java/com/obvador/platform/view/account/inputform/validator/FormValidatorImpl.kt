/*
 * Collects the current error of each input field into a map keyed by field id, returning null
 * rather than an empty map when no field reports an error.
 */
package com.obvador.platform.view.account.inputform.validator

import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.model.InputFormError

internal class FormValidatorImpl : FormValidator {

    override fun validateFields(validationFields: List<InputField<*>>): Map<String, InputFormError>? {
        val failFields = HashMap<String, InputFormError>()

        validationFields.forEach { field ->
            val error = field.getError()
            if (error != null) {
                // Fields sharing an id keep only the last one's error.
                failFields[field.id] = error
            }
        }

        return if (failFields.isEmpty()) null else failFields
    }
}

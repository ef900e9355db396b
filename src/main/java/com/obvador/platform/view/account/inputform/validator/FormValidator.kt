package com.obvador.platform.view.account.inputform.validator

import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.model.InputFormError

/**
 * Collects the errors already stored on a list of fields, keyed by field id, without running any
 * validation itself.
 */
internal interface FormValidator {

    /**
     * Will iterate the given [validationFields] for validating their input.
     * When finds a field with an error different from null, will add it to a
     * map where the key will be the field id, and the value will be the error.
     *
     * Will return a Map<String, InputFormError> with the fail validation fields, or
     * null if there's no fail fields.
     */
    fun validateFields(validationFields: List<InputField<*>>): Map<String, InputFormError>?
}

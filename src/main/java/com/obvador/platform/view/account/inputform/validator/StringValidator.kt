package com.obvador.platform.view.account.inputform.validator

import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.ValidatedField

/**
 * Checks a string against an optional required rule and a list of checks, returning the first
 * error found or null.
 */
internal interface StringValidator {

    /**
     * Will for force the [value] to be not blank when [isMandatory] is true, and will pass the
     * [value] through the given [validationListInput] returning the first error found.
     * Will return null if none of them fails.
     *
     * When isMandatory is false and [value] its blank, will skip all validations.
     */
    fun validate(
        value: String,
        isMandatory: Boolean,
        validationListInput: List<ValidatedField<String>>
    ): InputFormError?
}

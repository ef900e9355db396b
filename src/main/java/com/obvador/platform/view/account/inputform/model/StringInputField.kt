/*
 * String form field whose error check skips blank optional values. For mandatory values it runs a
 * required-text check before the supplied validations and returns the first failing error.
 */
package com.obvador.platform.view.account.inputform.model

internal class StringInputField(
    override val id: String,
    override val value: String,
    private val validationList: List<ValidatedField<String>> = emptyList(),
    private val isMandatory: Boolean
) : InputField<String> {

    override fun getValidations(): List<ValidatedField<String>> = validationList

    override fun getError(): InputFormError? {
        if (!isMandatory && value.isBlank()) {
            return null
        }
        var validationsList = getValidations()
        if (isMandatory) {
            // Putting the required check first means a blank mandatory value reports the
            // empty-field error, not a format error such as a regex mismatch.
            val mandatoryValidation: List<ValidatedField<String>> = listOf(RequiredStringField())
            validationsList = mandatoryValidation + getValidations()
        }
        return validationsList.firstOrNull { validation ->
            !validation.getValidator().invoke(value)
        }?.getError()
    }
}

/*
 * Validation that fails on empty or whitespace-only text, by default reporting the shared
 * empty-field error resource.
 */
package com.obvador.platform.view.account.inputform.model

import com.obvador.platform.view.account.inputform.InputFormStrings

internal open class RequiredStringField(
    emptyFieldError: InputFormError = InputFormError.EmptyFieldError(InputFormStrings.emptyField)
) : ValidatedField<String>(emptyFieldError, { text -> text.isNotBlank() })

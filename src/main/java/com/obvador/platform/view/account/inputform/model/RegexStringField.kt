/*
 * Validation that fails unless the whole text matches the regex, reporting the given error.
 */
package com.obvador.platform.view.account.inputform.model

internal open class RegexStringField(
    emptyFieldError: InputFormError,
    regex: Regex
) : ValidatedField<String>(
    emptyFieldError,
    { text -> regex.matches(text) }
)

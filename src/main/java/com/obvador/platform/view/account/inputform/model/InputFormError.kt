package com.obvador.platform.view.account.inputform.model

import androidx.annotation.StringRes

/**
 * Error of an input-form field: a ready text, or a string resource shown for an empty field.
 */
sealed class InputFormError {
    data class TextError(val text: String) : InputFormError()
    data class EmptyFieldError(@StringRes val resourceId: Int) : InputFormError()
}

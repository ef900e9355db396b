/*
 * Turns a form error into user-facing text, either its literal text or its resolved string
 * resource.
 */
package com.obvador.platform.view.account.inputform.model

import android.content.Context

internal fun InputFormError.toDisplayText(context: Context): String = when (this) {
    is InputFormError.TextError -> text
    is InputFormError.EmptyFieldError -> context.getString(resourceId)
}

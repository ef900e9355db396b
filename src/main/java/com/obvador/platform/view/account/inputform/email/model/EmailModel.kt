package com.obvador.platform.view.account.inputform.email.model

import android.util.Patterns
import com.obvador.platform.view.account.inputform.InputFormStrings
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.RegexStringField

/**
 * Email field check: the whole text must be an email address, else the invalid-email error.
 */
internal open class EmailModel : RegexStringField(
    InputFormError.EmptyFieldError(InputFormStrings.emailInvalid),
    Patterns.EMAIL_ADDRESS.toRegex()
)
